// Stand-in for FML's FMLPostInitializationEvent (net.minecraftforge.fml.common.event.FMLPostInitializationEvent): a plain lifecycle event the example's start hands to @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
