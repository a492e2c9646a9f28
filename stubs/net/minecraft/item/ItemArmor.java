// Stand-in for Minecraft's ItemArmor (net.minecraft.item.ItemArmor): a wearable item for one armour slot; protects nothing in the stand-in.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

/**
 * Takes slot, reduction and durability from its material with Minecraft's numbers, but offers only
 * three materials and no toughness or right-click equipping.
 */
public class ItemArmor extends Item {
	public final EntityEquipmentSlot field_77881_a;
	public final int field_77879_b;
	public final int field_77880_c;
	private final ArmorMaterial material;

	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		this.material = material;
		this.field_77881_a = slot;
		this.field_77880_c = renderIndex;
		this.field_77879_b = material.func_78044_b(slot);
		this.maxStackSize = 1;
		func_77656_e(material.func_78046_a(slot));
	}

	public ArmorMaterial func_82812_d() { return material; }

	public EntityEquipmentSlot func_185083_B_() { return field_77881_a; }

	public enum ArmorMaterial {
		LEATHER(5, new int[] {1, 2, 3, 1}, 15),
		IRON(15, new int[] {2, 5, 6, 2}, 9),
		DIAMOND(33, new int[] {3, 6, 8, 3}, 10);

		private static final int[] MAX_DAMAGE = {13, 15, 16, 11};
		private final int maxDamageFactor;
		private final int[] reduction;
		private final int enchantability;

		ArmorMaterial(int maxDamageFactor, int[] reduction, int enchantability) {
			this.maxDamageFactor = maxDamageFactor;
			this.reduction = reduction;
			this.enchantability = enchantability;
		}

		/** Durability for an armour slot (FEET, LEGS, CHEST, HEAD). */
		public int func_78046_a(EntityEquipmentSlot slot) { return MAX_DAMAGE[slot.func_188454_b()] * maxDamageFactor; }

		public int func_78044_b(EntityEquipmentSlot slot) { return reduction[slot.func_188454_b()]; }

		public int func_78045_a() { return enchantability; }
	}
}
