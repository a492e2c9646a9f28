/*
 * Registers the mod's crafting recipes with Forge's GameRegistry. registerCraftingRecipes sends
 * every recipe through addRecipe or addShapelessRecipe, which turn a short name into a lasermod
 * registry id, while the unnamed overloads draw a numbered id from a static counter instead.
 * Shaped recipes take pattern rows followed by pairs of a character and an ingredient, where an
 * ingredient can be an item, a block or an ore dictionary name. The tool and armor helpers expand
 * one material into a full set of recipes using fixed shapes.
 */
package EVMEVO.LaserMod.handlers;

import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.init.ModItems;
import EVMEVO.LaserMod.init.ModTools;
import EVMEVO.LaserMod.init.ModUpgrades;
import EVMEVO.LaserMod.item.upgrades.UpgradeDamage;
import EVMEVO.LaserMod.utils.Utils;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

public class RecipeHandler {

    /**
     * Each recipe reads the static fields of ModItems, ModBlocks, ModTools and ModUpgrades at call
     * time, so those must already hold their objects when this runs.
     */
    public static void registerCraftingRecipes() {

        // Each row string is one grid row, and each letter maps to the ingredient that follows it.
        // Here the laser block sits top centre, the crystal in the middle and field_151045_i
        // bottom centre, with field_151042_j filling both side columns. getBaseState must return
        // an ItemStack, since both addRecipe overloads require one.
        addRecipe("laser_tool_base", ModItems.laserbase.getBaseState(), "ILI", "ICI", "IDI", 'L', ModBlocks.Laser, 'I', Items.field_151042_j, 'C', ModItems.laserCrystal, 'D', Items.field_151045_i);
        addRecipe("laser_tool_pickaxe", ModTools.laserpick.getBaseState(), "LLL", " L ", " B ", 'L', ModItems.laserCrystal, 'B', ModItems.laserbase);
        addRecipe("laser_tool_axe", ModTools.laserAxe.getBaseState(), "LL ", "LL ", " B ", 'L', ModItems.laserCrystal, 'B', ModItems.laserbase);
        addRecipe("laser_tool_shovel", ModTools.laserShovel.getBaseState(), "L  ", " L ", "  B", 'L', ModItems.laserCrystal, 'B', ModItems.laserbase);
        // Narrower patterns use fewer columns: this 2x3 hoe shape places crystals at top-left,
        // top-right and middle-right, with the base at bottom-right, and it can sit in either
        // column pair of the grid.
        addRecipe("laser_tool_hoe", ModTools.laserHoe.getBaseState(), "LL", " L", " B", 'L', ModItems.laserCrystal, 'B', ModItems.laserbase);
        // A one-column shape stacks crystal, crystal and base vertically in any column.
        addRecipe("laser_tool_sword", ModTools.laserSword.getBaseState(), "L", "L", "B", 'L', ModItems.laserCrystal, 'B', ModItems.laserbase);

        // Each name becomes the registry path after "lasermod:", so every name must stay unique,
        // and renaming one changes that recipe's id.
        addRecipe("upgarde_color", new ItemStack(ModUpgrades.Color), " R ", "RBR", 'B', ModItems.UpgradeBase, 'R', Items.field_151100_aR);
        // Strings such as "blockGlass" are ore dictionary names, which match any item registered
        // under that name rather than one fixed item.
        addRecipe("upgrade_modes", new ItemStack(ModUpgrades.Mode), " R ", "GBI", 'R', Items.field_151137_ax, 'G', "blockGlass", 'B', ModItems.UpgradeBase, 'I', Items.field_151042_j);
        addRecipe("upgrade_mining", new ItemStack(ModUpgrades.Mining), "PB", 'P', Items.field_151035_b, 'B', ModItems.UpgradeBase);
        addRecipe("upgrade_fire_0", new ItemStack(ModUpgrades.Fire), "FB", 'F', Items.field_151033_d, 'B', ModItems.UpgradeBase);
        // The second fire tier uses a first-tier Fire upgrade as its centre instead of
        // UpgradeBase, so crafting it consumes the earlier upgrade.
        addRecipe("upgrade_fire_1", new ItemStack(ModUpgrades.Fire1), "FBF", 'F', Items.field_151033_d, 'B', ModUpgrades.Fire);
        addRecipe("upgrade_silence", new ItemStack(ModUpgrades.Silence), " W ", "WBW", " W ", 'W', Blocks.field_150325_L, 'B', ModItems.UpgradeBase);
        addRecipe("upgrade_customizable", new ItemStack(ModUpgrades.Customizable), "IBF", 'I', Blocks.field_150331_J, 'B', ModItems.UpgradeBase, 'F', Items.field_151099_bA);
        addRecipe("upgrade_lines", new ItemStack(ModUpgrades.MoreLines), " S ", "SBS", " S ", 'S', Items.field_151155_ap, 'B', ModItems.UpgradeBase);

        // All four tiers share the two-slot shape "SU" and differ only in the item at S; a
        // one-row, two-column shape fits any horizontally adjacent pair of grid slots.
        addRecipe("upgrade_damage1", new ItemStack(UpgradeDamage.getItemWithTier(1)), "SU", 'S', Items.field_151041_m, 'U', ModItems.UpgradeBase);
        addRecipe("upgrade_damage2", new ItemStack(UpgradeDamage.getItemWithTier(2)), "SU", 'S', Items.field_151052_q, 'U', ModItems.UpgradeBase);
        addRecipe("upgrade_damage3", new ItemStack(UpgradeDamage.getItemWithTier(3)), "SU", 'S', Items.field_151040_l, 'U', ModItems.UpgradeBase);
        addRecipe("upgrade_damage4", new ItemStack(UpgradeDamage.getItemWithTier(4)), "SU", 'S', Items.field_151048_u, 'U', ModItems.UpgradeBase);

        addRecipe("upgrade_speed", new ItemStack(ModUpgrades.Speed), " F ", "FBF", " F ", 'F', Items.field_151008_G, 'B', ModItems.UpgradeBase);

        // These two one-ingredient shapeless recipes turn a tier-1 damage upgrade and the NoDamage
        // upgrade into each other, in either direction.
        addShapelessRecipe("upgrade_damage11", new ItemStack(UpgradeDamage.getItemWithTier(1)), new Ingredient[]{Ingredient.func_193367_a(ModUpgrades.NoDamage)});
        addShapelessRecipe("upgrade_no_damage", new ItemStack(ModUpgrades.NoDamage), new Ingredient[]{Ingredient.func_193367_a(UpgradeDamage.getItemWithTier(1))});

        // Pull and Push differ only in the block placed at P.
        addRecipe("updgrade_pull", new ItemStack(ModUpgrades.Pull), " P ", "IBI", 'I', Items.field_151042_j, 'P', Blocks.field_150320_F, 'B', ModItems.UpgradeBase);
        addRecipe("updgrade_push", new ItemStack(ModUpgrades.Push), " P ", "IBI", 'I', Items.field_151042_j, 'P', Blocks.field_150331_J, 'B', ModItems.UpgradeBase);

        addRecipe("laser", new ItemStack(ModBlocks.Laser), " L ", "IDI", 'L', ModItems.laserCrystal, 'I', Items.field_151042_j, 'D', Items.field_151045_i);
        addRecipe("laser_catcher", new ItemStack(ModBlocks.LaserCatcher), "CRC", "GLC", "CRC", 'C', "cobblestone", 'R', Items.field_151137_ax, 'G', "blockGlass", 'L', ModItems.laserCrystal);
        addRecipe("laser_tool_charger", new ItemStack(ModBlocks.toolCharger), "II ", "BI ", "IIC", 'I', Items.field_151042_j, 'B', ModItems.laserbase, 'C', ModItems.laserCrystal);
        addRecipe("rs_tank", new ItemStack(ModBlocks.Tank), "IGI", "GCG", "IGI", 'I', Items.field_151042_j, 'G', "blockGlass", 'C', ModItems.laserCrystal);
        addRecipe("wrench", new ItemStack(ModItems.Wrench), " I", "L ", 'I', Items.field_151042_j, 'L', Items.field_151116_aA);
        addRecipe("mod_station", new ItemStack(ModBlocks.modStation), " I ", "ICI", 'I', Items.field_151042_j, 'C', ModItems.laserCrystal);
        addRecipe("ir_glasses", new ItemStack(ModItems.IRGlasses), "GIG", 'G', "blockGlass", 'I', Items.field_151042_j);
        addRecipe("laser_projector", new ItemStack(ModBlocks.LaserHoloProjector), "IGI", "ILI", 'I', Items.field_151042_j, 'G', "blockGlass", 'L', ModBlocks.Laser);
        addRecipe("crystallizer", new ItemStack(ModBlocks.Crystallizer), "IRI", "RCR", "IDI", 'I', Items.field_151042_j, 'R', Items.field_151137_ax, 'D', Items.field_151045_i, 'C', Items.field_151133_ar);

        Object iron = Items.field_151042_j, dia = Items.field_151043_k;
        if (OreDictionary.doesOreNameExist("ingotCopper"))
            iron = "ingotCopper";
        if (OreDictionary.doesOreNameExist("ingotSteel"))
            dia = "ingotSteel";

        // iron and dia are typed Object so that each can hold either an Item or an ore name, and
        // both are accepted as ingredients.
        addRecipe("upgrade_base", new ItemStack(ModItems.UpgradeBase), "RIR", "IDI", "RIR", 'I', iron, 'R', Items.field_151137_ax, 'D', dia);

        Utils.getLogger().info("Register Crafting Recipes!");
    }

