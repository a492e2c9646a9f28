/*
 * Builds the laser's inventory screen: nine upgrade slots in a 3x3 grid backed by the tile
 * entity's item handler, then the player's 27 main slots and 9 hotbar slots. Every grid slot uses
 * the same filter and holds a single item. The filter accepts only an ItemUpgradeBase whose
 * isUsefullForLaser returns true. Shift-clicking moves stacks out of the grid into the player
 * inventory, or moves laser upgrades from the player inventory into the grid. The order in which
 * slots are added fixes the container indexes that the shift-click code depends on.
 */
package EVMEVO.LaserMod.container;

import EVMEVO.LaserMod.item.ItemUpgradeBase;
import EVMEVO.LaserMod.tileentity.TileEntityLaser;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerLaser extends Container {
	private TileEntityLaser te;
	private IItemHandler handler;
	
	public ContainerLaser(IInventory playerInv, TileEntityLaser te) {
		this.te = te;
		// The machine/player split in func_82846_b uses this handler's slot count, so that count
		// has to equal the nine grid slots added below.
		this.handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		
		//Upgrades
		this.func_75146_a(new SlotItemHandler(handler, 0, 62, 17) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				// Any item that is not an ItemUpgradeBase is refused outright. An upgrade is
				// refused when isUsefullForLaser returns false.
				if(stack.func_77973_b() instanceof ItemUpgradeBase) {
					ItemUpgradeBase item = (ItemUpgradeBase) stack.func_77973_b();
					return item.isUsefullForLaser();
				}
				return false;
			}

			// Returning 1 caps each grid slot at one item, so a shift-clicked stack of upgrades
			// lands at most one per slot.
			@Override
			public int func_75219_a() {
				return 1;
			}
		});
		
		this.func_75146_a(new SlotItemHandler(handler, 1, 80, 17) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				if(stack.func_77973_b() instanceof ItemUpgradeBase) {
					ItemUpgradeBase item = (ItemUpgradeBase) stack.func_77973_b();
					return item.isUsefullForLaser();
				}
				return false;
			}

			@Override
			public int func_75219_a() {
				return 1;
			}
		});
		
		this.func_75146_a(new SlotItemHandler(handler, 2, 98, 17) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				if(stack.func_77973_b() instanceof ItemUpgradeBase) {
					ItemUpgradeBase item = (ItemUpgradeBase) stack.func_77973_b();
					return item.isUsefullForLaser();
				}
				return false;
			}

			@Override
			public int func_75219_a() {
				return 1;
			}
		});
		
		// The second row starts at handler index 3, one 18-pixel step below the first row.
		this.func_75146_a(new SlotItemHandler(handler, 3, 62, 35) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				if(stack.func_77973_b() instanceof ItemUpgradeBase) {
					ItemUpgradeBase item = (ItemUpgradeBase) stack.func_77973_b();
					return item.isUsefullForLaser();
				}
				return false;
			}

			@Override
			public int func_75219_a() {
				return 1;
			}
		});
		
		this.func_75146_a(new SlotItemHandler(handler, 4, 80, 35) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				if(stack.func_77973_b() instanceof ItemUpgradeBase) {
					ItemUpgradeBase item = (ItemUpgradeBase) stack.func_77973_b();
					return item.isUsefullForLaser();
				}
				return false;
			}

			@Override
			public int func_75219_a() {
				return 1;
			}
		});
		
		this.func_75146_a(new SlotItemHandler(handler, 5, 98, 35) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				if(stack.func_77973_b() instanceof ItemUpgradeBase) {
					ItemUpgradeBase item = (ItemUpgradeBase) stack.func_77973_b();
					return item.isUsefullForLaser();
				}
				return false;
			}

			@Override
			public int func_75219_a() {
				return 1;
			}
		});
		
		// The bottom row holds handler indexes 6 to 8, at y 53.
		this.func_75146_a(new SlotItemHandler(handler, 6, 62, 53) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				if(stack.func_77973_b() instanceof ItemUpgradeBase) {
					ItemUpgradeBase item = (ItemUpgradeBase) stack.func_77973_b();
					return item.isUsefullForLaser();
				}
				return false;
			}

			@Override
			public int func_75219_a() {
				return 1;
			}
		});
		
		this.func_75146_a(new SlotItemHandler(handler, 7, 80, 53) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				if(stack.func_77973_b() instanceof ItemUpgradeBase) {
					ItemUpgradeBase item = (ItemUpgradeBase) stack.func_77973_b();
					return item.isUsefullForLaser();
				}
				return false;
			}

			@Override
			public int func_75219_a() {
				return 1;
			}
		});
		
		this.func_75146_a(new SlotItemHandler(handler, 8, 98, 53) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				if(stack.func_77973_b() instanceof ItemUpgradeBase) {
					ItemUpgradeBase item = (ItemUpgradeBase) stack.func_77973_b();
					return item.isUsefullForLaser();
				}
				return false;
			}

			@Override
			public int func_75219_a() {
				return 1;
			}
		});
		
		//Player inventory
		int xPos = 8;
		int yPos = 84;
		
		// For example, y = 2 and x = 8 gives player index 35, drawn at (152, 120), the last
		// main-inventory cell.
		for(int y = 0; y < 3; y++) {
			for(int x = 0; x < 9; x++) {
				this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, xPos + x * 18, yPos + y * 18));
			}
		}
		
		// Hotbar slots use player indexes 0 to 8, placed 58 pixels below the first main row.
		for(int x = 0; x < 9; x++) {
			this.func_75146_a(new Slot(playerInv, x, xPos + x * 18, yPos + 58));
		}
	}
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack previous = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		
		// Only a slot that holds a stack is handled; any other slot falls straight through to the
		// final return.
		if(slot != null && slot.func_75216_d()) {
			ItemStack current = slot.func_75211_c();
			previous = current.func_77946_l();
			
			//Shift from machine
			if(index < handler.getSlots()) {
				// With nine machine slots, the player slots are container indexes 9 to 44, and the
				// range end getSlots() + 36 is exclusive.
				if(!this.func_75135_a(current, handler.getSlots(), handler.getSlots() + 36, false)) {
					return ItemStack.field_190927_a;
				}
				return previous;
			} else { //Shift into Machine
				
				//Shift upgrade into Laser
				if(current.func_77973_b() instanceof ItemUpgradeBase) {
					// The && short-circuits. An upgrade that is not useful for the laser skips the
					// merge and reaches func_75220_a with current unchanged.
					if(((ItemUpgradeBase) current.func_77973_b()).isUsefullForLaser() && !this.func_75135_a(current, 0, 9, false)) {
						return ItemStack.field_190927_a;
					}
					slot.func_75220_a(previous, current);
				}
			}
		}
		// Non-upgrade items from the player side also end here without being moved.
		return ItemStack.field_190927_a;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return te.isUseableByPlayer(player);
	}
}
