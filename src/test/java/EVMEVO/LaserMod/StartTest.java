/*
 * Boots the mod through LaserModExample.boot() and checks the result. It returns MainMod.instance,
 * the proxy is a ClientProxy, and a block, an item and a tile entity class are registered under
 * lasermod ids. The packet handler must hold 19 registrations, and the JEI runtime from
 * LaserModExample.jei() must have two recipe categories.
 */
package EVMEVO.LaserMod;

import static org.junit.Assert.*;

import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.network.PacketHandler;
import EVMEVO.LaserMod.proxy.ClientProxy;
import EVMEVO.LaserMod.tileentity.TileEntityLaser;

import example.LaserModExample;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

public class StartTest extends ModTestBase
{
	@Test
	public void exampleStartsTheModAsForgeWould() throws Exception
	{
		assertSame(MainMod.instance, LaserModExample.boot());
		assertTrue(MainMod.proxy instanceof ClientProxy);
		assertSame(ModBlocks.Laser, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("lasermod", "laser")));
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("lasermod", "laser_crystal")));
		assertSame(TileEntityLaser.class, GameRegistry.getTileEntities().get("lasermod:laser"));
		assertEquals(19, PacketHandler.INSTANCE.getRegistrations().size());
		assertEquals(2, LaserModExample.jei().categories.size());
	}
}
