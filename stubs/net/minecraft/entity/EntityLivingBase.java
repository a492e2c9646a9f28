// Stand-in for Minecraft's EntityLivingBase (net.minecraft.entity.EntityLivingBase): health (max 20), equipment by slot, stuck-arrow count; usable as a plain mob.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EntityLivingBase extends Entity {
	private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<EntityEquipmentSlot, ItemStack>(EntityEquipmentSlot.class);
	private float health = func_110138_aP();
	private int arrowCount;

	public EntityLivingBase(World world) {
		super(world);
	}

	/**
	 * Fixed at 20 here; Minecraft's reads the max health attribute, whose default is 20.
	 */
	public float func_110138_aP() { return 20.0F; }

	public float func_110143_aJ() { return health; }

	public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, func_110138_aP())); }

	@Override
	public boolean func_70089_S() { return super.func_70089_S() && health > 0.0F; }

	/** Server only: posts LivingHurtEvent on MinecraftForge.EVENT_BUS (a canceled event deals nothing), then lowers the health by the event's amount. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || health <= 0.0F) return false;
		// Minecraft's also posts LivingAttackEvent first, ignores hits during the hurt cooldown
		// and lowers the amount by armour and absorption; none of that happens here.
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event)) return false;
		func_70606_j(health - event.getAmount());
		return true;
	}

	public int func_85035_bI() { return arrowCount; }

	public void func_85034_r(int count) { this.arrowCount = count; }

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		ItemStack stack = equipment.get(slot);
		return stack == null ? ItemStack.field_190927_a : stack;
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

	/** The stacks in the armour slots, FEET to HEAD. */
	public Iterable<ItemStack> func_184193_aE() {
		List<ItemStack> armour = new ArrayList<ItemStack>();
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) armour.add(func_184582_a(slot));
		return armour;
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	public ItemStack getHeldItem(EnumHand hand) { return func_184586_b(hand); }

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}

	public void setHeldItem(EnumHand hand, ItemStack stack) { func_184611_a(hand, stack); }

	public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }

	public ItemStack getHeldItemMainhand() { return func_184614_ca(); }
}
