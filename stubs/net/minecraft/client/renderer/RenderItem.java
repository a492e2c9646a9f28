// Stand-in for Minecraft's item renderer (net.minecraft.client.renderer.RenderItem); draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem {
	/** renderItemAndEffectIntoGUI. */
	public void func_175042_a(ItemStack stack, int x, int y) {}

	/** renderItemOverlayIntoGUI (count text). */
	public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) {}

	/** renderItem in a camera transform. */
	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transform) {}
}
