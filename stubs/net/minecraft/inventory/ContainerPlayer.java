// Stand-in for Minecraft's ContainerPlayer (net.minecraft.inventory.ContainerPlayer): the player's own inventory screen (36 main slots), no crafting grid.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container {
	public ContainerPlayer(InventoryPlayer inventory) {
		// Container slot i is inventory slot i here; in the game the main slots are 9-35 and the
		// hotbar 36-44.
		for (int i = 0; i < 36; i++) func_75146_a(new Slot(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 84 + (i / 9 - 1) * 18));
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) { return true; }
}
