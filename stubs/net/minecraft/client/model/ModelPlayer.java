// Stand-in for Minecraft's ModelPlayer (net.minecraft.client.model.ModelPlayer): the player model; draws nothing.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBase {
	public ModelPlayer(float modelSize, boolean smallArms) {
	}

	/** setVisible. */
	public void func_178719_a(boolean visible) {
	}
}
