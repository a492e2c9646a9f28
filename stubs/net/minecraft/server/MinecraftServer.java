// Stand-in for Minecraft's MinecraftServer (net.minecraft.server.MinecraftServer): holds the server worlds.
package net.minecraft.server;

import net.minecraft.world.World;

public class MinecraftServer {
	public World[] field_71305_c;

	public MinecraftServer(World... worlds) {
		this.field_71305_c = worlds;
	}
}
