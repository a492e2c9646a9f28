/*
 * Base tile entity that owns an ItemStackHandler with a slot count fixed at construction. It saves
 * the handler under "ItemStackHandler" and exposes it through the item handler capability on every
 * face. It can also store an integer rotation when a subclass sets hasRotation. Subclasses extend
 * the read and write methods and call super, so the inventory is always saved and loaded with
 * their own data. sync pushes the current state to clients through TileEntityUtils.
 */
package EVMEVO.LaserMod.tileentity;

import EVMEVO.LaserMod.utils.TileEntityUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityInventory extends TileEntity
{
	/**
	 * Public and shared: subclasses and capability callers all work on this one handler.
	 */
	public ItemStackHandler handler;
	
	/**
	 * Must be set before NBT read or write, since both check it. While it is false, Rotation is
	 * never saved, loaded or changed by setRotation.
	 */
	public boolean hasRotation=false;
	public int Rotation;
	
	public TileEntityInventory(int SlotAmount)
	{
		super();
		// The slot count cannot change later. Indexes outside 0 to SlotAmount-1 are out of range
		// for every slot method below.
		this.handler = new ItemStackHandler(SlotAmount);
		
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		handler.deserializeNBT(compound.func_74775_l("ItemStackHandler"));
		if (hasRotation) Rotation = compound.func_74762_e("Rotation");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		// The inventory is added before the superclass writes its own data into the same compound.
		compound.func_74782_a("ItemStackHandler", handler.serializeNBT());
		if (hasRotation) compound.func_74768_a("Rotation", Rotation);
		return super.func_189515_b(compound);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		// The facing is ignored, so every side, including null, gets the same handler.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY )
		{
			return (T)handler;
		}
		return super.getCapability(capability, facing);
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY )
		{
			return true;
		}
		return super.hasCapability(capability, facing);
	}
	
	public boolean isUseableByPlayer(EntityPlayer player)
	{
		if (this.field_145850_b.func_175625_s(this.func_174877_v()) != this)
		{
			return false;
		}
		else
		{
			// 64.0 is the squared distance, so the limit is 8 blocks from the block centre.
			return player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
		}
	}
	
	public ItemStack getItem(int Slot)
	{
		return handler.getStackInSlot(Slot);
	}
	
	public void setItem(int Slot, ItemStack item)
	{
		handler.setStackInSlot(Slot, item);
	}
	
	public void clearItemInSlot(int Slot)
	{
		handler.setStackInSlot(Slot, ItemStack.field_190927_a);
	}
	
	public void clearInventory()
	{
		// Walks every slot from 0 to getSlots()-1.
		for(int i=0; i<handler.getSlots(); i++)
		{
			handler.setStackInSlot(i, ItemStack.field_190927_a);
		}
	}
	
	public boolean isItemFound(int Slot)
	{
		return !(handler.getStackInSlot(Slot)).func_190926_b();
	}
	
	/** Is to set the rotation of This {@link TileEntity} if it has one else it do nothing
	 * @param rotation - an Int wich stands for a rotation
	 */
	public void setRotation(int rotation)
	{
		if (hasRotation)
		{
			Rotation=rotation;
		}
	}
	
	/** Is to get the rotation of This {@link TileEntity} if it has one else it do return 0
	 * @return the Rotation as an Int
	 */
	public int getRotation()
	{
		// Returns 0 when rotation is disabled, even if Rotation holds another value.
		if (hasRotation) return Rotation;
		else return 0;
	}
	
	public void sync()
	{
		// Subclasses call this after changing state so clients receive it.
		TileEntityUtils.syncToClient(this);
	}
}
