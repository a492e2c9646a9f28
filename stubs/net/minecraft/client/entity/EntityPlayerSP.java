// Stand-in for Minecraft's EntityPlayerSP (net.minecraft.client.entity.EntityPlayerSP): in this single-player stand-in the client player is also the server player.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayerMP {
	public EntityPlayerSP(World world, String name) {
		super(world, name);
	}

	/** closeScreen: closes the container, then the screen. */
	@Override
	public void func_71053_j() {
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
