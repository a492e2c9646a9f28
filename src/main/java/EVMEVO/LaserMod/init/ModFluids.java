/*
 * Forwards liquid redstone setup to LiquidRedstone: preInit runs on both sides, render
 * registration on the client only. The render call has to stay inside the SideOnly method so a
 * dedicated server never reaches client classes.
 */
package EVMEVO.LaserMod.init;

import EVMEVO.LaserMod.fluids.LiquidRedstone;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModFluids {
	/** Liquid redstone; its members are static, so ModFluids.liquidRedstone.fluid is LiquidRedstone.fluid. */
	public static LiquidRedstone liquidRedstone = new LiquidRedstone();

	public static void preInit(FMLPreInitializationEvent event) {
		LiquidRedstone.preInit(event);
	}

	@SideOnly(Side.CLIENT)
	public static void RegisterRender() {
		LiquidRedstone.registerRender();
	}
}
