// Stand-in for Minecraft's EntityPlayerMP (net.minecraft.entity.player.EntityPlayerMP): the server-side player with its play connection.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public NetHandlerPlayServer field_71135_a;

	public EntityPlayerMP(World world, String name) {
		super(world, name);
		this.field_71135_a = new NetHandlerPlayServer(this);
	}

	public World func_71121_q() { return field_70170_p; }
}
