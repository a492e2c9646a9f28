// Stand-in for FML's FMLInitializationEvent (net.minecraftforge.fml.common.event.FMLInitializationEvent): a plain lifecycle event the example's start hands to @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
