/*
 * Projector tile with a three-slot inventory that holds display settings: a text, three extra
 * lines, scale, height, rotation and mode flags. Each tick it mirrors the redstone power at its
 * position and, while powered and rotating, advances a spin angle by the rotation speed. Settings
 * are saved to NBT and the same data reaches clients through the update packet and update tag,
 * which feed back into the read method. Upgrades in slots 1 and 2 are matched by name, and a
 * height above 1 widens render distance and bounds.
 */
package EVMEVO.LaserMod.tileentity;

import EVMEVO.LaserMod.item.ItemUpgradeBase;
import EVMEVO.LaserMod.utils.TileEntityUtils;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityLaserProjector extends TileEntityInventory implements ITickable {

	public boolean ItemMode = false;

	public boolean TextMode = true;

	/**
	 * Not saved; recomputed from redstone every tick.
	 */
	public boolean isPowered = false;

	public boolean Player = false;

	/**
	 * Neither written to nor read from NBT.
	 */
	public String PlayerName = "";

	/**
	 * Running spin angle; not saved, so it restarts at 0 after a load, and it only grows while
	 * rotating and powered.
	 */
	private float Rot = 0f;
	private boolean doesRot = true;
	private boolean doesMoreLinesRot = false;

	/**
	 * Saved as "Rotation"; separate from the spin angle Rot.
	 */
	private float CustomRot;

	private float RotationSpeed;

	private String text = "UNKNOWN";
	private float scale = 1f;
	private float height = 1f;
	private boolean moreStrings = false;

	private String[] texts = new String[]{"","","",};

	public TileEntityLaserProjector() {
		// Three inventory slots; isUpgradeFound checks only slots 1 and 2.
		super(3);
		texts = new String[]{"","",""};
		CustomRot = 0;
		RotationSpeed = 0.7f;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Absent keys read as false, 0 or an empty string, so a tag lacking Scale or RotationSpeed
		// leaves both at 0, not the field defaults of 1 and 0.7.
		ItemMode = nbt.func_74767_n("ItemMode");
		TextMode = nbt.func_74767_n("TextMode");
		text = nbt.func_74779_i("Text");
		doesRot = nbt.func_74767_n("doesRotate");
		doesMoreLinesRot = nbt.func_74767_n("doesMoreLinesRot");
		height = nbt.func_74760_g("Height");
		scale = nbt.func_74760_g("Scale");
		moreStrings = nbt.func_74767_n("hasMoreStrings");
		CustomRot = nbt.func_74760_g("Rotation");
		RotationSpeed = nbt.func_74760_g("RotationSpeed");
		Player = nbt.func_74767_n("PlayerMode");

		// A missing texts compound reads as empty, giving three empty lines.
		NBTTagCompound tag = nbt.func_74775_l("texts"); 
		texts = new String[]{tag.func_74779_i("text2"),tag.func_74779_i("text3"),tag.func_74779_i("text4")};
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {

		nbt.func_74757_a("ItemMode", ItemMode);

		nbt.func_74757_a("PlayerMode", Player);

		nbt.func_74757_a("TextMode", TextMode);

		nbt.func_74778_a("Text", text);

		nbt.func_74757_a("doesRotate", doesRot);

		nbt.func_74757_a("doesMoreLinesRot", doesMoreLinesRot);

		nbt.func_74776_a("Height", height);

		nbt.func_74776_a("Scale", scale);

		nbt.func_74776_a("Rotation", CustomRot);

		nbt.func_74776_a("RotationSpeed", RotationSpeed);

		// The extra lines go in a nested compound as text2 to text4; the array needs at least
		// three entries or this throws ArrayIndexOutOfBoundsException.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("text2", texts[0]);
		tag.func_74778_a("text3", texts[1]); 
		tag.func_74778_a("text4", texts[2]); 
		nbt.func_74782_a("texts", tag);

		return super.func_189515_b(nbt);
	}

	@Override
	public double func_145833_n() {
		// 16384 is 128 squared, a 128-block render distance for tall projections.
		return height > 1.0f ? 16384.0D : super.func_145833_n();  
	}

	public boolean doesMoreLinesRot() {
		// In item mode with extra strings on, the extra lines follow the main rotate flag; in item
		// mode without them, their own flag; outside item mode, always the main flag.
		if (ItemMode) {
			return moreStrings ? doesRotate() : doesMoreLinesRot;
		} else {
			return doesRotate();

		}
	}

	public void setDoesMoreLinesRot(boolean doesRot) {
		this.doesMoreLinesRot = doesRot;
	}  

	@Override
	@SideOnly(Side.CLIENT)
	public AxisAlignedBB getRenderBoundingBox()  {
		// An infinite box keeps tall projections drawn when the block itself is off-screen.
		return height > 1.0f ? INFINITE_EXTENT_AABB : super.getRenderBoundingBox();
	}    

	@Override
	public void func_73660_a() {
		if (field_145850_b != null) {
			// The two branches together set isPowered to the current redstone power.
			if (field_145850_b.func_175640_z(field_174879_c) && !isPowered) {
				isPowered = true;
			} else if (!field_145850_b.func_175640_z(field_174879_c) && isPowered) {
				isPowered = false;
			}
			if (doesRot) {
				if (isPowered) {
					// At the default speed of 0.7 per tick the angle gains 14 per second at 20
					// ticks per second.
					Rot += RotationSpeed;
				}
			}
		}
	}

	public ItemUpgradeBase getUpgrade(int Slot) {
		ItemStack stack = handler.getStackInSlot(Slot);
		// An empty stack's item is not an upgrade, so empty slots give null.
		if (stack.func_77973_b() instanceof ItemUpgradeBase) {
			return (ItemUpgradeBase) (stack.func_77973_b());
		}
		return null;
	}

	public boolean isUpgradeFound(String name) {
		boolean isFound = false;
		// Slot 0 is skipped; the loop checks slots 1 and 2 even after a match, with the same
		// result.
		for (int i = 1; i < 3; i++) {
			if (getUpgrade(i) != null)
				if (getUpgrade(i).getName().equals(name))
					isFound = true;
		}
		return isFound;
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

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate) {
		// Always true, so any block state change at this position drops this tile and a fresh one,
		// starting from constructor defaults, takes its place.
		return true;
	}

	public float getRot() {
		// Rot keeps its value while rotation is off, so turning it back on resumes from the same
		// angle.
		if (doesRot) {
			return Rot; 
		} else {
			return 0f;
		}
	}    

	@Override
	public void setRotation(int rotation) {
		this.Rot = rotation;
	}

	public boolean doesRotate() {
		return doesRot;
	}    

	public void setDoesRotate(boolean value) {
		this.doesRot = value;
	}

	public String getHoveringText() {
		return text;
	}

	public void setHoveringText(String text) {
		this.text = text;
	}    

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}    

	public void setHeight(float height) {
		this.height = height;
	}

	public float getHeight() {
		return height;
	}

	public boolean hasMoreStrings() {
		return moreStrings;
	}    

	public void setMoreStrings(boolean hasMoreStrings) {
		this.moreStrings = hasMoreStrings;
	}

	public void setMoreStrings(String[] lines) {
		// Stores the caller's array itself, so later changes to it show here.
		this.texts = lines;
	}    

	public void setMoreString(int index, String line) {
		// index must be 0 to 2, or this throws ArrayIndexOutOfBoundsException.
		this.texts[index] = line;
	}

	public String[] getMoreStrings() {
		return texts;
	}    

	public void setMoreLines(List<String> list) {
		// The list needs at least three entries; any beyond the third are ignored.
		texts = new String[]{list.get(0),list.get(1),list.get(2)};
	}    

	public float getCustomRot() {
		return CustomRot;
	}

	public void setCustomRot(float Rotation) {
		this.CustomRot = Rotation;
	}    

	public void setRotationSpeed(float rotationSpeed) {
		this.RotationSpeed = rotationSpeed;
	}

	public float getRotationSpeed() {
		return RotationSpeed;
	}  

	@Override
	public void sync() {
		TileEntityUtils.syncToClient(this);
	}
}
