// Stand-in for FML's FMLCommonHandler (net.minecraftforge.fml.common.FMLCommonHandler): a settable side and server, and a world thread that runs tasks at once.
package net.minecraftforge.fml.common;

import net.minecraft.network.INetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	private Side side = Side.CLIENT;
	private MinecraftServer server;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public Side getSide() {
		return side;
	}

	/**
	 * Forge goes by the calling thread; this returns the set side.
	 */
	public Side getEffectiveSide() {
		return side;
	}

	/** Stand-in only. */
	public void setSide(Side side) {
		this.side = side;
	}

	/** Null unless set: no integrated server in the stand-in. */
	public MinecraftServer getMinecraftServerInstance() {
		return server;
	}

	/** Stand-in only. */
	public void setMinecraftServerInstance(MinecraftServer server) {
		this.server = server;
	}

	/** The one process is every thread: a scheduled task runs at once. */
	public IThreadListener getWorldThread(INetHandler net) {
		return WORLD_THREAD;
	}

	private static final IThreadListener WORLD_THREAD = new IThreadListener() {
		@Override
		public void func_152344_a(Runnable task) {
			task.run();
		}
	};
}
