/*
 * Holds the single instance of each mod block, created when the class loads and registered
 * elsewhere through these fields. On the client it also installs a block colour handler, so placed
 * laser catchers render in the colour their tile entity holds.
 */
package EVMEVO.LaserMod.init;

import EVMEVO.LaserMod.block.BlockCrystallizer;
import EVMEVO.LaserMod.block.BlockLaser;
import EVMEVO.LaserMod.block.BlockLaserAir;
import EVMEVO.LaserMod.block.BlockLaserCatcher;
import EVMEVO.LaserMod.block.BlockLaserProjector;
import EVMEVO.LaserMod.block.BlockLaserToolCharger;
import EVMEVO.LaserMod.block.BlockModStation;
import EVMEVO.LaserMod.block.BlockTank;
import EVMEVO.LaserMod.tileentity.TileEntityLaserCatcher;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModBlocks {
	public static final Block Laser = new BlockLaser("laser");
	public static final Block LaserAir = new BlockLaserAir("laser_air");
	public static final Block LaserCatcher = new BlockLaserCatcher("laser_catcher");
	public static final Block toolCharger = new BlockLaserToolCharger("tool_charger");
	public static final Block modStation = new BlockModStation("mod_station");
	public static final Block Crystallizer = new BlockCrystallizer("crystallizer");
	public static final Block LaserHoloProjector = new BlockLaserProjector("laser_holo_projector");
	public static final Block Tank = new BlockTank("tank");

	/** Tints a placed laser catcher with the colour it copied from the laser. */
	@SideOnly(Side.CLIENT)
	public static void registerBlockColors() {
		// The colour handler is attached only to LaserCatcher, so only that block is tinted by it.
		Minecraft.func_71410_x().func_184125_al().func_186722_a((state, world, pos, tintIndex) -> {
			// The world and position can arrive as null, so both are checked before the tile
			// entity lookup. Without that, the lookup would be made on a null world.
			TileEntity te = world == null || pos == null ? null : world.func_175625_s(pos);
			// With no catcher tile entity at the position the handler returns -1, which leaves the
			// block untinted rather than coloured black.
			return te instanceof TileEntityLaserCatcher ? ((TileEntityLaserCatcher) te).getHexFromRGB() : -1;
		}, LaserCatcher);
	}
}
