/*
 * Builds the tool charger's screen: a power slot, a charging slot and a one-item upgrade slot, all
 * backed by the tile entity's item handler, followed by the player's 27 main and 9 hotbar slots.
 * Each machine slot filters by item type. Shift-clicking sends matching stacks from the player
 * inventory into machine slots 0 to 2, or moves machine contents back to the player inventory. The
 * order in which slots are added sets the indexes that the shift-click split depends on.
 */
package EVMEVO.LaserMod.container;

import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.item.ItemLaserArmor;
import EVMEVO.LaserMod.item.ItemLaserToolBase;
import EVMEVO.LaserMod.item.ItemUpgradeBase;
import EVMEVO.LaserMod.tileentity.TileEntityLaserToolCharger;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.UniversalBucket;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerToolCharger extends Container {

	private TileEntityLaserToolCharger te;
	private IItemHandler handler;
	
	public ContainerToolCharger(IInventory playerInv, TileEntityLaserToolCharger te) {
		this.te = te;
		// The shift-click split uses this handler's slot count, which has to equal the three
		// machine slots added below.
		this.handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		// Power slot. It accepts redstone or a universal bucket.
		this.func_75146_a(new SlotItemHandler(handler, 0, 80, 12) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return stack != null && stack.func_77973_b() == Items.field_151137_ax || stack != null && stack.func_77973_b() instanceof UniversalBucket;
			}
		});
		// The charging slot accepts ItemLaserToolBase, Items.field_151133_ar or ItemLaserArmor.
		// Because && binds tighter than ||, each null check guards only its own term.
		this.func_75146_a(new SlotItemHandler(handler, 1, 80, 56) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return stack != null && stack.func_77973_b() instanceof ItemLaserToolBase || stack != null && stack.func_77973_b() == Items.field_151133_ar || stack != null && stack.func_77973_b() instanceof ItemLaserArmor;
			}
		});
		// The upgrade slot accepts only an upgrade that is useful for ModBlocks.toolCharger, and
		// holds one item at a time.
		this.func_75146_a(new SlotItemHandler(handler, 2, 178, 19) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				if(stack == null || !(stack.func_77973_b() instanceof ItemUpgradeBase))
					return false;
				ItemUpgradeBase item = (ItemUpgradeBase) stack.func_77973_b();
				if(item.isUsefullForMachine(ModBlocks.toolCharger))
					return true;
				return false;
			}

			@Override
			public int func_75219_a() {
				return 1;
			}
		});
		int xPos = 8;
		int yPos = 84;
		
		// For example, y = 2 and x = 4 gives player index 31, drawn at (80, 120).
		for(int y = 0; y < 3; y++) {
			for(int x = 0; x < 9; x++) {
				func_75146_a(new Slot(playerInv, x + y * 9 + 9, xPos + x * 18, yPos + y * 18));
			}
		}
		// Hotbar slots use player indexes 0 to 8 at y 142, below the three main rows.
		for(int x = 0; x < 9; x++) {
			func_75146_a(new Slot(playerInv, x, xPos + x * 18, yPos + 58));
		}
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack previous = ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(index);
		if(slot != null && slot.func_75216_d()) {
			ItemStack current = slot.func_75211_c();
			previous = current.func_77946_l();
			//Shift from machine
			if(index < handler.getSlots()) {
				// Three machine slots put the player inventory at container indexes 3 to 38.
				if(!this.func_75135_a(current, handler.getSlots(), handler.getSlots() + 36, false)) {
					return ItemStack.field_190927_a;
				}
				return previous;
			} else { //Shift into Machine
				
				//Shift redstone or tool into Tool Charger
				if(current.func_77973_b() == Items.field_151137_ax || current.func_77973_b() instanceof ItemLaserToolBase) {
					if (!this.func_75135_a(current, 0, 3, false)) {
						return ItemStack.field_190927_a;
					}
					slot.func_75220_a(previous, current);
				}
				
				//Shift Upgrade into Tool Charger
				if(current != null && current.func_77973_b() instanceof ItemUpgradeBase) {
					ItemUpgradeBase item = (ItemUpgradeBase) current.func_77973_b();
					if(item.isUsefullForMachine(ModBlocks.toolCharger)) {
						// Useful upgrades share the 0 to 3 range with the other items. The slot
						// filters mean only the upgrade slot will take them when it is empty.
						if (!this.func_75135_a(current, 0, 3, false)) {
							return ItemStack.field_190927_a;
						}
						slot.func_75220_a(previous, current);
					}
				}
			}
		}
		// Every move into the machine, and every skipped item, ends with this same result.
		return ItemStack.field_190927_a;
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return te.isUseableByPlayer(player);
	}
	
}
