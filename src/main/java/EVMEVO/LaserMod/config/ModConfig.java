package EVMEVO.LaserMod.config;

/**
 * The mod's settings, kept as plain defaults (no config file).
 */
public class ModConfig {
	/** Damage per hit that laser air deals to an entity inside it. */
	public static int LaserAirDamage = 2;

	/** Client settings; there are none besides the defaults above. */
	public static void ClientPreInit() {
	}
}
