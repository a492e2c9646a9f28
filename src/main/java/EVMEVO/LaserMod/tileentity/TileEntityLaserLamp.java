/*
 * Lamp variant of the catcher whose tick replaces the parent's beam scan: every tick it writes the
 * block's ACTIVATED property and light value from the static isPowered flag. It also keeps an int
 * colour in NBT and sends its full saved data to clients through the update packet and update tag,
 * which the receiving side feeds back into the read method. Because the flag is static, all lamps
 * share one value, and each new lamp resets it to false.
 */
package EVMEVO.LaserMod.tileentity;

import EVMEVO.LaserMod.block.BlockLaser;
import EVMEVO.LaserMod.block.BlockLaserCatcher;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

public class TileEntityLaserLamp extends TileEntityLaserCatcher implements ITickable {

	/**
	 * Hides the parent's flag; code in the parent still reads and writes the parent's copy,
	 * not this one.
	 */
	public static boolean isPowered = false;

	/**
	 * Separate from the parent's int color and RGB floats; saved under "colour", and read back as
	 * 0 when that key is missing.
	 */
	private int colour;

	public TileEntityLaserLamp() {
		isPowered = false;
		this.colour = 0xffffff;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		this.colour = nbt.func_74762_e("colour");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74768_a("colour", colour);
		return super.func_189515_b(nbt);
	}

	public int getColour() {
		return colour;
	}

	public void setColour(int colour) {
		this.colour = colour;
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		int metadata = func_145832_p();
		return new SPacketUpdateTileEntity(field_174879_c, metadata, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		func_145839_a(pkt.func_148857_g());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		return nbt;
	}

	@Override
	public void handleUpdateTag(NBTTagCompound tag) {
		func_145839_a(tag);
	}

	/**
	 * Returns the tile's persistent custom data, which is saved with it.
	 */
	@Override
	public NBTTagCompound getTileData() {
		return super.getTileData();
	}

	@Override
	public void func_73660_a() {
		// Unlike the parent's tick, there is no null check on the world, so this needs the tile to
		// be in a world.
		IBlockState state = func_145831_w().func_180495_p(field_174879_c);
		Block block = state.func_177230_c();
		EnumFacing facing = state.func_177229_b(BlockLaser.FACING);

		if (isPowered) {
			field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockLaserCatcher.ACTIVATED, true));
			// setLightLevel changes the light value on the Block object itself, which every
			// position of this block type shares.
			block.func_149715_a(1.0F);
		} else if (!isPowered) {
			field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockLaserCatcher.ACTIVATED, false));
			block.func_149715_a(0.0F);
		}
	}
}
