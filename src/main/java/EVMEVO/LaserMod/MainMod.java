/*
 * Entry point that Forge loads by its modid and drives through three phases. preInit registers
 * capabilities, fluids, sounds, the registry listener, tile entities, the bullet entity and
 * renders through the side's proxy. init adds the GUI handler, event handlers and recipes, and
 * postInit hands off to the proxy. Forge fills the proxy and instance fields before any phase
 * runs, and every phase relies on both.
 */
package EVMEVO.LaserMod;

import EVMEVO.LaserMod.entities.EntityLaserBullet;
import EVMEVO.LaserMod.handlers.EventHandler;
import EVMEVO.LaserMod.handlers.GuiHandler;
import EVMEVO.LaserMod.handlers.RecipeHandler;
import EVMEVO.LaserMod.handlers.RegistrationHandler;
import EVMEVO.LaserMod.init.ModCapabilities;
import EVMEVO.LaserMod.init.ModFluids;
import EVMEVO.LaserMod.init.ModItems;
import EVMEVO.LaserMod.init.ModSounds;
import EVMEVO.LaserMod.proxy.CommonProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * The mod's entry point: wires the proxies, handlers, capabilities, fluids, sounds and entities.
 */
@Mod(modid = MainMod.MODID)
public class MainMod
{
	public static final String MODID = "lasermod";

	static
	{
		// The liquid redstone bucket is Forge's universal bucket, which must be enabled before preInit.
		FluidRegistry.enableUniversalBucket();
	}

	@Mod.Instance
	public static MainMod instance;

	@SidedProxy(clientSide = "EVMEVO.LaserMod.proxy.ClientProxy", serverSide = "EVMEVO.LaserMod.proxy.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * One creative tab holds every block here. Its icon item is built only when the tab asks for
	 * it, so ModItems.laserCrystal only has to exist by the time the tab is drawn.
	 */
	public static CreativeTabs blocks = new CreativeTabs(MODID)
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(ModItems.laserCrystal);
		}
	};

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		ModCapabilities.register();
		ModFluids.preInit(event);
		ModSounds.init();
		// The block, item and sound registry events are posted after preInit returns, so
		// subscribing here is in time for all three.
		MinecraftForge.EVENT_BUS.register(new RegistrationHandler());
		proxy.preInit();
		proxy.registerTileEntities();
		// The bullet gets mod-local id 0, is tracked within 64 blocks and updated every tick, and
		// has its velocity sent to clients. It is registered against instance, which must already
		// be set.
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "laser_bullet"), EntityLaserBullet.class, "laser_bullet", 0, instance, 64, 1, true);
		proxy.registerRenders();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.init();
		// Each GUI id the blocks pass to openGui, such as GuiHandler.LASER, resolves through this
		// handler, registered under the same instance.
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
		new EventHandler().registerEvents();
		RecipeHandler.registerCraftingRecipes();
		RecipeHandler.registerFurnaceRecipes();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		proxy.postInit();
	}
}
