// Stand-in for Minecraft's I18n (net.minecraft.client.resources.I18n): no language file is loaded, so a key translates to itself.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

public class I18n {
	public static String func_135052_a(String key, Object... args) {
		try {
			return String.format(key, args);
		} catch (IllegalFormatException e) {
			return "Format error: " + key;
		}
	}
}
