// Stand-in for Forge's LivingHurtEvent (net.minecraftforge.event.entity.living.LivingHurtEvent): cancelable, posted before a living entity takes damage.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Extends Event directly, not Forge's LivingEvent, so handlers for LivingEvent or EntityEvent do
 * not receive it.
 */
public class LivingHurtEvent extends Event {
	private final EntityLivingBase entity;
	private final DamageSource source;
	private float amount;

	public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float amount) {
		this.entity = entity;
		this.source = source;
		this.amount = amount;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}

	public EntityLivingBase getEntityLiving() {
		return entity;
	}

	public Entity getEntity() {
		return entity;
	}

	public DamageSource getSource() {
		return source;
	}

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}
}
