/*
 * A ticking block entity that holds three item slots, an IntStorage buffer whose capacity is
 * RedstoneCapabilitie (5000) and a Worker that times the processing of slot 0. Each tick it pulls
 * 200 units from a BlockTank in front of the block. On the server it turns slot-0 input into
 * stored units: a liquid redstone bucket gives 1000, and an Items.field_151137_ax item gives 250
 * through the worker's second callback. It then spends stored units charging a laser tool or
 * armour in slot 1, or filling an Items.field_151133_ar item there into a bucket. Changes go to
 * clients through TileEntityUtils.syncToClient, and both the update packet and the update tag
 * carry the full write NBT, which the client reads back.
 */
package EVMEVO.LaserMod.tileentity;

import EVMEVO.LaserMod.block.BlockLaserToolCharger;
import EVMEVO.LaserMod.block.BlockTank;
import EVMEVO.LaserMod.capabilties.IntStorage;
import EVMEVO.LaserMod.capabilties.Worker;
import EVMEVO.LaserMod.fluids.LiquidRedstone;
import EVMEVO.LaserMod.gui.GuiToolCharger;
import EVMEVO.LaserMod.init.ModCapabilities;
import EVMEVO.LaserMod.init.ModFluids;
import EVMEVO.LaserMod.init.ModUpgrades;
import EVMEVO.LaserMod.item.ItemLaserArmor;
import EVMEVO.LaserMod.item.ItemLaserToolBase;
import EVMEVO.LaserMod.utils.TileEntityUtils;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.UniversalBucket;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

