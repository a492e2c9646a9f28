/*
 * Builds the fixed list of two crystallizer recipes shown in JEI. Both share the same second input
 * and the same laserCrystal output. The first takes four of Items.field_151137_ax as its first
 * input; the second takes a Forge universal bucket filled with the mod's liquidRedstone fluid.
 */
package EVMEVO.LaserMod.utils.compat.jei.crystallizer;

import EVMEVO.LaserMod.init.ModFluids;
import EVMEVO.LaserMod.init.ModItems;

import com.google.common.collect.Lists;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.fluids.UniversalBucket;

public class CrystallizerRecipeMaker {

	public static List<CrystallizerRecipe> getRecipes(IJeiHelpers helper) {
		
		helper.getStackHelper();
		List<CrystallizerRecipe> jeiRecipes = Lists.newArrayList();
		// A count of 4 sets the stack size shown in the slot.
		ItemStack input1 = new ItemStack(Items.field_151137_ax, 4);
		ItemStack input2 = new ItemStack(Items.field_151045_i);
		ItemStack output = new ItemStack(ModItems.laserCrystal);
		List<ItemStack> inputs = Lists.newArrayList(input1,input2); 
		CrystallizerRecipe recipe = new CrystallizerRecipe(inputs,output);
		jeiRecipes.add(recipe);
		
		
		// getFilledBucket returns a universal bucket stack holding the given fluid. input2 and
		// output are reused, so both recipes share those ItemStack instances.
		UniversalBucket bucket = ForgeModContainer.getInstance().universalBucket;
        input1 = UniversalBucket.getFilledBucket(bucket, ModFluids.liquidRedstone.fluid);
        // A new list is built because the first recipe still holds a reference to the old one.
        inputs = Lists.newArrayList(input1,input2); 
        CrystallizerRecipe recipe2 = new CrystallizerRecipe(inputs,output);
		jeiRecipes.add(recipe2);
		
		
		
		return jeiRecipes;
		
	}

}
