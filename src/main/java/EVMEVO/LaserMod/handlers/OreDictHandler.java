/*
 * Adds three mod items to the Forge ore dictionary under shared names, so recipes that ask for
 * those names accept them.
 */
package EVMEVO.LaserMod.handlers;

import EVMEVO.LaserMod.init.ModItems;

import net.minecraftforge.oredict.OreDictionary;

public class OreDictHandler {

    public static void register() {
        OreDictionary.registerOre("wrench", ModItems.Wrench);
        OreDictionary.registerOre("chipBasic", ModItems.UpgradeBase);
        OreDictionary.registerOre("crystalLaser", ModItems.laserCrystal);
    }

}
