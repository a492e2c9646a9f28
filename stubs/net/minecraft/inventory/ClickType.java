// Stand-in for Minecraft's ClickType (net.minecraft.inventory.ClickType): the kind of a click on a container slot.
package net.minecraft.inventory;

/**
 * Only PICKUP; the game also has QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL.
 */
public enum ClickType {
	PICKUP
}
