// Stand-in for Minecraft's ItemCameraTransforms (net.minecraft.client.renderer.block.model.ItemCameraTransforms): only its TransformType is used.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
	public enum TransformType {
		/**
		 * Only two of Minecraft's transform types exist here.
		 */
		THIRD_PERSON_RIGHT_HAND, FIXED
	}
}
