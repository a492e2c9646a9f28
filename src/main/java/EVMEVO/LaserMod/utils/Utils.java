/*
 * Static helpers shared across the mod, each a thin wrapper over log4j, java.awt.Color or LWJGL's
 * keyboard state; the one logger is their only state.
 */
package EVMEVO.LaserMod.utils;

import java.awt.Color;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;

public class Utils {
	private static final Logger logger = LogManager.getLogger("lasermod");

	public static Logger getLogger() {
		return logger;
	}

	/** 1 for true, 0 for false. */
	public static int getValueOf(boolean value) {
		return value ? 1 : 0;
	}

	/** Packs channels 0..1 into 0xRRGGBB; (1, 1, 1) gives 0xffffff. */
	public static int getHexIntFromRGB(float red, float green, float blue) {
		// getRGB also sets the alpha byte, so masking with 0xffffff keeps only the three colour
		// bytes.
		return new Color(red, green, blue).getRGB() & 0xffffff;
	}

	public static class KeyBoardUtils {
		public static boolean isKeyDown(int key) {
			return Keyboard.isKeyDown(key);
		}
	}
}
