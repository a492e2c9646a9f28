package EVMEVO.LaserMod.init;

import EVMEVO.LaserMod.handlers.LaserModSoundHandler;

import net.minecraft.util.SoundEvent;

/**
 * The laser tools' switch sounds, registered through LaserModSoundHandler in preInit.
 */
public class ModSounds {
	public static SoundEvent laser_avtivation;
	public static SoundEvent laser_deactivation;

	public static void init() {
		// The handler must be initialised before the two register calls.
		LaserModSoundHandler.init();
		laser_avtivation = LaserModSoundHandler.register("laser_activation");
		laser_deactivation = LaserModSoundHandler.register("laser_deactivation");
	}
}
