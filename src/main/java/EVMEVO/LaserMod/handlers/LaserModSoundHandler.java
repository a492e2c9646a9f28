/*
 * Registers mod sound events by inserting them into SoundEvent.field_187505_a at consecutive
 * numeric ids. init seeds the counter from that registry's current size and then registers the
 * laser activation sound. Each later register call takes the next id, so it relies on init having
 * run first.
 */
package EVMEVO.LaserMod.handlers;

import EVMEVO.LaserMod.utils.Utils;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class LaserModSoundHandler
{

    /**
     * This is the next free numeric id, and it stays 0 until init reads the registry size.
     */
    private static int size;

    public static SoundEvent LASER_ACTIVATE;

    public static void init()
    {
        size = SoundEvent.field_187505_a.func_148742_b().size();
        LASER_ACTIVATE = register("block.laser.activate");
    }


    public static SoundEvent register(String name)
    {
        ResourceLocation loc = new ResourceLocation("lasermod", name);
        SoundEvent event = new SoundEvent(loc).setRegistryName(name);
        SoundEvent.field_187505_a.func_177775_a(size, loc, event);
        size++;
        Utils.getLogger().info("Registered sound: " + name);
        return event;
    }

}
