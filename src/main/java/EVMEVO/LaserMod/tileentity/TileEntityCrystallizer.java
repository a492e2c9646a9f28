/*
 * A ticking machine with four slots and one integer storage of capacity 5000. It runs two Worker
 * timers. worker turns the slot-0 fuel item into 250 stored units. RWorker uses one slot-1 input
 * item and 1000 stored units to put a laser crystal into slot 2. A filled liquid redstone bucket
 * adds 1000 units at once, and a tank in front adds 200 units per tick. A Speed upgrade in slot 3
 * doubles work per tick. State is saved through NBT, and the update packets reuse the same write
 * and read methods.
 */
package EVMEVO.LaserMod.tileentity;

import EVMEVO.LaserMod.block.BlockLaserToolCharger;
import EVMEVO.LaserMod.block.BlockTank;
import EVMEVO.LaserMod.capabilties.IntStorage;
import EVMEVO.LaserMod.capabilties.Worker;
import EVMEVO.LaserMod.fluids.LiquidRedstone;
import EVMEVO.LaserMod.init.ModCapabilities;
import EVMEVO.LaserMod.init.ModFluids;
import EVMEVO.LaserMod.init.ModItems;
import EVMEVO.LaserMod.init.ModUpgrades;
import EVMEVO.LaserMod.utils.TileEntityUtils;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.UniversalBucket;

public class TileEntityCrystallizer extends TileEntityInventory implements ITickable
{
	/**
	 * Fuel-conversion timer. Update treats a max work of 0 as not started.
	 */
	public Worker worker;
	/**
	 * Crystal-production timer, which draws 1000 units from storage on each finish.
	 */
	public Worker RWorker;
	public IntStorage storage = new IntStorage(5000);
	/**
	 * Copies of each worker's progress, taken in the first callback; only the fuel copy is read
	 * through getCoolDown.
	 */
	private int cooldown;
	private int RCooldown;
	
	public TileEntityCrystallizer()
	{
		super(4); //Four Slots: Fuel, Input, Output, Upgrade
		
		worker = new Worker(0,() ->
		{
			// Runs only when field_72995_K is false, the same side condition that guards the
			// processing in the tick.
			if(!field_145850_b.field_72995_K)
			{
				cooldown = worker.getWorkDone();
				if(!canSmelt())
				{
					// With no usable fuel item or bucket in slot 0, the worker is reversed instead
					// of stopped.
					worker.setReversed(true);
				}
				else
				{
					worker.setReversed(false);
				}
			}
		},() -> //onFinish
		{
			if(!field_145850_b.field_72995_K)
			{
				// Setting max and cooldown to 0 returns the worker to idle, so the next tick can
				// start a new 200-work run if 250 units still fit.
				worker.setMaxCooldown(0);
				worker.setCooldown(0);
				handler.extractItem(0, 1, false);
				storage.add(250);
				
				sync();
			}
		});
	
		RWorker = new Worker(0,() ->
		{
			if(!field_145850_b.field_72995_K)
			{
				RCooldown = RWorker.getWorkDone();
				if(!canProces())
				{
					RWorker.setReversed(true);
				}
				else
				{
					RWorker.setReversed(false);
				}
			}
		}, () -> //onFinish
		{
			if(!field_145850_b.field_72995_K)
			{
				// Resets to idle so the next tick picks 100 or 200 again, based on the upgrade
				// present at that point.
				RWorker.setMaxCooldown(0);
				RWorker.setCooldown(0);
				// Finishing uses one input, adds one laser crystal to slot 2 and takes 1000 units
				// from storage.
				handler.extractItem(1, 1, false);
				handler.insertItem(2, new ItemStack(ModItems.laserCrystal), false);
				storage.extract(1000);
				
				sync();
			}
		});
	}
	
