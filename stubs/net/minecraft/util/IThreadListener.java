// Stand-in for Minecraft's IThreadListener (net.minecraft.util.IThreadListener): the stand-in has one thread, so implementations run the task at once.
package net.minecraft.util;

public interface IThreadListener {
	void func_152344_a(Runnable task);
}
