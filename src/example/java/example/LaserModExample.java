package example;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import EVMEVO.LaserMod.network.PacketHandler;

import mezz.jei.JeiStandIn;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Starts the mod in the stand-in host the way Forge would on a client, and prints what it registered.
 * This does Forge's part only: the mod's own classes do the rest.
 */
public class LaserModExample
{
	/**
	 * Null until boot has run; boot uses it as its run-once flag.
	 */
	private static Object mod;
	private static JeiStandIn jei;

	/** Loads the mod once per JVM and returns its instance; later calls return the same one. */
	public static synchronized Object boot() throws Exception
	{
		// Repeat calls skip the whole sequence, so the registries are filled only once per JVM.
		if (mod != null) return mod;
		FMLCommonHandler.instance().setSide(Side.CLIENT);
		// Forge's ASM table: every class of the mod, read for its annotations.
		List<Class<?>> classes = Loader.scanClasses("EVMEVO.LaserMod");
		// Capabilities are injected before the mod class is instantiated, so its preInit already
		// finds them.
		CapabilityManager.INSTANCE.injectCapabilities(classes);
		Class<?> modClass = null;
		// With several @Mod classes the last one scanned wins; with none, the next line throws
		// NullPointerException.
		for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) modClass = c;
		// Forge names registry entries without a domain after the mod being loaded.
		Loader.setActiveModId(modClass.getAnnotation(Mod.class).modid());
		mod = modClass.newInstance();
		for (Field f : modClass.getDeclaredFields())
		{
			// Both fields are set with a null target, so they must be static.
			if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
			// The side is set to CLIENT above, so the clientSide class is always the one created.
			if (f.isAnnotationPresent(SidedProxy.class)) f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		}
		fire(new FMLPreInitializationEvent());
		// Registry events follow preInit, blocks before items.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(Block.class, ForgeRegistries.BLOCKS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(Item.class, ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<SoundEvent>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		fire(new FMLInitializationEvent());
		fire(new FMLPostInitializationEvent());
		jei = new JeiStandIn();
		// Every scanned class with @JEIPlugin is loaded, in scan order.
		for (Class<?> c : classes) if (c.isAnnotationPresent(JEIPlugin.class)) jei.load((IModPlugin) c.newInstance());
		return mod;
	}

	/**
	 * Null until boot has passed postInit.
	 */
	public static JeiStandIn jei()
	{
		return jei;
	}

	private static void fire(Object event) throws Exception
	{
		// Only public methods are seen, and a handler runs only if its first parameter is exactly
		// the event's class; a handler with no parameters throws here.
		for (Method m : mod.getClass().getMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(mod, event);
	}

	public static void main(String[] args) throws Exception
	{
		boot();
		System.out.println("Blocks: " + ForgeRegistries.BLOCKS.getKeys());
		System.out.println("Items: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("Tile entities: " + GameRegistry.getTileEntities().keySet());
		System.out.println("Recipes: " + GameRegistry.getRecipes().keySet());
		for (SimpleNetworkWrapper.Registration r : PacketHandler.INSTANCE.getRegistrations())
			System.out.println("Message " + r.discriminator + " to " + r.side + ": " + r.type.getSimpleName());
		System.out.println("JEI categories: " + jei.categories.keySet());
	}
}
