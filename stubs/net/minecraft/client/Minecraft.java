// Stand-in for Minecraft's client (net.minecraft.client.Minecraft): one single-player client that draws nothing.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;

public class Minecraft implements IThreadListener {
	private static final Minecraft instance = new Minecraft();

	public EntityPlayerSP field_71439_g;
	public World field_71441_e;
	public GuiScreen field_71462_r;
	public Entity field_147125_j;
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public final GameSettings field_71474_y = new GameSettings();
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();
	public final GuiIngame field_71456_v = new GuiIngame();
	private final RenderItem renderItem = new RenderItem();
	private final BlockColors blockColors = new BlockColors();
	private final ItemColors itemColors = new ItemColors();

	private Minecraft() {
	}

	public static Minecraft func_71410_x() { return instance; }

	public TextureManager func_110434_K() { return field_71446_o; }
	public RenderItem func_175599_af() { return renderItem; }
	public BlockColors func_184125_al() { return blockColors; }
	/** Forge's accessor (vanilla has no getter for the item colours). */
	public ItemColors getItemColors() { return itemColors; }

	/** displayGuiScreen: closes the open screen, then sizes and initialises the new one (null only closes). */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) field_71462_r.func_146281_b();
		field_71462_r = screen;
		// Null only closes here; Minecraft opens the main menu instead when there is no world, or
		// the death screen for a dead player.
		if (screen != null) {
			ScaledResolution res = new ScaledResolution(this);
			screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
		}
	}

	/** There is one thread here, so the task runs at once. */
	@Override
	public void func_152344_a(Runnable task) {
		task.run();
	}
}
