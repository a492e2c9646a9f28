/*
 * Tracks whether a laser beam reaches this catcher and takes on the beam's colour. Each tick, a
 * set ACTIVATED block property latches the powered flag. While powered, it scans up to ten cells
 * opposite its facing. An obstruction on the beam line, or an unpowered same-facing laser, clears
 * the flag and the property, and a powered one passes on its colour. Colour lives in three float
 * components that are saved to NBT, while the int color field is kept apart and never saved.
 */
package EVMEVO.LaserMod.tileentity;

import EVMEVO.LaserMod.block.BlockLaser;
import EVMEVO.LaserMod.block.BlockLaserCatcher;
import EVMEVO.LaserMod.init.ModBlocks;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.ReportedException;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class TileEntityLaserCatcher extends TileEntity implements ICapabilitySerializable<NBTTagCompound>, ITickable {

	/**
	 * Starts with a red beam colour (1, 0, 0) while the separate int color starts white; neither
	 * is derived from the other.
	 */
	public TileEntityLaserCatcher() {
		isPowered = false;
		color = 0xffffff;
		Red = 1;
		Green = 0;
		Blue = 0;
	}

	/**
	 * This catcher's own powered flag.
	 */
	public boolean isPowered = false;

	private int color;

	/**
	 * Components must stay within 0 to 1, since every colour getter and the NBT write build a
	 * java.awt.Color from them, which throws IllegalArgumentException otherwise.
	 */
	public float Red;
	public float Green;
	public float Blue;

	public void setColor(int hex) {
		this.color = hex;
	}

	public void setColor(float r, float g, float b) {
		this.Red = r;
		this.Green = g;
		this.Blue = b;
	}

	public Color getRGBColor() {
		return new Color(Red, Green, Blue);
	}

	/**
	 * Masks off alpha, turns the value into hex text and parses it back, so the result equals the
	 * 24-bit RGB; for (1, 0, 0) that is "ff0000", or 16711680.
	 */
	public int getHexFromRGB() {
		Color hC = new Color(Red, Green, Blue); 
		String hex = Integer.toHexString(hC.getRGB() & 0xffffff);
		int decimal = Integer.parseInt(hex,16);
		return decimal;
	}

	/**
	 * Leading zeros are dropped: a pure blue (0, 0, 1) gives "ff", not "0000ff".
	 */
	public String getHexStringFromRGB() {
		Color hC = new Color(Red, Green, Blue); 
		String hex = Integer.toHexString(hC.getRGB() & 0xffffff);
		return hex;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// Restores only the colour components; isPowered comes back false and is relatched from
		// the block's ACTIVATED property on the next tick.
		super.func_145839_a(nbt);
		Red = nbt.func_74760_g("Red");
		Green = nbt.func_74760_g("Green");
		Blue = nbt.func_74760_g("Blue");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		// Powered, Color and HEX are written alongside the floats, but the read method never reads
		// them back.
		nbt.func_74757_a("Powered", isPowered);
		nbt.func_74768_a("Color", getHexFromRGB());
		nbt.func_74778_a("HEX", getHexStringFromRGB());
		nbt.func_74776_a("Red", Red);
		nbt.func_74776_a("Green", Green);
		nbt.func_74776_a("Blue", Blue);
		return super.func_189515_b(nbt);
	}

	public int getColor() {
		return color;
	}

	public void updateColor(TileEntityLaser te) {
		Red = te.red;
		Green = te.green;
		Blue = te.blue;
	}

	@Override
	public void func_73660_a() {
		// The world is null until the tile is placed, so nothing runs before then.
		if (field_145850_b != null) {
			if (!isPowered) {
				// The block's ACTIVATED property is what latches the flag on; only the scan
				// below clears it.
				if (field_145850_b.func_180495_p(func_174877_v()).func_177229_b(BlockLaserCatcher.ACTIVATED)) {
					isPowered = true;
				}
			}
			if (isPowered) {
				BlockPos pos = this.func_174877_v();
				IBlockState state = this.func_145831_w().func_180495_p(pos);
				EnumFacing facing = state.func_177229_b(BlockLaser.FACING);
				BlockPos newPos = pos.func_177967_a(facing.func_176734_d(), 1);
				IBlockState newState = this.field_145850_b.func_180495_p(newPos);
				Block newBlock = newState.func_177230_c();
				// With max 11 the loop runs i = 1 to 10, the cells of the laser's default beam.
				int max = 11;
				for (int i = 1; i < max; i++) {
					// Each pass steps i cells opposite the block's facing, so cells 1 to 10 are
					// visited in order from nearest to farthest.
					newPos = pos.func_177967_a(facing.func_176734_d(), i);
					newState = this.field_145850_b.func_180495_p(newPos);
					newBlock = newState.func_177230_c();
					// Air, glass, fire and laser blocks let the beam through; any other block ends
					// the beam only if canPass finds its collision box on the beam line, otherwise
					// the scan moves on.
					if (newBlock != Blocks.field_150350_a && newBlock != Blocks.field_150359_w && newBlock != Blocks.field_150480_ab && newBlock != ModBlocks.Laser) {
						if (canPass(newPos)) {
							IBlockState currentState = this.field_145850_b.func_180495_p(pos);
							isPowered = false;
							// The tile is fetched before the state change, then validated and set
							// again afterwards, so this same object, with its colour, stays
							// attached to the position.
							TileEntity tileEntity = this.field_145850_b.func_175625_s(pos);
							this.field_145850_b.func_175656_a(pos, currentState.func_177226_a(BlockLaserCatcher.ACTIVATED, false));
							tileEntity.func_145829_t();
							field_145850_b.func_175690_a(pos, tileEntity);
							break;
						}
					} else {
						if (newBlock == ModBlocks.Laser) {
							// Only a laser facing the same way as the catcher feeds it; a laser
							// facing elsewhere is passed over and the scan continues.
							EnumFacing facing2 = state.func_177229_b(BlockLaserCatcher.FACING);
							EnumFacing laserFacing = newState.func_177229_b(BlockLaser.FACING);
							if (facing2 == laserFacing) {
								TileEntityLaser te = (TileEntityLaser)field_145850_b.func_175625_s(newPos);
								// A powered laser gives its colour and ends the scan; an unpowered
								// one clears the flag and ACTIVATED, and with no break the scan
								// goes on to farther cells.
								if (te.isPowered) {
									Red = te.red;
									Green = te.green;
									Blue = te.blue;
									break;
								} else {
									IBlockState currentState = this.field_145850_b.func_180495_p(pos);
									isPowered = false;
									TileEntity tileEntity = this.field_145850_b.func_175625_s(pos);
									this.field_145850_b.func_175656_a(pos, currentState.func_177226_a(BlockLaserCatcher.ACTIVATED, false));
									tileEntity.func_145829_t();
									field_145850_b.func_175690_a(pos, tileEntity);
								}
							}
						}
					}
				}
			}
		}
	}

	// True when the block's collision box crosses the beam line.
	public boolean canPass(BlockPos pos) {
		IBlockState DoorState = this.field_145850_b.func_180495_p(pos);
		IBlockState state = this.field_145850_b.func_180495_p(this.func_174877_v());
		EnumFacing facing = state.func_177229_b(BlockLaser.FACING);
		try {
			// The box is in block-local coordinates from 0 to 1; a null box throws
			// NullPointerException on the first test, which, like ReportedException, is caught
			// below and reported as no obstruction.
			AxisAlignedBB BB = DoorState.func_185890_d(field_145850_b, pos);
			// Each pass tests a segment on the centre line of the beam's axis, from 0 up to i,
			// growing in steps of 0.1: north and south use z, east and west x, up and down y; the
			// first overlap returns true.
			for (double i = 0; i < 1.1; i += 0.1) {
				if (facing == EnumFacing.NORTH) {
					if (BB.func_186668_a(0.5, 0.5, 0, 0.5, 0.5, i)) {
						return true;
					}
				} else if (facing == EnumFacing.EAST) {
					if (BB.func_186668_a(0, 0.5, 0.5, i, 0.5, 0.5)) {
						return true;
					}
				} else if (facing == EnumFacing.SOUTH) {
					if (BB.func_186668_a(0.5, 0.5, 0, 0.5, 0.5, i)) {
						return true;
					}
				} else if (facing == EnumFacing.WEST) {
					if (BB.func_186668_a(0, 0.5, 0.5, i, 0.5, 0.5)) {
						return true;
					}
				} else if (facing == EnumFacing.UP) {
					if (BB.func_186668_a(0.5, 0, 0.5, 0.5, i, 0.5)) {
						return true;
					}
				} else {
					if (facing == EnumFacing.DOWN) { 
						if (BB.func_186668_a(0.5, 0, 0.5, 0.5, i, 0.5)) {
							return true;
						}
					}
				}
			}
		} catch (ReportedException e) {
			return false;
		} catch (NullPointerException e) {
			return false;
		}
		return false;
	}
}
