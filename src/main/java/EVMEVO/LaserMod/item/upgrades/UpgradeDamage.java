/*
 * Creates the four damage tiers once, when the class loads, and hands out those same objects by
 * tier number.
 */
package EVMEVO.LaserMod.item.upgrades;

import EVMEVO.LaserMod.item.ItemUpgradeBase;

import net.minecraft.item.Item;

/**
 * The damage upgrade for laser tools, in tiers 1 to 4 (lasermod:upgrade_damage1..4).
 */
public class UpgradeDamage extends ItemUpgradeBase {
	private static final UpgradeDamage[] TIERS = { new UpgradeDamage(1), new UpgradeDamage(2), new UpgradeDamage(3), new UpgradeDamage(4) };

	private UpgradeDamage(int tier) {
		super("upgrade_damage" + tier, "damage", tier, false, true);
	}

	public static Item getItemWithTier(int tier) {
		// Tiers are 1-based, so getItemWithTier(1) returns TIERS[0]. Any tier outside 1..4 throws
		// ArrayIndexOutOfBoundsException.
		return TIERS[tier - 1];
	}
}
