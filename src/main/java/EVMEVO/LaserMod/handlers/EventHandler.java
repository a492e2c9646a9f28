/*
 * Subscribes one new instance each of three listener classes to the shared Forge event bus when
 * registerEvents runs, so they start receiving the events they handle.
 */
package EVMEVO.LaserMod.handlers;

import EVMEVO.LaserMod.event.EventLaserArmorDamage;
import EVMEVO.LaserMod.event.OverlayEventIRGlasses;

import net.minecraftforge.common.MinecraftForge;

public class EventHandler {

    public void registerEvents() {
        MinecraftForge.EVENT_BUS.register(new OverlayEventIRGlasses());

        MinecraftForge.EVENT_BUS.register(new EventLaserArmorDamage());

        MinecraftForge.EVENT_BUS.register(new EventHandlerClient());

    }
}
