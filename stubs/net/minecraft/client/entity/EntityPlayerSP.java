// Stand-in for Minecraft's EntityPlayerSP (net.minecraft.client.entity.EntityPlayerSP): in this single-player stand-in the client player is also the server player.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayerMP {
	public EntityPlayerSP(World world, String name) {
		super(world, name);
	}

	/** getAdjustedHorizontalFacing: the horizontal facing for a player. */
	public EnumFacing func_184172_bi() {
		return func_174811_aO();
	}
}
