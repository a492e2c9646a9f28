/*
 * A two-slot TileEntityInventory where slot 0 holds a laser tool and slot 1 holds upgrade items;
 * its tick does nothing. setToolColor writes a colour onto the tool. addUpgrade and removeUpgarde
 * move upgrades between the slot-1 stack and counters stored on the tool's stack, choosing the
 * action from upgrade.getName(). Holding left shift, read through Utils.KeyBoardUtils, switches
 * both to bulk transfers, and each completed change is synced to clients. Its packet and
 * update-tag methods send and read the full write NBT in the same way as the charger's.
 */
package EVMEVO.LaserMod.tileentity;

import EVMEVO.LaserMod.item.ItemLaserToolBase;
import EVMEVO.LaserMod.item.ItemUpgradeBase;
import EVMEVO.LaserMod.utils.TileEntityUtils;
import EVMEVO.LaserMod.utils.Utils;

import java.awt.Color;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ITickable;

import org.lwjgl.input.Keyboard;

public class TileEntityModStation extends TileEntityInventory implements ITickable{
	public TileEntityModStation(){
		super(2);
	}
	@Override
	public void func_73660_a() {
		
	}
	/**
	 * Does nothing when slot 0 is empty; otherwise the slot-0 item is cast to ItemLaserToolBase.
	 */
	public void setToolColor(Color color) {
		if(!handler.getStackInSlot(0).func_190926_b()){
			 ItemStack stack = handler.getStackInSlot(0);
			 ItemLaserToolBase item = (ItemLaserToolBase)(stack.func_77973_b());
			 item.setColor(stack, color);
		 }
	}
	public void addUpgrade() {
		if(!handler.getStackInSlot(1).func_190926_b() && !handler.getStackInSlot(0).func_190926_b()){
			 ItemStack stack = handler.getStackInSlot(1);
			 ItemLaserToolBase item = (ItemLaserToolBase)(handler.getStackInSlot(0).func_77973_b());
			 ItemUpgradeBase upgrade = (ItemUpgradeBase)(stack.func_77973_b());
			 // A colour upgrade is consumed one at a time, and only when the tool's addColor
			 // accepts it.
			 if(upgrade.getName() == "color") {
					stack = handler.getStackInSlot(0);
					if (!item.addColor(stack)) return;
					stack = handler.getStackInSlot(1);
					stack.func_190918_g(1);
					handler.setStackInSlot(1, stack);
					return;
				}
				int i = 0;
				// A tool with no free space returns before any upgrade is consumed; otherwise at
				// least one is applied.
				if(item.freeSpace(handler.getStackInSlot(0)) == 0) return; else i = 1;
				// Holding shift applies as many upgrades as fit
				if(Utils.KeyBoardUtils.isKeyDown((Keyboard.KEY_LSHIFT))) {
					 // With shift held, the whole slot-1 stack is applied, capped at the tool's
					 // free space. For example, 10 upgrades and 3 free spaces extract and apply 3.
					 i = stack.func_190916_E();
					 if(i >= item.freeSpace(handler.getStackInSlot(0))) i = item.freeSpace(handler.getStackInSlot(0));
					 if(i != 0) handler.extractItem(1,i,false);
				}
				else {
					 if(i != 0) {
						 stack.func_190918_g(1);
						 handler.setStackInSlot(1, stack);
					 }
				}
				stack = handler.getStackInSlot(0);
				// The count i is then added to the matching tool stat.
				if(upgrade.getName() == "speed") {
					item.addSpeed(stack, i);
				}
				else if(upgrade.getName() == "damage") {
					item.addDamage(stack, i);
				}
	            TileEntityUtils.syncToClient(this);
			 
		 }
	}
	/**
	 * Takes upgrades off the slot-0 tool and returns them to slot 1. It returns false without
	 * changes when stack is ItemStack.field_190927_a, when slot 1 already holds 64, or when slot 1
	 * holds a different item.
	 */
	public boolean removeUpgarde(ItemStack stack) {
        
		if(stack == ItemStack.field_190927_a) return false;
    	ItemLaserToolBase item = (ItemLaserToolBase)(handler.getStackInSlot(0).func_77973_b());
		ItemUpgradeBase upgrade = (ItemUpgradeBase)(stack.func_77973_b());
		if(handler.getStackInSlot(1).func_190916_E() == 64) return false;
		int i = 1;
		if(!handler.getStackInSlot(1).func_190926_b() && handler.getStackInSlot(1).func_77973_b() != stack.func_77973_b()) return false;
		if(upgrade.getName() == "speed") {
			if(Utils.KeyBoardUtils.isKeyDown(Keyboard.KEY_LSHIFT)) {
				i = item.getSpeedAmount(handler.getStackInSlot(0));
				// With shift held, every speed upgrade on the tool is removed, capped at the room
				// left in a 64 stack. For example, 5 on the tool and 62 in slot 1 gives i = 2.
				if(i > (64-handler.getStackInSlot(1).func_190916_E())) i = (64-handler.getStackInSlot(1).func_190916_E());
			}
			// Slot 1 changes only after the tool confirms the removal.
			if(!item.removeSpeed(handler.getStackInSlot(0), i)) return false;
		}
		else if(upgrade.getName() == "damage") {
			if(Utils.KeyBoardUtils.isKeyDown(Keyboard.KEY_LSHIFT)) {
				i = item.getDamagesAmount(handler.getStackInSlot(0));
				if(i > (64-handler.getStackInSlot(1).func_190916_E())) i = (64-handler.getStackInSlot(1).func_190916_E());
			}
			if(!item.removeDamage(handler.getStackInSlot(0), i)) return false;
		}
		else if(upgrade.getName() == "color") {
			if(!item.removeColor(handler.getStackInSlot(0))) return false;
			item.clearColor(handler.getStackInSlot(0));
		}
		ItemStack itemstack = handler.getStackInSlot(1);
        // An empty slot 1 gets a new stack of i items; otherwise the existing stack grows by i.
        if(itemstack.func_190926_b()) handler.setStackInSlot(1, new ItemStack(stack.func_77973_b(),i));
        else {
        	itemstack.func_190920_e(itemstack.func_190916_E() + i);
        	handler.setStackInSlot(1, itemstack);
        }
		TileEntityUtils.syncToClient(this);
        return true;
    }
	/**
	 * Update packets and tags carry the full write NBT, and the client applies it through the read
	 * method.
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
