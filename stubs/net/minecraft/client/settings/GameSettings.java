// Stand-in for Minecraft's GameSettings (net.minecraft.client.settings.GameSettings): the options the mod reads.
package net.minecraft.client.settings;

public class GameSettings {
	/** thirdPersonView: 0 = first person. */
	public int field_74320_O = 0;
}
