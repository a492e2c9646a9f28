// Stand-in for Minecraft's ItemColors (net.minecraft.client.renderer.color.ItemColors): the item tint handlers by item.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors {
	private final Map<Item, IItemColor> handlers = new HashMap<Item, IItemColor>();

	/** registerItemColorHandler. */
	public void func_186730_a(IItemColor handler, Item... items) {
		for (Item item : items) handlers.put(item, handler);
	}

	/** colorMultiplier: -1 (no tint) for an item without a handler. */
	public int func_186728_a(ItemStack stack, int tintIndex) {
		IItemColor handler = handlers.get(stack.func_77973_b());
		return handler == null ? -1 : handler.func_186726_a(stack, tintIndex);
	}
}
