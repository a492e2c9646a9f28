/*
 * Tile entity of a laser block that draws a beam of LaserAir cells along the block's FACING while
 * it is powered. Each call of func_73660_a updates the powered flag from func_175640_z and
 * re-extends a beam that was cut short once its blocking cell clears. It then calls updateLaser,
 * which walks the cells, fills air, stops at the first solid block, activates catchers facing the
 * same way and applies the fire and mining upgrades held in the nine-slot handler. The fields
 * max_i, i_stuck and stuckPos carry the beam length between ticks and setDistance. Colour, range,
 * flags and handler contents go to NBT, and the same tag is sent to clients.
 */
package EVMEVO.LaserMod.tileentity;

import EVMEVO.LaserMod.block.BlockLaser;
import EVMEVO.LaserMod.block.BlockLaserCatcher;
import EVMEVO.LaserMod.capabilties.ColorHandler;
import EVMEVO.LaserMod.capabilties.IColor;
import EVMEVO.LaserMod.init.ModCapabilities;
import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.item.ItemUpgradeBase;
import EVMEVO.LaserMod.tileentity.render.old.LaserRenderer;
import EVMEVO.LaserMod.utils.TileEntityUtils;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityLaser extends TileEntity implements ITickable {
	/**
	 * Edge-tracked: set when power appears, and cleared on power loss only if the block here is
	 * ModBlocks.Laser, at which point the beam is also cleared.
	 */
	public boolean isPowered = false;
	public float red;
	public float green;
	public float blue;
	public float Line_Thickness;
	/**
	 * Current beam length: main_distance times distance_Multiplier, or the index of the blocking
	 * cell while the beam is stuck.
	 */
	public float distance;
	public float distance_Multiplier;
	public float main_distance;
	/**
	 * True once updateLaser has hit a blocking cell; stuckPos holds that cell and is read only
	 * while this flag is set.
	 */
	public boolean i_stuck;
	/**
	 * Exclusive bound on cell indices; a range of 10 with multiplier 1 gives (int)(10 * 1 + 1) =
	 * 11, which covers cells 1 to 10.
	 */
	public int max_i;
	/**
	 * Loop counter kept as a field and reset to 1 by both updateLaser and updateLaserDamage.
	 */
	public int i;
	/**
	 * While true, the tick skips drawing and both beam loops return at their next check.
	 */
	public boolean breakBlock;
	public BlockPos stuckPos;
	public float distanceCalc;
	public boolean isColorUpgardeFound;
	public boolean fastRender;
	public boolean isOptionsMenuOpen;
	public boolean Invisible;
	public boolean silence;

	public TileEntityLaser() {
		this.red = 1.0F;
		this.blue = 0.0F;
		this.green = 0.0F;
		this.Line_Thickness = 14.0F;
		this.distance = 10.0F;
		this.distance_Multiplier = 1.0F;
		this.main_distance = 10.0F;
		this.i = 1;
		this.i_stuck = false;
		this.max_i = (int) (main_distance * distance_Multiplier + 1);
		this.breakBlock = false;
		this.stuckPos = func_174877_v();
		this.distanceCalc = main_distance * distance_Multiplier;
		isColorUpgardeFound = false;
		this.fastRender = false;
		this.isOptionsMenuOpen = false;
		// r, g and b start as a copy of the default colour; unsaved stays false until setColor.
		this.r = red;
		this.b = 0.0F;
		this.g = 0.0F;
		this.unsaved = false;
	}

	/**
	 * Turns the laser air of the beam (cells 1 to max_i - 1 along facing) back into air.
	 */
	public void clearBeam(EnumFacing facing) {
		clearBeam(facing, 1, max_i);
	}

	/**
	 * Turns the laser air in cells from to (to - 1) along facing back into air.
	 */
	private void clearBeam(EnumFacing facing, int from, int to) {
		// Only LaserAir cells are reset, so blocks placed in the path survive; when from >= to,
		// nothing happens.
		for (int k = from; k < to; k++) {
			BlockPos cell = func_174877_v().func_177967_a(facing, k);
			if (field_145850_b.func_180495_p(cell).func_177230_c() == ModBlocks.LaserAir) {
				field_145850_b.func_175656_a(cell, Blocks.field_150350_a.func_176223_P());
			}
		}
	}

	/**
	 * Sets the range in blocks; the old beam is cleared and the next tick draws the new one.
	 */
	public void setDistance(float value) {
		// Clearing runs before max_i changes so it still covers the old length: going from range
		// 20 to range 5 clears cells 1 to 20, not just 1 to 5. The block here must have
		// BlockLaser.FACING.
		clearBeam(field_145850_b.func_180495_p(func_174877_v()).func_177229_b(BlockLaser.FACING));
		this.main_distance = value;
		this.distance = main_distance * distance_Multiplier;
		this.max_i = (int) (main_distance * distance_Multiplier + 1);
		// Dropping the stuck state lets the next tick walk the full new range.
		this.i_stuck = false;
	}

	public boolean getFastRender() {
		return fastRender;
	}

	public void setFastRender(boolean value) {
		this.fastRender = value;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74757_a("powered", this.isPowered);
		nbt.func_74776_a("Red", red);
		nbt.func_74776_a("Green", green);
		nbt.func_74776_a("Blue", blue);

		// The serializeNBT call in setColor comes through here, so unsaved is already cleared when
		// setColor returns; func_189518_D_ and func_189517_E_ also build their tags here.
		if (unsaved) {
			nbt.func_74776_a("Red", r);
			nbt.func_74776_a("Green", g);
			nbt.func_74776_a("Blue", b);
			unsaved = false;
		}
		nbt.func_74776_a("LineThickness", Line_Thickness);
		nbt.func_74776_a("distanceMultiplier", distance_Multiplier);
		nbt.func_74776_a("distance", main_distance);
		nbt.func_74757_a("fastRender", fastRender);
		nbt.func_74757_a("Invisible", Invisible);
		nbt.func_74757_a("silence", silence);
		nbt.func_74782_a("handler", handler.serializeNBT());

		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		this.isPowered = nbt.func_74767_n("powered");
		red = nbt.func_74760_g("Red");
		green = nbt.func_74760_g("Green");
		blue = nbt.func_74760_g("Blue");
		Line_Thickness = nbt.func_74760_g("LineThickness");
		distance_Multiplier = nbt.func_74760_g("distanceMultiplier");
		main_distance = nbt.func_74760_g("distance");
		distance = main_distance * distance_Multiplier;
		// i_stuck is not read back, so after loading, max_i covers the full range. For example, 10
		// times 1.5 gives distance 15 and max_i 16, and the next tick finds any blocking cell
		// again.
		max_i = (int) (distance + 1);
		fastRender = nbt.func_74767_n("fastRender");
		Invisible = nbt.func_74767_n("Invisible");
		silence = nbt.func_74767_n("silence");
		handler.deserializeNBT(nbt.func_74775_l("handler"));
	}

	@Override
	public double func_145833_n() {
		return 16384.0D;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public AxisAlignedBB getRenderBoundingBox() {
		// An infinite box keeps the beam from being culled when the laser block itself is out of
		// view.
		return INFINITE_EXTENT_AABB;
	}

	LaserRenderer laserRender = new LaserRenderer();

	@Override
	public void func_73660_a() {
		// Order matters: the powered flag is updated first, then a stuck beam may be re-extended,
		// and then updateLaser draws with the result.
		if (field_145850_b != null) {
			if (field_145850_b.func_175640_z(this.field_174879_c) && !this.isPowered) {
				this.isPowered = true;

			} else if (!field_145850_b.func_175640_z(this.field_174879_c) && this.isPowered) {

				// If the block here is not ModBlocks.Laser, isPowered stays true and the beam is
				// kept.
				if (!field_145850_b.func_175623_d(this.field_174879_c)) {
					if (field_145850_b.func_180495_p(this.field_174879_c).func_177230_c() == ModBlocks.Laser) {
						IBlockState state = field_145850_b.func_180495_p(this.field_174879_c);

						this.isPowered = false;
						clearBeam(state.func_177229_b(BlockLaser.FACING));

					}
				}
			}

			if (this.i_stuck) {
				if (isPowered && !breakBlock) {

					Block stuckBlock = func_145831_w().func_180495_p(this.stuckPos).func_177230_c();
					// The beam regrows only when the blocking cell has become air, field_150359_w
					// or fire, which are the cells besides LaserAir that updateLaser lets it pass.
					if ((stuckBlock == Blocks.field_150350_a) || (stuckBlock == Blocks.field_150359_w)
							|| (stuckBlock == Blocks.field_150480_ab)) {
						this.distance = main_distance * distance_Multiplier;
						this.i_stuck = false;
						this.max_i = (int) (main_distance * distance_Multiplier + 1);
					}

				}
			}
			if (!breakBlock) {
				updateLaser();
			}
		}

	}

	/**
	 * this is the method which draw / update the Laser
	 * it updates the block on wich the Laser hits
	 * updates flameupgrade
	 * updates mine upgrade
	 * updates catcher
	 *
	 */


	public void updateLaser() {
		if (field_145850_b != null) {
			if (!breakBlock) {

				BlockPos pos = func_174877_v();
				IBlockState state = func_145831_w().func_180495_p(pos);
				EnumFacing facing = state.func_177229_b(BlockLaser.FACING);
				BlockPos newPos = pos.func_177967_a(facing, 1);
				Block newBlock = func_145831_w().func_180495_p(newPos).func_177230_c();
				// max keeps the full range while max_i may shrink inside the loop, so the loop
				// ends at the blocking cell. With range 10 and stone at cell 4, max_i becomes 5,
				// and at i = 4 clearBeam(facing, 5, 11) removes the laser air left in cells 5 to
				// 10.
				int max = (int) (main_distance * distance_Multiplier + 1);
				this.i = 1;
				// When unpowered, the loop still counts through every cell but changes nothing.
				while (i < max_i) {
					if (isPowered) {

						if (breakBlock) {
							return;
						}

						newPos = pos.func_177967_a(facing, this.i);
						newBlock = func_145831_w().func_180495_p(newPos).func_177230_c();
					    // Air, field_150359_w, fire and LaserAir let the beam through; anything
					    // else stops it at this cell.
					    if ((newBlock != Blocks.field_150350_a)  && (newBlock != Blocks.field_150359_w)
								&& (newBlock != Blocks.field_150480_ab) && (newBlock != ModBlocks.LaserAir)) {
							this.distance = i;
							this.max_i = i + 1;
							this.i_stuck = true;
							this.stuckPos = newPos;
						}
						// Only air becomes LaserAir; field_150359_w and fire cells are crossed
						// unchanged.
						if (newBlock == Blocks.field_150350_a) {
							field_145850_b.func_175656_a(newPos, ModBlocks.LaserAir.func_176223_P());
						}
						// Where the beam now stops short of its range, the laser air left beyond is cleared.
						if (i + 1 == max_i) {
							clearBeam(facing, max_i, max);
						}
						updateCatcherBlocks(newPos, ModBlocks.LaserCatcher);
						boolean color = false;
						// Every slot is scanned at every beam cell, not only the last one, so
						// several fire or mining upgrades each act on each cell.
						for (int slot = 0; slot < handler.getSlots(); slot++) {
							if (handler.getStackInSlot(slot).func_77973_b() instanceof ItemUpgradeBase) {

								ItemUpgradeBase item = (ItemUpgradeBase) handler.getStackInSlot(slot).func_77973_b();
								String name = item.getName();
								if (name == "fire") {
									updateflame(newPos, facing, item.getTier());
								}
								if (name == "mining") {
									updateMine(newPos, facing);
								}
								if (name == "color") {
									if (!color) {
										color = true;
									}
								} else {
									System.out.println("*zucht...*");
								}
							}
						}
						// Acts only when the presence of a colour upgrade changes; losing it
						// resets the colour to the default red, while gaining it changes nothing
						// here.
						if(!this.isColorUpgardeFound == color) {
							this.isColorUpgardeFound = color;
							if (!this.isColorUpgardeFound) {
								resetColor();
							}
						}

					}

					this.i++;
				}
			}
		}
	}

	/**
	 * Activates a catcher only if it faces the same way as the laser, the laser is powered and the
	 * catcher is not yet active; nothing here deactivates it. The catcher's state is read through
	 * BlockLaser.FACING, so it must carry that property.
	 */
	public void updateCatcherBlocks(BlockPos newPos, Block block) {
		if (func_145831_w().func_180495_p(newPos).func_177230_c() == block) {
			BlockPos pos = func_174877_v();
			IBlockState state = func_145831_w().func_180495_p(pos);
			EnumFacing facing = state.func_177229_b(BlockLaser.FACING);
			IBlockState state2 = func_145831_w().func_180495_p(newPos);
			EnumFacing facing2 = state2.func_177229_b(BlockLaser.FACING);
			TileEntityLaserCatcher te = (TileEntityLaserCatcher) field_145850_b.func_175625_s(newPos);
			NBTTagCompound nbt = te.getTileData();
			if (facing == facing2) {
				if ((this.isPowered) && (!state2.func_177229_b(BlockLaserCatcher.ACTIVATED))) {
					IBlockState currentState = field_145850_b.func_180495_p(newPos);
					field_145850_b.func_175656_a(newPos, currentState.func_177226_a(BlockLaserCatcher.ACTIVATED, true));
					te = (TileEntityLaserCatcher) field_145850_b.func_175625_s(newPos);

				}
			}
		}
	}

	/**
	 * Tier 0 places fire in the cell before the target when the target's material can burn, unless
	 * that cell is the laser itself. Tier 1 replaces the burnable target itself with fire.
	 */
	public void updateflame(BlockPos pos, EnumFacing facing, int Tier) {
		IBlockState state = field_145850_b.func_180495_p(pos);
		Block block = state.func_177230_c();
		Material mat = block.func_149688_o(state);
		// firePos is the cell one step back toward the laser, which updateLaser has already passed
		// this tick. Fire does not stop the beam, and tiers other than 0 and 1 do nothing.
		BlockPos firePos = pos.func_177967_a(facing.func_176734_d(), 1);

		if (Tier == 0 && field_145850_b.func_180495_p(firePos).func_177230_c() != Blocks.field_150480_ab && mat.func_76217_h() && !firePos.equals(func_174877_v())) {
			field_145850_b.func_175656_a(firePos, Blocks.field_150480_ab.func_176223_P());
		}
		if(Tier == 1) {
			if (mat.func_76217_h()) {
				field_145850_b.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
			}
		}
	}

	public void updateMine(BlockPos pos, EnumFacing facing) {
		IBlockState state = field_145850_b.func_180495_p(pos);
		Block block = state.func_177230_c();
		Material mat = block.func_149688_o(state);
		// Only the three listed materials are mined, and catchers are spared even when their
		// material matches. The block's func_176226_b runs before the cell is set to air, and the
		// beam, already cut short this tick, regrows next tick because the cell is now air.
		if ((mat == Material.field_151576_e) || (mat == Material.field_151573_f) || (mat == Material.field_151578_c)) {
			if (block != ModBlocks.LaserCatcher) {
				block.func_176226_b(field_145850_b, pos, state, 0);
				field_145850_b.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
			}
		}
	}


	/**
	 *walks along the laser and lets the player or the pointed entity react
	 *when it stands on a position of the laser
	 *
	 */
	public void updateLaserDamage() {
		// Uses the client Minecraft instance, so it can run only where client classes exist. It
		// resets max_i to the full range, dropping any blocked length until updateLaser shortens
		// it again.
		if (field_145850_b != null) {
			BlockPos pos = func_174877_v();
			IBlockState state = field_145850_b.func_180495_p(pos);
			EnumFacing facing = state.func_177229_b(BlockLaser.FACING);
			BlockPos newPos = pos.func_177967_a(facing, 1);
			EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
			// EntityPos is null when field_147125_j is null, and newPos.equals(null) is false, so
			// that branch is skipped.
			BlockPos EntityPos = Minecraft.func_71410_x().field_147125_j == null ? null : Minecraft.func_71410_x().field_147125_j.func_180425_c();

			this.max_i = (int) (main_distance * distance_Multiplier + 1);
			this.i = 1;
			while (i < max_i) {
				if (breakBlock) {
					return;
				}

				newPos = pos.func_177967_a(facing, this.i);

				if (player.func_180425_c().equals(newPos)) {
					player.func_85031_j(player);
				}
				if (newPos.equals(EntityPos)) {
					Minecraft.func_71410_x().field_147125_j.func_85031_j(player);
				}

				this.i += 1;
			}

		}
	}

	/**
	 * Sets the colour-upgrade flag from the slots without resetting the colour, unlike the check
	 * inside updateLaser.
	 */
	public void updateUpgrades() {
		boolean color = false;
		for (int slot = 0; slot < handler.getSlots(); slot++) {
			if (handler.getStackInSlot(slot).func_77973_b() instanceof ItemUpgradeBase) {

				ItemUpgradeBase item = (ItemUpgradeBase) handler.getStackInSlot(slot).func_77973_b();
				String name = item.getName();
				if (name == "color") {
					if (!color) {
						color = true;
					}
				}
			}
		}
		this.isColorUpgardeFound = color;
	}

	/**
	 * Sends the full NBT together with the block's metadata; onDataPacket reads it back through
	 * func_145839_a.
	 */
	public SPacketUpdateTileEntity func_189518_D_() {
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		int metadata = func_145832_p();
		return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt);
	}



	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		{
			func_145839_a(pkt.func_148857_g());
		}
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		// Returns the full saved tag; handleUpdateTag feeds such a tag to func_145839_a.
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);

		return nbt;
	}

	public void handleUpdateTag(NBTTagCompound tag) {
		func_145839_a(tag);
	}

	@Override
	public NBTTagCompound getTileData() {
		return super.getTileData();
	}

	/**
	 * Requires that this object is still the tile entity at its position and that func_70092_e to
	 * the block centre is at most 64.
	 */
	public boolean isUseableByPlayer(EntityPlayer player) {
		return field_145850_b.func_175625_s(func_174877_v()) == this
				&& player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	/**
	 * Pending copy of the last setColor values for func_189515_b; unsaved marks it.
	 */
	private float r;
	private float g;
	private float b;
	private boolean unsaved;

	public Color getcolor() {
		Color actColor = new Color(red, green, blue);
		return actColor;
	}

	private final ColorHandler colorHandler = new ColorHandler();

	/**
	 * The colour as an IColor (also CAPABILITY_COLOR); it is set from red, green and blue on each call.
	 */
	public IColor getColorHandler() {
		colorHandler.setColor(red, green, blue);
		return colorHandler;
	}

	public float[] getcolorfloatlist() {
		float[] color = new float[] {red, green, blue};
		return color;
	}

	public void setColor(Color color) {
		// java.awt.Color gives components from 0 to 255; they are stored from 0 to 1.
		setColor(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F);
	}

	/**
	 * Stores the same values in red, green and blue and in r, g and b; nothing here marks the tile
	 * dirty or syncs clients.
	 */
	public void setColor(float Red, float Green, float Blue) {
		red = Red;
		green = Green;
		blue = Blue;
		r = Red;
		g = Green;
		b = Blue;
		unsaved = true;
		serializeNBT();
	}
	/**
	 * Restores the default red from the constructor, but leaves r, g and b as they were and sends
	 * nothing to clients.
	 */
	public void resetColor() {
		red = 1.0f;
		green = 0.0f;
		blue = 0.0f;
	}

	/**
	 * The colour (1, 0, 0) gives the string ff0000, parsed as 16711680; black gives 0.
	 */
	public int getHexIntFromColor (){
		String hexNumber = getHexcolor();
		int decimal = Integer.parseInt(hexNumber,16);
		return decimal;
	}

	public String getHexcolor() {
		Color hC = new Color(red,green,blue);
		// Masking with 0xffffff drops the alpha byte, and no leading zeros are added, so (0, 0, 1)
		// gives ff rather than 0000ff.
		String hex = Integer.toHexString(hC.getRGB() & 0xffffff);
		return hex;
	}

	/**
	 * Returning true makes Forge replace this tile entity on any state change at its position,
	 * including metadata-only changes.
	 */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate) {
		return true;
	}



	public void sync() {
		TileEntityUtils.syncToClient(this);
	}

	/**
	 * Nine upgrade slots, saved under the key handler and exposed on every side.
	 */
	public ItemStackHandler handler = new ItemStackHandler(9) ;
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		// facing is ignored: both capabilities are given on every side, matching hasCapability.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
		{
			return (T) handler;
		}
		if (capability == ModCapabilities.CAPABILITY_COLOR)
		{
			return (T) getColorHandler();
		}
		return super.getCapability(capability, facing);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || capability == ModCapabilities.CAPABILITY_COLOR)
		{
			return true;
		}
		return super.hasCapability(capability, facing);
	}


}
