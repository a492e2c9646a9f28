package EVMEVO.LaserMod;

import net.minecraft.util.DamageSource;

/**
 * Damage dealt by laser air (BlockLaserAir.LASER).
 */
public class DamageSourceLaser extends DamageSource {

	/**
	 * The damage type string goes to DamageSource unchanged.
	 */
	public DamageSourceLaser(String damageType) {
		super(damageType);
	}
}
