package EVMEVO.LaserMod;

import example.LaserModExample;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Boots the mod once through the example start and gives each test a new world with one player,
 * who is both the client and the server player of this single-player stand-in.
 */
public abstract class ModTestBase
{
	protected World world;
	protected EntityPlayerSP player;

	/**
	 * The mod boots once per test class, not once per test.
	 */
	@BeforeClass
	public static void bootMod() throws Exception
	{
		LaserModExample.boot();
	}

	/**
	 * Before each test the client is pointed at a fresh world and player, so no state from an
	 * earlier test is read.
	 */
	@Before
	public void newWorld()
	{
		world = new World(false);
		player = new EntityPlayerSP(world, "tester");
		world.func_72838_d(player);
		Minecraft.func_71410_x().field_71439_g = player;
		Minecraft.func_71410_x().field_71441_e = world;
		Minecraft.func_71410_x().func_147108_a(null);
	}

	/** Sets the block's default state at pos, with the given value for its facing property. */
	protected IBlockState place(Block block, BlockPos pos, IProperty<EnumFacing> facingProperty, EnumFacing facing)
	{
		IBlockState state = block.func_176223_P().func_177226_a(facingProperty, facing);
		world.func_175656_a(pos, state);
		return state;
	}

	/** Right-clicks the block at pos with the main hand, as the game does. */
	protected boolean rightClick(BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	/**
	 * Advances the world by the given number of ticks.
	 */
	protected void tick(int times)
	{
		for (int i = 0; i < times; i++) world.tick();
	}
}
