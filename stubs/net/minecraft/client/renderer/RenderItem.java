// Stand-in for Minecraft's item renderer (net.minecraft.client.renderer.RenderItem); draws nothing, remembers the last stack drawn in a camera transform.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem {
	/** Stand-in only: the last stack drawn in a camera transform. */
	public ItemStack lastRendered;

	/** renderItemAndEffectIntoGUI. */
	public void func_175042_a(ItemStack stack, int x, int y) {}

	/** renderItemOverlayIntoGUI (count text). */
	public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) {}

	/** renderItem in a camera transform. */
	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transform) {
		lastRendered = stack;
	}
}