@SuppressWarnings("unused")
public class TileEntityLaserToolCharger extends TileEntity implements ITickable{
	/**
	 * Static, so one value is shared by every charger, and each constructor sets it back to 5000
	 * before it is used as the storage capacity.
	 */
	public static int RedstoneCapabilitie;
	public ItemStackHandler handler;
	private IntStorage Storage;
	private Worker rsWorker;
	/**
	 * Set on the server from rsWorker.getWorkDone() in the worker's first callback, and read by
	 * getCoolDown().
	 */
	private int cooldown;
	public TileEntityLaserToolCharger(){
		RedstoneCapabilitie = 5000;
		cooldown = 0;
		this.Storage = new IntStorage(RedstoneCapabilitie);
		this.handler = new ItemStackHandler(3);
		// Both callbacks act only on the server. The first copies the worker's progress into
		// cooldown and reverses the worker whenever canSmelt() fails. The second ends a cycle: it
		// clears both cooldowns so the tick must set up the next cycle, takes one item from slot
		// 0, adds 250 and syncs.
		this.rsWorker = new Worker(0, ()->{
			if(!field_145850_b.field_72995_K) {
				cooldown = rsWorker.getWorkDone();
				if(!canSmelt()) rsWorker.setReversed(true);
				else rsWorker.setReversed(false);
			}
		}, ()->{
			if(!field_145850_b.field_72995_K) {
				rsWorker.setMaxCooldown(0);
				rsWorker.setCooldown(0);
				handler.extractItem(0,1,false);
				this.Storage.add(250);
				TileEntityUtils.syncToClient(this);
			}
		});
	}
	/**
	 * Slot 0 accepts only Items.field_151137_ax and slot 1 only ItemLaserToolBase items. Slot 2
	 * and any other index return false.
	 */
	protected boolean isStackValid(int slot, ItemStack stack)
	{
		if (slot == 0) 
		{
			return stack.func_77973_b() == Items.field_151137_ax;
		}
		else if (slot == 1)
		{
			return (stack != null && stack.func_77973_b() instanceof ItemLaserToolBase);
		}
		else
		{
			return false;
		}
	}
	/**
	 * Reads back the three sub-tags that func_189515_b writes, so the key names in both methods
	 * must stay identical.
	 */
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		handler.deserializeNBT(compound.func_74775_l("ItemStackHandler"));
		rsWorker.deserializeNBT(compound.func_74775_l("rsWorker"));
		Storage.deserializeNBT(compound.func_74775_l("Storage"));
	}
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74782_a("ItemStackHandler", handler.serializeNBT());
		compound.func_74782_a("rsWorker", rsWorker.serializeNBT());
		compound.func_74782_a("Storage", Storage.serializeNBT());
		compound.func_74768_a("cooldown", cooldown);
		return compound;
	}
	/**
	 * Compares only the item in slot 2, so a stack of any size counts.
	 */
	public boolean UpgradeTest(Item upgrade) {
		if(handler.getStackInSlot(2).func_77973_b() == upgrade) return true;
		else return false;
	}
	/**
	 * Runs on both sides. Only the slot-0 processing is limited to the server; the tank pull and
	 * the charging below run wherever the tick runs.
	 */
	@Override
	public void func_73660_a() {
		// A cycle that has started is cancelled as soon as slot 0 stops holding
		// Items.field_151137_ax.
		if(this.rsWorker.getMaxWork() != 0 && handler.getStackInSlot(0).func_77973_b() != Items.field_151137_ax ) {
			this.rsWorker.setCooldown(0);
			this.rsWorker.setMaxCooldown(0);
		}
		
		World world = this.func_145831_w();
        IBlockState state = world.func_180495_p(this.field_174879_c);
        // The block's FACING property picks which neighbour is treated as the input tank.
        EnumFacing facing = state.func_177229_b(BlockLaserToolCharger.FACING);
        // Pull liquid redstone from a tank placed in front of the charger
        if((world.func_180495_p(this.field_174879_c.func_177972_a(facing))).func_177230_c() instanceof BlockTank) {
			TileEntityTank te = (TileEntityTank) world.func_175625_s(this.field_174879_c.func_177972_a(facing));
			// Moves a fixed 200 per tick, and only when the tank holds at least 200 and the
			// storage reports room for the addition.
			if(te.getStorage().getStored() >= 200) {
					if(Storage.AdditionPosible(200)) {
						Storage.add(200);
						te.RemoveFluid(200);
						TileEntityUtils.syncToClient(this);
					}
			}
		}
		if(!world.field_72995_K) {
			if(canSmelt()) {
				// A UniversalBucket is converted only when its fluid is liquid redstone and 1000
				// fits. The whole stack is then replaced by a single Items.field_151133_ar item.
				if (handler.getStackInSlot(0).func_77973_b() instanceof UniversalBucket) {
					Fluid fluid = ((UniversalBucket) handler.getStackInSlot(0).func_77973_b()).getFluid(handler.getStackInSlot(0)).getFluid();
					if(fluid == ModFluids.liquidRedstone.fluid) {
						if(this.Storage.AdditionPosible(1000)) {
							handler.extractItem(0,1,false);
							this.Storage.add(1000);
							handler.setStackInSlot(0, new ItemStack(Items.field_151133_ar));
							TileEntityUtils.syncToClient(this);
						}
					}
				}
				else {
					// A new cycle is configured only while the worker is idle (getMaxWork() == 0)
					// and 250 more units fit. A Speed upgrade in slot 2 halves the cooldown from
					// 200 to 100.
					if(this.rsWorker.getMaxWork() == 0 && this.UpgradeTest(ModUpgrades.Speed) && this.Storage.AdditionPosible(250)) {
						this.rsWorker.setMaxCooldown(100);
						this.rsWorker.setReversed(false);
					}
					else if(this.rsWorker.getMaxWork() == 0 && this.Storage.AdditionPosible(250)) {
						this.rsWorker.setMaxCooldown(200);
						this.rsWorker.setReversed(false);
					}
					// Work advances only while the input item is present. Otherwise the max
					// cooldown is cleared, so no cycle stays pending.
					if(this.rsWorker.getMaxWork() != 0 && handler.getStackInSlot(0).func_77973_b() == Items.field_151137_ax) {
						this.rsWorker.doWork();
					}
					if(this.rsWorker.getMaxWork() != 0 && handler.getStackInSlot(0).func_77973_b() != Items.field_151137_ax) this.rsWorker.setMaxCooldown(0);
				}
			}
		}
        // Every tick with a non-empty buffer, a chargeable item below capacity gets
        // item.Potantial(1, stack) added, paid for with one no-argument Storage.extract() call.
        if (Storage.getStored() > 0) {
			if (handler.getStackInSlot(1).func_77973_b() instanceof ItemLaserToolBase) {
				ItemLaserToolBase item = (ItemLaserToolBase) handler.getStackInSlot(1).func_77973_b();
				ItemStack stack = handler.getStackInSlot(1);
				if (item.getStorage(stack) < item.getCapacity()) {
					item.add(item.Potantial(1, stack), stack);
					Storage.extract();
					TileEntityUtils.syncToClient(this);
				}
			}
			if (handler.getStackInSlot(1).func_77973_b() instanceof ItemLaserArmor) {
				ItemLaserArmor item = (ItemLaserArmor) handler.getStackInSlot(1).func_77973_b();
				ItemStack stack = handler.getStackInSlot(1);
				if (item.getStorage(stack) < item.getCapacity()) {
					item.add(item.Potantial(1,stack),stack);
					Storage.extract();
					TileEntityUtils.syncToClient(this);
				}
			}
			// Needs at least 1000 stored. The item in slot 1 is replaced by a universal bucket
			// filled with liquid redstone, and 1000 is removed.
			if (handler.getStackInSlot(1).func_77973_b() == Items.field_151133_ar) {
				if(Storage.getStored() >= 1000) {
					handler.setStackInSlot(1, UniversalBucket.getFilledBucket(ForgeModContainer.getInstance().universalBucket, ModFluids.liquidRedstone.fluid));
					Storage.extract(1000);
					TileEntityUtils.syncToClient(this);
				}
			}
        }
		
	}
	/**
	 * Uses the client's local player inventory, so it can only be called on the client.
	 */
	public GuiToolCharger getGui(TileEntityLaserToolCharger te) {
		return new GuiToolCharger(Minecraft.func_71410_x().field_71439_g.field_71071_by, te);
	}
	public int getStored() {return this.Storage.getStored();}
	public int getMaxStored() {return Storage.getMaxStorage();}
	public IntStorage Storage(){return Storage;}
	public int getCoolDown() {return this.cooldown;}
	/**
	 * Prints a debug line, then returns the given charger's live worker progress instead of the
	 * cached cooldown field.
	 */
	public int getCoolDown(TileEntityLaserToolCharger te) {System.out.println("TileEntity class code te spec:"); return te.rsWorker.getWorkDone();}
	public int getMaxWork() {return rsWorker.getMaxWork();}
	public Worker getRedstoneWorker() {return rsWorker;}
	/**
	 * All or nothing: when less than amount is stored, nothing is extracted.
	 */
	public void extractRedstone(int amount){
		if(this.Storage.getStored() < amount) return;
		this.Storage.extract(amount);
	}
	public int getCurrentRedstoneLevel(){
		return this.Storage.getStored();
	}
	/**
	 * Items, worker and storage are exposed on every side, since facing is ignored.
	 */
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return true;
		if(capability == ModCapabilities.CAPABILITY_WORKER) return true;
		if(capability == ModCapabilities.CAPABILITY_INT_STORAGE) return true;
		return super.hasCapability(capability, facing);
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return (T) handler;
		if(capability == ModCapabilities.CAPABILITY_WORKER) return (T) rsWorker;
		if(capability == ModCapabilities.CAPABILITY_INT_STORAGE) return (T) Storage;
		return super.getCapability(capability, facing);
	}
	/**
	 * Usable only while this instance is still the tile entity at its position and func_70092_e to
	 * the block centre is at most 64.
	 */
	public boolean isUseableByPlayer(EntityPlayer player)
    {
        return this.field_145850_b.func_175625_s(this.func_174877_v()) == this && player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5, this.field_174879_c.func_177956_o() + 0.5, this.field_174879_c.func_177952_p() + 0.5) <= 64;
    }
	/**
	 * Keeps this tile entity when only the block state changes, such as the facing, and replaces
	 * it when the block itself changes.
	 */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate){
	    return oldState.func_177230_c() != newSate.func_177230_c();
	}
	/**
	 * Accepts any UniversalBucket whatever its fluid; the fluid is checked in the tick.
	 */
	private boolean canSmelt()
    {
        ItemStack input = handler.getStackInSlot(0);
        if (input.func_77973_b() != Items.field_151137_ax && !(input.func_77973_b() instanceof UniversalBucket)) {return false;}
        else
        {
        	return true;
        }
    }
	/**
	 * The packet carries the full write NBT and the block metadata. onDataPacket applies it on the
	 * client through the same read method.
	 */
	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
	  NBTTagCompound nbt = new NBTTagCompound();
	  this.func_189515_b(nbt);
	  int metadata = func_145832_p();
	  return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt);
	}
	@Override
	public void onDataPacket(NetworkManager net1, SPacketUpdateTileEntity pkt)
	{
	  func_145839_a(pkt.func_148857_g());
	}
	/**
	 * The chunk-load tag uses the same full NBT, and handleUpdateTag reads it the same way.
	 */
	@Override
	public NBTTagCompound func_189517_E_()
	{
	  NBTTagCompound nbt = new NBTTagCompound();
	  this.func_189515_b(nbt);
	  return nbt;
	}
	@Override
	public void handleUpdateTag(NBTTagCompound tag)
	{
	  this.func_145839_a(tag);
	}
	@Override public NBTTagCompound getTileData() {
		return super.getTileData();
	}
}
