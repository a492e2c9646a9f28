// Stand-in for JEI's IDrawable (mezz.jei.api.gui.IDrawable).
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

public interface IDrawable {
	int getWidth();
	int getHeight();
	default void draw(Minecraft minecraft) { draw(minecraft, 0, 0); }
	void draw(Minecraft minecraft, int xOffset, int yOffset);
}