    /**
     * Registers no smelting recipes and only writes a log line.
     */
    public static void registerFurnaceRecipes() {
        Utils.getLogger().info("Register Furnace Recipes!");
    }

    private static void registerToolRecipe(String prefix, Item mat, Item pick, Item axe, Item shovel, Item hoe, Item sword, Item stick)
    {
        addRecipe(prefix + "_pickaxe", new ItemStack(pick), "III", " S ", " S ", 'I', mat, 'S', stick);
        addRecipe(prefix + "_axe", new ItemStack(axe), "II", "IS", " S", 'I', mat, 'S', stick);
        addRecipe(prefix + "_shovel", new ItemStack(shovel), "I", "S", "S", 'I', mat, 'S', stick);
        addRecipe(prefix + "_hoe", new ItemStack(hoe), "II", " S", " S", 'I', mat, 'S', stick);
        addRecipe(prefix + "_sword", new ItemStack(sword), "I", "I", "S", 'I', mat, 'S', stick);
    }

    /**
     * Uses the same five shapes, with a block as the material.
     */
    private static void registerToolRecipe(String prefix, Block mat, Item pick, Item axe, Item shovel, Item hoe, Item sword, Item stick)
    {
        addRecipe(prefix + "_pickaxe", new ItemStack(pick), "III", " S ", " S ", 'I', mat, 'S', stick);
        addRecipe(prefix + "_axe", new ItemStack(axe), "II", "IS", " S", 'I', mat, 'S', stick);
        addRecipe(prefix + "_shovel", new ItemStack(shovel), "I", "S", "S", 'I', mat, 'S', stick);
        addRecipe(prefix + "_hoe", new ItemStack(hoe), "II", " S", " S", 'I', mat, 'S', stick);
        addRecipe(prefix + "_sword", new ItemStack(sword), "I", "I", "S", 'I', mat, 'S', stick);
    }

