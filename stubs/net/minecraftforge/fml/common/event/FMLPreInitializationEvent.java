// Stand-in for FML's FMLPreInitializationEvent (net.minecraftforge.fml.common.event.FMLPreInitializationEvent): a plain lifecycle event the example's start hands to @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
