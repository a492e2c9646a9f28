/*
 * Holds the single instance of each plain item, the tool base, the glasses and the four laser
 * armour pieces, created when the class loads. RegistrationHandler registers them through these
 * fields.
 */
package EVMEVO.LaserMod.init;

import EVMEVO.LaserMod.MainMod;
import EVMEVO.LaserMod.item.ItemDefault;
import EVMEVO.LaserMod.item.ItemLaserArmor;
import EVMEVO.LaserMod.item.ItemLaserToolBase;
import EVMEVO.LaserMod.item.ItemLaserToolOpened;

import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

public class ModItems {
	/** The item forms of the liquid redstone blocks (LiquidRedstone.preInit). */
	public static final List<Item> hidenItems = new ArrayList<Item>();

	public static final Item laserCrystal = new ItemDefault("laser_crystal");
	public static final Item UpgradeBase = new ItemDefault("upgrade_base");
	public static final Item Wrench = new ItemDefault("wrench");
	/** The bare tool body that every laser tool is crafted from. */
	public static final ItemLaserToolBase laserbase = new ItemLaserToolBase(Item.ToolMaterial.DIAMOND, Sets.<Block>newHashSet(), "laser_tool_base") {};
	/**
	 * Built inline as an iron helmet with render index 0. Chaining sets its name, its id
	 * lasermod:ir_glasses and its creative tab, the same three steps ItemDefault performs in its
	 * constructor.
	 */
	public static final Item IRGlasses = new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.HEAD).func_77655_b("ir_glasses").setRegistryName("lasermod", "ir_glasses").func_77637_a(MainMod.blocks);
	public static final Item LaserToolOpen = new ItemLaserToolOpened("laser_tool_opened");
	/**
	 * The four armour pieces differ only by id and slot. EventHandlerClient checks every worn
	 * ItemLaserArmor alike when deciding whether the armour is on.
	 */
	public static final Item LaserHelmet = new ItemLaserArmor("laser_helmet", EntityEquipmentSlot.HEAD);
	public static final Item LaserChestplate = new ItemLaserArmor("laser_chestplate", EntityEquipmentSlot.CHEST);
	public static final Item LaserLeggings = new ItemLaserArmor("laser_leggings", EntityEquipmentSlot.LEGS);
	public static final Item LaserBoots = new ItemLaserArmor("laser_boots", EntityEquipmentSlot.FEET);
}