    /**
     * Uses the same five shapes, but both material and stick are ore dictionary names, so any item
     * registered under either name is accepted.
     */
    private static void registerToolRecipe(String prefix, String mat, Item pick, Item axe, Item shovel, Item hoe, Item sword, String stick)
    {
        addRecipe(prefix + "_pickaxe", new ItemStack(pick), "III", " S ", " S ", 'I', mat, 'S', stick);
        addRecipe(prefix + "_axe", new ItemStack(axe), "II", "IS", " S", 'I', mat, 'S', stick);
        addRecipe(prefix + "_shovel", new ItemStack(shovel), "I", "S", "S", 'I', mat, 'S', stick);
        addRecipe(prefix + "_hoe", new ItemStack(hoe), "II", " S", " S", 'I', mat, 'S', stick);
        addRecipe(prefix + "_sword", new ItemStack(sword), "I", "I", "S", 'I', mat, 'S', stick);
    }

    public static void registerArmorRecipe(String prefix, Item mat, Item helmet, Item chest, Item legs, Item boots)
    {
        addRecipe(prefix + "_helmet", new ItemStack(helmet), "III", "I I", 'I', mat);
        addRecipe(prefix + "_chestplate", new ItemStack(chest), "I I", "III", "III", 'I', mat);
        addRecipe(prefix + "_leggings", new ItemStack(legs), "III", "I I", "I I", 'I', mat);
        addRecipe(prefix + "_boots", new ItemStack(boots), "I I", "I I", 'I', mat);
    }

