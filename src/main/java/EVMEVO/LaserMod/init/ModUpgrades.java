package EVMEVO.LaserMod.init;

import EVMEVO.LaserMod.item.ItemUpgradeBase;

import net.minecraft.item.Item;

/**
 * Where each upgrade fits follows what reads it: the laser (fire, mining, color, silence), the
 * mod station's tools (speed, color; damage is UpgradeDamage), the crystallizer and tool charger
 * (speed) and the holo projector (customizable, moreLines). Mode, NoDamage, Pull and Push have no
 * reader and fit nowhere.
 */
public class ModUpgrades {
	/**
	 * The arguments are id, name, tier, fits laser, fits laser tools, then machine blocks. Fire
	 * and Fire1 share the name "fire" and differ only by tier.
	 */
	public static final Item Color = new ItemUpgradeBase("upgrade_color", "color", 0, true, true);
	public static final Item Mode = new ItemUpgradeBase("upgrade_mode", "mode", 0, false, false);
	public static final Item Mining = new ItemUpgradeBase("upgrade_mining", "mining", 0, true, false);
	public static final Item Fire = new ItemUpgradeBase("upgrade_fire", "fire", 0, true, false);
	public static final Item Fire1 = new ItemUpgradeBase("upgrade_fire1", "fire", 1, true, false);
	public static final Item Silence = new ItemUpgradeBase("upgrade_silence", "silence", 0, true, false);
	/**
	 * The machine arguments read ModBlocks fields, so ModBlocks is initialised first.
	 */
	public static final Item Customizable = new ItemUpgradeBase("upgrade_customizable", "customizable", 0, false, false, ModBlocks.LaserHoloProjector);
	public static final Item MoreLines = new ItemUpgradeBase("upgrade_more_lines", "moreLines", 0, false, false, ModBlocks.LaserHoloProjector);
	public static final Item NoDamage = new ItemUpgradeBase("upgrade_no_damage", "noDamage", 0, false, false);
	public static final Item Speed = new ItemUpgradeBase("upgrade_speed", "speed", 0, false, true, ModBlocks.toolCharger, ModBlocks.Crystallizer);
	public static final Item Pull = new ItemUpgradeBase("upgrade_pull", "pull", 0, false, false);
	public static final Item Push = new ItemUpgradeBase("upgrade_push", "push", 0, false, false);
}
