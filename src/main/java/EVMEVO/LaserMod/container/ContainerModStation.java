/*
 * Builds the mod station screen: a tool slot and an upgrade slot backed by the tile entity's item
 * handler, then the player's 27 main and 9 hotbar slots. Slot 0 takes ItemLaserToolBase items.
 * Slot 1 takes ItemUpgradeBase items whose isUsefullForLaserTool returns true. Shift-clicking
 * applies the same type checks to route stacks between the two groups.
 */
package EVMEVO.LaserMod.container;

import EVMEVO.LaserMod.item.ItemLaserToolBase;
import EVMEVO.LaserMod.item.ItemUpgradeBase;
import EVMEVO.LaserMod.tileentity.TileEntityModStation;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerModStation extends Container{


	private TileEntityModStation te;
	private IItemHandler handler;
	
	public ContainerModStation(IInventory playerInv, TileEntityModStation te) {
		this.te = te;
		this.handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

		// The tool slot refuses anything that is not an ItemLaserToolBase.
		this.func_75146_a(new SlotItemHandler(handler, 0, 134, 16) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return stack.func_77973_b() instanceof ItemLaserToolBase;
			}
		});
		
		// Unlike the upgrade slots on the other machines, this one sets no one-item limit of its
		// own.
		this.func_75146_a(new SlotItemHandler(handler, 1, 134, 54) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				if(stack.func_77973_b() instanceof ItemUpgradeBase) {
					ItemUpgradeBase item = (ItemUpgradeBase) stack.func_77973_b();
					return item.isUsefullForLaserTool();
				}
				return false;
			}
		});
	
		//Player inventory
		int xPos = 8;
		int yPos = 84;
		
		// For example, y = 1 and x = 0 gives player index 18, drawn at (8, 102).
		for(int y = 0; y < 3; y++) {
			for(int x = 0; x < 9; x++) {
				this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, xPos + x * 18, yPos + y * 18));
			}
		}
		
		for(int x = 0; x < 9; x++) {
			this.func_75146_a(new Slot(playerInv, x, xPos + x * 18, yPos + 58));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return te.isUseableByPlayer(playerIn);
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack previous = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if(slot != null && slot.func_75216_d()) {
			ItemStack current = slot.func_75211_c();
			previous = current.func_77946_l();
			//Shift from machine
			if(index < handler.getSlots()) {
				// Two machine slots put the player inventory at container indexes 2 to 37, and the
				// range end is exclusive.
				if(!this.func_75135_a(current, handler.getSlots(), handler.getSlots() + 36, false)) {
					return ItemStack.field_190927_a;
				}
				return previous;
			} else { //Shift into Machine
				//Shift item into Mod station
				if(current.func_77973_b() instanceof ItemUpgradeBase) {
					if(((ItemUpgradeBase) current.func_77973_b()).isUsefullForLaserTool()) {
						// The range 0 to 2 covers both machine slots, which leaves the final
						// placement to each slot's filter.
						if (!this.func_75135_a(current, 0, 2, false)) {
							return ItemStack.field_190927_a;
						}
						slot.func_75220_a(previous, current);
						return ItemStack.field_190927_a;
					}
				} else if(current.func_77973_b() instanceof ItemLaserToolBase){
					if (!this.func_75135_a(current, 0, 2, false)) {
						return ItemStack.field_190927_a;
					}
					slot.func_75220_a(previous, current);
					return ItemStack.field_190927_a;
				}
				
			
			}
		}
		// A useful upgrade or a tool returns early above; everything else arrives here unchanged.
		return ItemStack.field_190927_a;
	}
}