    public static void registerArmorRecipe(String prefix, Block mat, Item helmet, Item chest, Item legs, Item boots)
    {
        addRecipe(prefix + "_helmet", new ItemStack(helmet), "III", "I I", 'I', mat);
        addRecipe(prefix + "_chestplate", new ItemStack(chest), "I I", "III", "III", 'I', mat);
        addRecipe(prefix + "_leggings", new ItemStack(legs), "III", "I I", "I I", 'I', mat);
        addRecipe(prefix + "_boots", new ItemStack(boots), "I I", "I I", 'I', mat);
    }

    public static void registerArmorRecipe(String prefix, String mat, Item helmet, Item chest, Item legs, Item boots)
    {
        addRecipe(prefix + "_helmet", new ItemStack(helmet), "III", "I I", 'I', mat);
        addRecipe(prefix + "_chestplate", new ItemStack(chest), "I I", "III", "III", 'I', mat);
        addRecipe(prefix + "_leggings", new ItemStack(legs), "III", "I I", "I I", 'I', mat);
        addRecipe(prefix + "_boots", new ItemStack(boots), "I I", "I I", 'I', mat);
    }

    /**
     * This counter serves only the unnamed overloads and is never reset, so their ids depend on
     * the order of those calls.
     */
    private static int ID = 0;

    /**
     * The post-increment returns the value before adding one, so the first unnamed recipe gets
     * crecipe_0 and the next gets crecipe_1.
     */
    private static int nextID() {
        return ID++;
    }

    /**
     * The id comes from the counter and the group is always "lasermod", so every unnamed shaped
     * recipe shares one recipe-book group.
     */
    public static void addRecipe(ItemStack output, Object... params) {
        GameRegistry.addShapedRecipe(new ResourceLocation("lasermod:crecipe_" + nextID()), new ResourceLocation("lasermod"), output, params);
    }

    /**
     * The group ResourceLocation is built from the bare name with no namespace, so it lands in the
     * minecraft namespace. For example, "laser" gives the group minecraft:laser while the id is
     * lasermod:laser, and with distinct names each named recipe forms its own group.
     */
    public static void addRecipe(String name, ItemStack output, Object... params) {
        GameRegistry.addShapedRecipe(new ResourceLocation("lasermod:" + name), new ResourceLocation(name), output, params);
    }

    /**
     * This is the shapeless counterpart of the unnamed addRecipe; params holds prebuilt Ingredient
     * objects instead of pattern pairs, and it draws ids from the same counter.
     */
    public static void addShapelessRecipe(ItemStack output, Ingredient[] params) {
        GameRegistry.addShapelessRecipe(new ResourceLocation("lasermod:crecipe_" + nextID()), new ResourceLocation("lasermod"), output, params);
    }

    /**
     * The named shapeless variant builds its id and group by the same rules as the named
     * addRecipe.
     */
    public static void addShapelessRecipe(String name, ItemStack output, Ingredient[] params) {
        GameRegistry.addShapelessRecipe(new ResourceLocation("lasermod:" + name), new ResourceLocation(name), output, params);
    }

}
