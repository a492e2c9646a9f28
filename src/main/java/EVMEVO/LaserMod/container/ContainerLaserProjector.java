/*
 * Builds the holo projector's screen: one slot with the default filter and two one-item upgrade
 * slots, all backed by the tile entity's item handler, then the player's 27 main and 9 hotbar
 * slots. Shift-clicking from the player side sends upgrades useful for this block to the upgrade
 * slots and sends every non-upgrade item to slot 0. Machine contents shift back into the player
 * inventory.
 */
package EVMEVO.LaserMod.container;

import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.item.ItemUpgradeBase;
import EVMEVO.LaserMod.tileentity.TileEntityLaserProjector;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerLaserProjector extends Container{
	private TileEntityLaserProjector te;
	private IItemHandler handler;
	
	public ContainerLaserProjector(IInventory playerInv, TileEntityLaserProjector te) {
		this.te = te;
		this.handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		// Slot 0 keeps SlotItemHandler's own filter, so whatever the handler will take can go
		// here.
		this.func_75146_a(new SlotItemHandler(handler, 0, 94, 17));
		
		// The upgrade slots run right to left: handler index 1 at x 153 and index 2 at x 135, both
		// at y 7. Each accepts one item that is useful for LaserHoloProjector.
		this.func_75146_a(new SlotItemHandler(handler, 1, 153, 7) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				if(stack.func_77973_b() instanceof ItemUpgradeBase) {
					ItemUpgradeBase upgrade = (ItemUpgradeBase) stack.func_77973_b();
					if(upgrade.isUsefullForMachine(ModBlocks.LaserHoloProjector)) {
						return true;
					}
				}
				return false;
			}

			@Override
			public int func_75219_a() {
				return 1;
			}
		});
		
		this.func_75146_a(new SlotItemHandler(handler, 2, 135, 7) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				if(stack.func_77973_b() instanceof ItemUpgradeBase) {
					ItemUpgradeBase upgrade = (ItemUpgradeBase) stack.func_77973_b();
					if(upgrade.isUsefullForMachine(ModBlocks.LaserHoloProjector)) {
						return true;
					}
				}
				return false;
			}

			@Override
			public int func_75219_a() {
				return 1;
			}
		});
		int xPos = 8;
		int yPos = 84;
		
		// For example, y = 0 and x = 0 gives player index 9, drawn at (8, 84).
		for(int y = 0; y < 3; y++) {
			for(int x = 0; x < 9; x++) {
				func_75146_a(new Slot(playerInv, x + y * 9 + 9, xPos + x * 18, yPos + y * 18));
			}
		}
		
		for(int x = 0; x < 9; x++) {
			func_75146_a(new Slot(playerInv, x, xPos + x * 18, yPos + 58));
		}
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
				// Three machine slots put the player inventory at container indexes 3 to 38.
				// Merging fills those slots from the lowest index.
				if(!this.func_75135_a(current, handler.getSlots(), handler.getSlots() + 36, false)) {
					return ItemStack.field_190927_a;
				}
				return previous;
			} else { //Shift into Machine
				// Upgrades that are not useful for this block are not moved at all. Every
				// non-upgrade item tries slot 0.
				if (current.func_77973_b() instanceof ItemUpgradeBase) {
					if (((ItemUpgradeBase) current.func_77973_b()).isUsefullForMachine(ModBlocks.LaserHoloProjector)) {
						// The range end is exclusive, so 1 to 3 covers only the two upgrade slots.
						if (!func_75135_a(current, 1, 3, false)) {
							return ItemStack.field_190927_a;
						}
						slot.func_75220_a(previous, current);
					}
				} else {
					if (!func_75135_a(current, 0, 1, false)) {
						return ItemStack.field_190927_a;
					}
					slot.func_75220_a(previous, current);
				}
			}
		}
		// Both shift-click directions into the machine end with this empty-constant result.
		return ItemStack.field_190927_a;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return te.isUseableByPlayer(player);
	}

}
