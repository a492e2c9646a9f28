/*
 * Keeps an integer fluid amount (capacity 10000) in an IntStorage, plus an optional FluidStack
 * that only records which fluid type is held. Adding fluid first pushes as much as fits into a
 * BlockTank at func_177977_b(), and removing fluid first draws from a BlockTank at
 * func_177984_a(), so stacked tanks pass fluid along the column. Each tick, the tank pulls fluid
 * from the tool charger, crystallizer or tank at func_177984_a(). The save and load methods are
 * reused for the update packet and update tag.
 */
package EVMEVO.LaserMod.tileentity;

import EVMEVO.LaserMod.block.BlockTank;
import EVMEVO.LaserMod.capabilties.IntStorage;
import EVMEVO.LaserMod.init.ModBlocks;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

public class TileEntityTank extends TileEntity implements ITickable {

	private IntStorage storage = new IntStorage(10000);
	/**
	 * Null until a typed add or a load sets it; the quantity lives in storage, not in this stack.
	 */
	private FluidStack fluid;

	// NBT
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		// The amount and, once known, the fluid type are saved.
		nbt.func_74782_a("Storage", storage.serializeNBT());
		if (fluid != null) nbt.func_74782_a("Fluid", fluid.writeToNBT(new NBTTagCompound()));
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		storage.deserializeNBT(nbt.func_74775_l("Storage"));
		fluid = FluidStack.loadFluidStackFromNBT(nbt.func_74775_l("Fluid"));
	}
		
	public boolean addFluid(int amount)
	{
		// Only this tank's room is checked, e.g. 9900 stored plus 200 is refused even if the tank
		// below is empty.
		if (storage.getStored() + amount <= storage.getMaxStorage())
			{
				if (field_145850_b.func_180495_p(field_174879_c.func_177977_b()).func_177230_c() instanceof BlockTank) {
					TileEntityTank teDown = (TileEntityTank) field_145850_b.func_175625_s(field_174879_c.func_177977_b());
					if (teDown.getStorage().getStored() + amount <= teDown.getStorage().getMaxStorage()) {
						// When everything fits below, all of it goes down and this tank keeps 0.
						teDown.addFluid(amount);
						amount = 0;
					}else if (teDown.getStorage().getStored() + amount > teDown.getStorage().getMaxStorage()) {
						// Example: below holds 9900 of 10000 and 300 is added, so 100 goes down
						// and 200 stays here.
						int Downamount =teDown.storage.getMaxStorage() - teDown.storage.getStored();
						amount -= Downamount;
						teDown.addFluid(Downamount);
					}
				}
			storage.add(amount);
			return true;
			}
		else
			return false;
	}

	public FluidStack getFluid() {
		return fluid;
	}
	
	public boolean addFluid(int amount, Fluid fluid)
	{
		// A different fluid is refused only while this tank is non-empty; an empty tank accepts
		// any type.
		if (this.fluid != null && fluid != this.fluid.getFluid() && storage.getStored() != 0)
			return false;
		if (storage.getStored() + amount <= storage.getMaxStorage())
			{
				if (field_145850_b.func_180495_p(field_174879_c.func_177977_b()).func_177230_c() instanceof BlockTank) {
					TileEntityTank teDown = (TileEntityTank) field_145850_b.func_175625_s(field_174879_c.func_177977_b());
					// Only the free room below is passed down, e.g. 300 into a lower tank with 100
					// free sends 100 down and keeps 200 here; a lower tank of another fluid takes none.
					int Downamount =Math.min(amount, teDown.storage.getMaxStorage() - teDown.storage.getStored());
					// The amount kept here is reduced only if the lower tank accepted its share.
					if (teDown.addFluid(Downamount, fluid))
						amount -= Downamount;
				}
			storage.add(amount);
			// The type is overwritten on each successful add, with a stack amount of 1, since
			// storage holds the quantity.
			this.fluid = new FluidStack(fluid, 1);
			return true;
			}
		else
			return false;
	}

	
	
	public boolean RemoveFluid(int amount)
	{
		// The check uses this tank's own amount, not the sum with the tank above.
		if (storage.getStored() - amount >= 0)
			{
			if (field_145850_b.func_180495_p(field_174879_c.func_177984_a()).func_177230_c() instanceof BlockTank) {
				TileEntityTank teUP = (TileEntityTank) field_145850_b.func_175625_s(field_174879_c.func_177984_a());
				int UPAmount = 0;
				// Fluid is taken from above first, e.g. removing 300 with 100 above takes 100
				// there and 200 here.
				if (teUP.storage.getStored() - amount >= 0) {
					UPAmount = amount;
					amount = 0;
				}
				else {
					UPAmount = teUP.storage.getStored();
					amount -= UPAmount;			
								}
				teUP.RemoveFluid(UPAmount);
			}
				storage.extract(amount);
			return true;
			}
		else
			return false;
	}
	
	
	public IntStorage getStorage() {
		return storage;
	}
	
	@Override
	public void func_73660_a() {
		if (field_145850_b.func_180495_p(field_174879_c.func_177984_a()).func_177230_c() == ModBlocks.toolCharger) {
			TileEntityLaserToolCharger te =(TileEntityLaserToolCharger) field_145850_b.func_175625_s(field_174879_c.func_177984_a());
			// Transfers in steps of 200, and the source loses the 200 only after addFluid has
			// accepted it.
			if (te.Storage().getStored() >= 200)
				if (addFluid(200))
					te.extractRedstone(200);
		}else if (field_145850_b.func_180495_p(field_174879_c.func_177984_a()).func_177230_c() == ModBlocks.Crystallizer) {
			TileEntityCrystallizer te =(TileEntityCrystallizer) field_145850_b.func_175625_s(field_174879_c.func_177984_a());
			if (te.storage.getStored() >= 200)
				if (addFluid(200))
					te.storage.extract(200);
		}else if (field_145850_b.func_180495_p(field_174879_c.func_177984_a()).func_177230_c() instanceof BlockTank) {
			TileEntityTank te =(TileEntityTank) field_145850_b.func_175625_s(field_174879_c.func_177984_a());
			// Moves the smaller of the amount above and the free room here, e.g. 500 above with
			// 300 free moves 300 and leaves 200 above.
			int stored = te.storage.getStored(), space = storage.getMaxStorage() - storage.getStored();
			if (space >= stored) {
				addFluid(stored);
				te.storage.extract(stored);
			}
			else if (space < stored) {
				addFluid(space);
				te.storage.extract(space);
			}
		}
	}
	
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		NBTTagCompound nbt = new NBTTagCompound();
		// The packet carries the same tag as a save, so clients load it with func_145839_a.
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
		// Supplies the full saved state for the initial sync, which handleUpdateTag reads back.
		func_189515_b(nbt);
		return nbt;
	}
	@Override
	public void handleUpdateTag(NBTTagCompound tag) {
		func_145839_a(tag);
	}

	@Override
	public NBTTagCompound getTileData() {
		return super.getTileData();
	}
	
}
