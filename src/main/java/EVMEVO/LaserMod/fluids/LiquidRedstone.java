/*
 * Creates the redstone fluid during pre-initialization. preInit builds and registers the fluid
 * with its still and flowing textures, adds a bucket for it, and creates a classic fluid block
 * using the water material. It then adds the block's item forms to ModItems.hidenItems and queues
 * the block in RegistrationHandler.Blocks. registerRender runs on the client only and maps the
 * item and every block state to a single model location. registerRender reads the static block
 * field, so preInit must have run first.
 */
package EVMEVO.LaserMod.fluids;

import EVMEVO.LaserMod.handlers.RegistrationHandler;
import EVMEVO.LaserMod.init.ModItems;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LiquidRedstone {
	public static Object instance;
	/**
	 * Stays null until preInit assigns it.
	 */
	public static BlockFluidClassic block = null;
	public static Fluid fluid = null;
	public static ItemBucket item = null;
	public static void preInit(FMLPreInitializationEvent event){
		ResourceLocation still = new ResourceLocation("lasermod:blocks/redstone_fluid");
		ResourceLocation flowing = new ResourceLocation("lasermod:blocks/redstone_fluid_flow");
		// Density and viscosity are both 1000, it gives no light, and it is not gaseous.
		fluid = new Fluid("redstone_fluid", still, flowing).setLuminosity(0).setDensity(1000).setViscosity(1000).setGaseous(false);
		FluidRegistry.registerFluid(fluid);
		FluidRegistry.addBucketForFluid(fluid);
		block = new BlockFluidClassic(fluid, Material.field_151586_h);
		block.func_149663_c("redstone_fluid");
		// The registry name is "fluid." followed by the fluid name, giving "fluid.redstone_fluid".
		block.setRegistryName("fluid." + block.getFluid().getName());
		// The item form of this block and of the block the fluid reports both go on the hidden
		// list.
		ModItems.hidenItems.add(Item.func_150898_a(block));
		ModItems.hidenItems.add(Item.func_150898_a(fluid.getBlock()));
		RegistrationHandler.Blocks.add(block);
	}
	@SideOnly(Side.CLIENT)
	public static void registerRender(){
		Item item = Item.func_150898_a(block);
        // No extra variants are registered, because every stack uses the single location below.
        ModelBakery.registerItemVariants(item, new ResourceLocation[0]);
        // Variant "redstone_fluid" of lasermod:redstone_fluid serves both the item mesh and all
        // block states.
        final ModelResourceLocation loc = new ModelResourceLocation("lasermod:redstone_fluid", "redstone_fluid");
        ModelLoader.setCustomMeshDefinition(item, new ItemMeshDefinition()
        {
            public ModelResourceLocation func_178113_a(ItemStack stack)
            {
                return loc;
            }
        });
        // All states share one model, so the level property does not select a different model.
        ModelLoader.setCustomStateMapper(block, new StateMapperBase()
        {
            @Override
            protected ModelResourceLocation func_178132_a(IBlockState state)
            {
                return loc;
            }
        });
	}
}
