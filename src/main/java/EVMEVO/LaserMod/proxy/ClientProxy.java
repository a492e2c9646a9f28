/*
 * Client-side proxy that adds rendering to the shared lifecycle hooks. In preInit it runs the
 * common packet registration first, then client config and keybindings. registerRenders sets up
 * fluid renders and a renderer factory for laser bullets. init runs the common ore dictionary step
 * first, then binds a special renderer to each of six tile entity classes and registers block and
 * tool colour handlers. Because of this order, shared registration always comes before the
 * client-only work.
 */
package EVMEVO.LaserMod.proxy;

import EVMEVO.LaserMod.config.ModConfig;
import EVMEVO.LaserMod.entities.EntityLaserBullet;
import EVMEVO.LaserMod.entities.model.RenderLaserBullet;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.init.ModFluids;
import EVMEVO.LaserMod.init.ModKeybinding;
import EVMEVO.LaserMod.init.ModTools;
import EVMEVO.LaserMod.tileentity.TileEntityCrystallizer;
import EVMEVO.LaserMod.tileentity.TileEntityLaser;
import EVMEVO.LaserMod.tileentity.TileEntityLaserProjector;
import EVMEVO.LaserMod.tileentity.TileEntityLaserToolCharger;
import EVMEVO.LaserMod.tileentity.TileEntityModStation;
import EVMEVO.LaserMod.tileentity.TileEntityTank;
import EVMEVO.LaserMod.tileentity.render.LaserRenderer;
import EVMEVO.LaserMod.tileentity.render.TileCrystallizerRenderer;
import EVMEVO.LaserMod.tileentity.render.TileEntityLaserProjectorRenderer;
import EVMEVO.LaserMod.tileentity.render.TileEntityModStationRender;
import EVMEVO.LaserMod.tileentity.render.TileEntityTankRender;
import EVMEVO.LaserMod.tileentity.render.TileEntityToolChargerRender;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/*
 * All rendering for LaserMod is stored in here
 */
public class ClientProxy extends CommonProxy
{
	@Override
	public void registerRenders()
	{
		ModFluids.RegisterRender();
		// A factory is registered instead of a renderer instance because the renderer needs the
		// RenderManager that Forge passes in later.
		RenderingRegistry.registerEntityRenderingHandler(EntityLaserBullet.class, new IRenderFactory<EntityLaserBullet>()
		{
			@Override
			public Render<? super EntityLaserBullet> createRenderFor(RenderManager manager)
			{
				// One RenderLaserBullet is created per factory call, using the manager it is
				// given.
				return new RenderLaserBullet<EntityLaserBullet>(manager);
			}
		});
	}
	
	/**
	 * Left empty, like the base class, so this hook does nothing on the client.
	 */
	@Override
	public void registerRenderEntities()
	{
	}

	/**
	 * Also a no-op here.
	 */
	@Override
	public void registerModelBakeryVariants()
	{
	}
	
	@Override
	public void init()
	{
		// Keeps the common init step, ore dictionary registration, ahead of the client-only
		// bindings below.
		super.init();
		
		//TESR's are Client side only so you don't spawn them on Server side
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLaser.class, new LaserRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLaserToolCharger.class, new TileEntityToolChargerRender());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLaserProjector.class, new TileEntityLaserProjectorRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCrystallizer.class, new TileCrystallizerRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTank.class, new TileEntityTankRender());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityModStation.class, new TileEntityModStationRender());
		
		// Colour handlers are client-only, so they belong here and not in CommonProxy.
		ModBlocks.registerBlockColors();
		ModTools.registerToolColor();
	}
	
	@Override
	public void preInit()
	{
		// The common step registers the packet channel before config and keybindings are set up.
		super.preInit();
		ModConfig.ClientPreInit();
		ModKeybinding.register();
	}
}
