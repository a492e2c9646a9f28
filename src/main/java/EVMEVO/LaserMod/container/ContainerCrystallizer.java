/*
 * Builds the crystallizer's inventory screen from four machine slots backed by the tile entity's
 * item handler, followed by the player's 27 main slots and 9 hotbar slots, in that order. Each
 * machine slot filters what it accepts. The shift-click handler routes stacks between the machine
 * and player groups using the same item checks. Because the slots are added in this order, the
 * handler's slot count marks where the player slots begin.
 */
package EVMEVO.LaserMod.container;

import EVMEVO.LaserMod.init.ModBlocks;
import EVMEVO.LaserMod.item.ItemUpgradeBase;
import EVMEVO.LaserMod.tileentity.TileEntityCrystallizer;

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

public class ContainerCrystallizer extends Container {
	private TileEntityCrystallizer te;
	private IItemHandler handler;

	public ContainerCrystallizer(IInventory playerInv, TileEntityCrystallizer te) {
		this.te = te;
		// All four machine slots below share this handler. The shift-click split uses its slot
		// count, so that count has to equal the four slots added here.
		this.handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		// Input slot. It takes the first item or a universal bucket.
		this.func_75146_a(new SlotItemHandler(handler, 0, 65, 13) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return stack != null && stack.func_77973_b() == Items.field_151137_ax || stack != null && stack.func_77973_b() instanceof UniversalBucket;
			}
		});
		this.func_75146_a(new SlotItemHandler(handler, 1, 65, 49) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return stack != null && stack.func_77973_b() == Items.field_151045_i;
			}
		});
		// Output slot: it refuses every stack, so players can take from it but cannot place into
		// it.
		this.func_75146_a(new SlotItemHandler(handler, 2, 120, 49) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return false;
			}
		});
		// Upgrade slot: it takes only an ItemUpgradeBase that reports it is useful for the
		// crystallizer block, and it is capped at one item.
		this.func_75146_a(new SlotItemHandler(handler, 3, 178, 19) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				if(stack == null || !(stack.func_77973_b() instanceof ItemUpgradeBase))
					return false;
				ItemUpgradeBase item = (ItemUpgradeBase) stack.func_77973_b();
				if(item.isUsefullForMachine(ModBlocks.Crystallizer))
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
		
		// Player index x + y * 9 + 9 skips the nine hotbar indexes. For example, y = 1 and x = 2
		// gives index 20, drawn at (44, 102).
		for(int y = 0; y < 3; y++) {
			for(int x = 0; x < 9; x++) {
				func_75146_a(new Slot(playerInv, x + y * 9 + 9, xPos + x * 18, yPos + y * 18));
			}
		}
		// Hotbar slots use player indexes 0 to 8 at y 142. The third row starts at 120, so its
		// 18-pixel pitch ends at 138, which leaves a 4-pixel gap above the hotbar.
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
			// previous is copied before any merge, because merging shrinks current in place.
			previous = current.func_77946_l();

			// Machine slots come first, so any lower index moves its stack into the 36 player
			// slots that follow, filling from the lowest index.
			if(index < handler.getSlots()) {
				if(!func_75135_a(current, handler.getSlots(), handler.getSlots() + 36, false)) {
					return ItemStack.field_190927_a;
				}
				return previous;
			} else {
				
				// Ingredients try machine slots 0 to 2; the end index is exclusive.
				if(current.func_77973_b() == Items.field_151137_ax || current.func_77973_b() == Items.field_151045_i || current.func_77973_b() instanceof UniversalBucket) {
					if (!func_75135_a(current, 0, 3, false)) {
						return ItemStack.field_190927_a;
					}
					slot.func_75220_a(previous, current);
				}
				// This check runs after the branch above, on the same stack. Useful upgrades can
				// go only to slot 3.
				if(current != null && current.func_77973_b() instanceof ItemUpgradeBase) {
					ItemUpgradeBase item = (ItemUpgradeBase) current.func_77973_b();
					if(item.isUsefullForMachine(ModBlocks.Crystallizer)) {
						if (!func_75135_a(current, 3, 4, false)) {
							return ItemStack.field_190927_a;
						}
						slot.func_75220_a(previous, current);
					}
				}
			}
		}
		// Moves into the machine also end here, whether or not the stack moved.
		return ItemStack.field_190927_a;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return te.isUseableByPlayer(player);
	}
}
