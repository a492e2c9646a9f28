// Stand-in for Minecraft's EntityEquipmentSlot (net.minecraft.inventory.EntityEquipmentSlot): hands and armour slots.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND(Type.HAND, 0, "mainhand"),
	OFFHAND(Type.HAND, 1, "offhand"),
	FEET(Type.ARMOR, 0, "feet"),
	LEGS(Type.ARMOR, 1, "legs"),
	CHEST(Type.ARMOR, 2, "chest"),
	HEAD(Type.ARMOR, 3, "head");

	private final Type slotType;
	private final int index;
	private final String name;

	EntityEquipmentSlot(Type slotType, int index, String name) {
		this.slotType = slotType;
		this.index = index;
		this.name = name;
	}

	public Type func_188453_a() { return slotType; }

	/** Index within the type: hands 0-1, armour FEET 0 to HEAD 3. */
	public int func_188454_b() { return index; }

	public String func_188450_d() { return name; }

	public enum Type { HAND, ARMOR }
}
