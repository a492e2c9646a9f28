// Stand-in for Minecraft's ITickable (net.minecraft.util.ITickable): World.tick() calls func_73660_a on such tile entities.
package net.minecraft.util;

public interface ITickable {
	void func_73660_a();
}
