/*
 * Builds two tool charger recipes for JEI. The first turns four of Items.field_151137_ax into a
 * universal bucket filled with liquidRedstone. The second takes that filled bucket as input and
 * gives ItemStack.field_190927_a as output.
 */
package EVMEVO.LaserMod.utils.compat.jei.toolCharger;

import EVMEVO.LaserMod.init.ModFluids;

import com.google.common.collect.Lists;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.fluids.UniversalBucket;

public class ToolChargerRecipeMaker {

	public static List<ToolChargerRecipe> getRecipes(IJeiHelpers helper) {
		
		helper.getStackHelper();
		List<ToolChargerRecipe> jeiRecipes = Lists.newArrayList();
		ItemStack input1 = new ItemStack(Items.field_151137_ax, 4);
		UniversalBucket bucket = ForgeModContainer.getInstance().universalBucket;
        // getFilledBucket gives a universal bucket stack holding the mod's liquidRedstone fluid.
        ItemStack output = UniversalBucket.getFilledBucket(bucket, ModFluids.liquidRedstone.fluid);
		List<ItemStack> inputs = Lists.newArrayList(input1);
		ToolChargerRecipe recipe = new ToolChargerRecipe(inputs,output);
		jeiRecipes.add(recipe);
		
		
        // The filled bucket from the first recipe becomes this recipe's input, with a newly built
        // list. Reassigning recipe is fine because the first recipe is already stored in
        // jeiRecipes.
        input1 = UniversalBucket.getFilledBucket(bucket, ModFluids.liquidRedstone.fluid);
        output = ItemStack.field_190927_a;
        inputs = Lists.newArrayList(input1); 
		recipe = new ToolChargerRecipe(inputs,output);
		jeiRecipes.add(recipe);
		
		
		
		return jeiRecipes;
		
	}

}