	public boolean isStackValid(int slot,ItemStack stack)
	{
		// Slot 0 accepts the fuel item or a stack equal to a filled liquid redstone universal
		// bucket. Slot 1 accepts only its input item, and output and upgrade slots are always
		// rejected.
		if (slot == 0) return stack.func_77973_b() == Items.field_151137_ax || ItemStack.func_77989_b(stack, UniversalBucket.getFilledBucket(ForgeModContainer.getInstance().universalBucket, LiquidRedstone.fluid));
		if (slot == 1) return stack.func_77973_b() == Items.field_151045_i;
		return false;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		worker.deserializeNBT(compound.func_74775_l("Worker"));
		RWorker.deserializeNBT(compound.func_74775_l("RWorker"));
		storage.deserializeNBT(compound.func_74775_l("Storage"));
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		compound.func_74782_a("Worker", worker.serializeNBT());
		compound.func_74782_a("RWorker", RWorker.serializeNBT());
		compound.func_74782_a("Storage", storage.serializeNBT());
		// Both cooldown copies are written but not read back in the read method above.
		compound.func_74768_a("cooldown", cooldown);
		compound.func_74768_a("RCooldown", RCooldown);
		return compound;
	}
	
	public boolean UpgradeTest(Item upgrade)
	{
		// Only the item type is compared, so a stack of any size in slot 3 counts.
		return handler.getStackInSlot(3).func_77973_b() == upgrade;
	}
	
	@Override
	public void func_73660_a()
	{
		// Facing comes from BlockLaserToolCharger's FACING property, so the block state must carry
		// that property.
		IBlockState state = field_145850_b.func_180495_p(field_174879_c); 
		EnumFacing facing = state.func_177229_b(BlockLaserToolCharger.FACING);
		// A tank in front hands over 200 per tick while it has at least 200 and the 200 fit. This
		// runs on both sides.
		if (field_145850_b.func_180495_p(field_174879_c.func_177972_a(facing)).func_177230_c() instanceof BlockTank)
		{
			// The cast holds because the block in front was just checked to be a BlockTank.
			TileEntityTank te=(TileEntityTank) field_145850_b.func_175625_s(field_174879_c.func_177972_a(facing));
			if (te.getStorage().getStored() >= 200 && storage.AdditionPosible(200))
			{
				storage.add(200);
				te.RemoveFluid(200);
				TileEntityUtils.syncToClient(this);
			}	
		}
		if (!field_145850_b.field_72995_K)
		{
			if (canSmelt())
			{
				// A bucket in slot 0 cancels any fuel run in progress, since buckets are handled
				// without the timer.
				if (worker.getMaxWork() != 0 && handler.getStackInSlot(0).func_77973_b() != Items.field_151137_ax)
				{
					worker.setCooldown(0);
					worker.setMaxCooldown(0);
				}
				ItemStack stack = handler.getStackInSlot(0);
				// Bucket path: if 1000 units fit, the filled bucket is replaced by an empty one
				// and 1000 units are added right away.
				if(stack.func_77973_b() instanceof UniversalBucket)
				{
					UniversalBucket bucket = (UniversalBucket) stack.func_77973_b();
					Fluid fluid = bucket.getFluid(stack).getFluid();
					if(fluid == ModFluids.liquidRedstone.fluid && storage.AdditionPosible(1000))
					{
						handler.extractItem(0, 1, false);
						storage.add(1000);
						handler.setStackInSlot(0, new ItemStack(Items.field_151133_ar));						
						sync();
					}
				}
				else
				{
					// A new 200-work run starts only while 250 more units fit, so full storage
					// never starts consuming fuel.
					if (worker.getMaxWork() == 0 && storage.AdditionPosible(250))
					{
						worker.setMaxCooldown(200);
						worker.setReversed(false);
					}
					
					if (worker.getMaxWork() != 0 && handler.getStackInSlot(0).func_77973_b() == Items.field_151137_ax)
					{
						worker.doWork();
						// The Speed upgrade calls doWork a second time in the same tick.
						if(UpgradeTest(ModUpgrades.Speed))
						{
							worker.doWork();
						}
					}
					
					if (worker.getMaxWork() != 0 && handler.getStackInSlot(0).func_77973_b() != Items.field_151137_ax)
					{
						worker.setMaxCooldown(0);
					}
				}
			}

			if (canProces())
			{
				// With the upgrade, the run is set to 100 and doWork also runs twice per tick, so
				// both speed-ups stack.
				if (RWorker.getMaxWork() == 0)
				{
					if(UpgradeTest(ModUpgrades.Speed)) RWorker.setMaxCooldown(100);
					else RWorker.setMaxCooldown(200);
					RWorker.setReversed(false);
				}
				if (RWorker.getMaxWork() != 0 && handler.getStackInSlot(1).func_77973_b() == Items.field_151045_i)
				{
					RWorker.doWork();
					if(UpgradeTest(ModUpgrades.Speed))
					{
						RWorker.doWork();
					}
				}
				if (RWorker.getMaxWork() != 0 && handler.getStackInSlot(1).func_77973_b() != Items.field_151045_i)
				{
					RWorker.setMaxCooldown(0);
				}
			}
		}
	}
	
