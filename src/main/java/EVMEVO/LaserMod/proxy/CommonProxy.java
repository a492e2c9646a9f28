/*
 * Lifecycle hooks used on both sides. preInit registers network messages on the "lasermod"
 * channel, init registers ore dictionary entries, and registerTileEntities binds seven tile entity
 * classes to string ids. The render hooks are empty here, and ClientProxy fills some of them in.
 */
package EVMEVO.LaserMod.proxy;

import EVMEVO.LaserMod.handlers.OreDictHandler;
import EVMEVO.LaserMod.network.PacketHandler;
import EVMEVO.LaserMod.tileentity.TileEntityCrystallizer;
import EVMEVO.LaserMod.tileentity.TileEntityLaser;
import EVMEVO.LaserMod.tileentity.TileEntityLaserCatcher;
import EVMEVO.LaserMod.tileentity.TileEntityLaserProjector;
import EVMEVO.LaserMod.tileentity.TileEntityLaserToolCharger;
import EVMEVO.LaserMod.tileentity.TileEntityModStation;
import EVMEVO.LaserMod.tileentity.TileEntityTank;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class CommonProxy
{
	// Don't spawn any Client Side Stuff here like TESR or Color Handling.
	public void init()
	{
		OreDictHandler.register();
	}
	
	public void registerTileEntities()
	{
		// These ids are stored with saved tile entities; renaming one stops blocks saved under the
		// old id from loading their tile entity.
		GameRegistry.registerTileEntity(TileEntityLaser.class, "lasermod:laser");
		GameRegistry.registerTileEntity(TileEntityLaserCatcher.class, "lasermod:laser_catcher");
		GameRegistry.registerTileEntity(TileEntityLaserToolCharger.class, "lasermod:tool_charger");
		GameRegistry.registerTileEntity(TileEntityModStation.class, "lasermod:mod_station");
		GameRegistry.registerTileEntity(TileEntityCrystallizer.class, "lasermod:crystallizer");
		GameRegistry.registerTileEntity(TileEntityLaserProjector.class, "lasermod:laser_holo_projector");
		GameRegistry.registerTileEntity(TileEntityTank.class, "lasermod:tank");
	}
	
	public void registerRenders()
	{
	}

	public void registerModelBakeryVariants()
	{

	}

	public void registerRenderEntities()
	{
	}
	
	public void preInit()
	{
		// Message channel name used by every packet registered through PacketHandler.
		PacketHandler.registerMessages("lasermod");
	}

	public void postInit()
	{
	}
}