	public int getCoolDown()
	{
		return cooldown;
	}
	
	/**
	 * Reads another instance's live worker progress instead of the cached cooldown field.
	 */
	public int getCoolDown(TileEntityCrystallizer te)
	{
		return te.worker.getWorkDone();
	}
	
	public int getMaxWork()
	{
		return worker.getMaxWork();
	}
	
	public Worker getRedstoneWorker()
	{
		// Returns worker, the fuel timer.
		return worker;
	}
	
	public Worker getProcesWorker()
	{
		return RWorker;
	}
	
	public int getStored()
	{
		return storage.getStored();
	}
	
	public int getMaxStored()
	{
		return storage.getMaxStorage();
	}
	
	public IntStorage Storage()
	{
		return storage;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		// The face picks the worker: NORTH gives worker and EAST gives RWorker. Other faces fall
		// through to the superclass, although hasCapability reports true on every face.
		if(capability == ModCapabilities.CAPABILITY_WORKER && facing == EnumFacing.NORTH)
			return (T)worker;
		if(capability == ModCapabilities.CAPABILITY_WORKER && facing == EnumFacing.EAST)
			return (T)RWorker;
		// Storage is returned on every face, including null.
		if(capability == ModCapabilities.CAPABILITY_INT_STORAGE)
			return (T)storage;
		
		return super.getCapability(capability, facing);
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		if(capability == ModCapabilities.CAPABILITY_WORKER)
			return true;
		if(capability == ModCapabilities.CAPABILITY_INT_STORAGE)
			return true;
		
		return super.hasCapability(capability, facing);
	}
	
	@Override
	public boolean isUseableByPlayer(EntityPlayer player)
	{
		// Usable only while this object is still the tile at its position and the player is within
		// 8 blocks (squared distance 64) of the block centre.
		if (this.field_145850_b.func_175625_s(this.func_174877_v()) != this)
		{
			return false;
		}
		else
		{
			return player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
		}
	}
	
	@Override
	public void sync()
	{
		TileEntityUtils.syncToClient(this);
	}
	
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate)
	{
		// Keeps this tile entity across state changes of the same block, such as a new facing, and
		// replaces it only when the block itself changes.
		return oldState.func_177230_c() != newSate.func_177230_c();
	}
	
	private boolean canSmelt()
	{
		ItemStack input = handler.getStackInSlot(0);
		// Any UniversalBucket passes here; its fluid is checked only in the tick.
		if (input.func_77973_b() != Items.field_151137_ax && !(input.func_77973_b() instanceof UniversalBucket))
		{
			return false;
		}
		return true;
	}

	private boolean canProces()
	{
		ItemStack input = handler.getStackInSlot(1);
		// Needs the input item in slot 1 and room to extract 1000 units, the cost of one crystal.
		if (input.func_77973_b() == Items.field_151045_i && storage.ExtractionPosible(1000))
		{
			return true;
		}
		return false;
	}
	
	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
		// The update packet carries the full NBT from the write method, and onDataPacket applies
		// it on the client with the read method.
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		int metadata = func_145832_p();
		return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt);
	}
 
	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		this.func_145839_a(pkt.func_148857_g());
	}
 
	@Override
	public NBTTagCompound func_189517_E_()
	{
		// The chunk-load tag is the same full NBT, which handleUpdateTag reads back the same way.
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		return nbt;
	}
 
	@Override
	public void handleUpdateTag(NBTTagCompound tag)
	{
		this.func_145839_a(tag);
	}
	
	@Override
	public NBTTagCompound getTileData()
	{
		return super.getTileData();
	}
}
