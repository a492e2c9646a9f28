/*
 * Implements a chargeable tool item whose per-stack state lives in the stack's NBT tag: an on/off
 * flag, a tool class, an energy count "Storage", a serialized nine-slot upgrade inventory, speed
 * and damage multipliers, and a colour. Metadata 0 is the switched-off form and metadata 1 the
 * switched-on form. Right-clicking builds a replacement stack of the other metadata that carries
 * the tag values over. Hitting and breaking blocks while switched on drain energy, and draining to
 * zero swaps the held stack back to metadata 0. The upgrade methods share one ItemStackHandler on
 * the Item, so each call first loads the given stack's "handler" tag into it and writes it back
 * after a change; the effective-block set, tool class and colour fields are likewise item-wide.
 */
package EVMEVO.LaserMod.item;

import EVMEVO.LaserMod.MainMod;
import EVMEVO.LaserMod.init.ModSounds;
import EVMEVO.LaserMod.utils.EntityUtils;
import EVMEVO.LaserMod.utils.Utils;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemStackHandler;

public class ItemLaserToolBase extends ItemDefault implements SubItems{
	/**
	 * Checked by getDestroySpeed as a fallback when no tool class matches; extract replaces it
	 * when a stack drains, and switching a stack on puts effBlocksStorage back.
	 */
	protected Set<Block> effectiveBlocks;
    /**
     * The constructor's set, kept so the original can be restored; extract assigns a new set to
     * effectiveBlocks rather than changing this one, so this reference stays intact.
     */
    protected Set<Block> effBlocksStorage;
    protected float efficiency;
    protected float attackDamage;
    protected float attackSpeed;
    protected Item.ToolMaterial toolMaterial;
    /**
     * Item-wide, not per stack: it supplies "Activated" for the switched-off stacks built by
     * getSubItems, getDefaultInstance and getBaseState, and decides getToolMaterialName.
     */
    public boolean active;
    /**
     * Tool class fixed in the constructor and written into the tag on switch-on, while the live
     * toolClass field and the stack's tag can be blanked on drain.
     */
    protected String ToolClassStorage;
    /**
     * Maximum energy, taken from the material's max uses; every stack's "Storage" tag is measured
     * against it.
     */
    protected int Capacity;
    /**
     * Item-level energy counter, touched here only by extract(int), add(int, ItemLaserToolBase)
     * and getStorage(); the per-stack "Storage" tag is separate and is what hits and block breaks
     * drain.
     */
    protected int Storage;
    private float speed;
    /**
     * Step per upgrade for the "Speed" tag: addSpeed(stack, 1) raises it by 0.4, and
     * getSpeedAmount turns the excess over 1.0 back into a count.
     */
    private float speed_val = 0.4f;
    protected float damage;
    private float damage_val = 0.4f;
    /**
     * Item-wide copy of the last colour written by setColor or clearColor; per-stack colour is
     * read from the "Color" tag.
     */
    protected int[] RGB = new int[3];
    private boolean hasColor = false;
    /**
     * Shared scratch inventory: the upgrade methods load a stack's "handler" tag into it, so its
     * contents reflect only the stack loaded most recently.
     */
    protected ItemStackHandler handler;
    /**
     * Item-wide tool class from the constructor, blanked by extract on drain; tool-class queries
     * read the stack's "toolClass" tag instead.
     */
    @Nullable
	public String toolClass;
    
    /**
     * The bar shows whenever the tag's energy differs from the capacity, so a full tool hides it.
     * A missing "Storage" key counts as 0, which shows the bar unless the capacity is also 0.
     * createTag attaches an empty tag to an untagged stack as a side effect.
     */
    public boolean showDurabilityBar(ItemStack stack)
    {
    	
    	NBTTagCompound nbt = createTag(stack);
    	int storage = 0;
		if(nbt.hasKey("Storage")) {
			storage = nbt.getInteger("Storage");
		}
		ItemLaserToolBase item = (ItemLaserToolBase) stack.getItem();
		int Capacity = item.getCapacity();
		handler = new ItemStackHandler(9);
		
        if(storage != Capacity) {
        	return true;
        }
        return false;
    }
    
    
    /**
     * Fraction of energy used, read from the tag: Capacity 1000 and Storage 250 give 750 / 1000 =
     * 0.75. The division is in doubles, so a capacity of 0 yields NaN or infinity rather than
     * throwing.
     */
    public double getDurabilityForDisplay(ItemStack stack)
    {
		NBTTagCompound nbt = createTag(stack);
		ItemLaserToolBase item = (ItemLaserToolBase) stack.getItem();
		int Capacity = item.getCapacity();
		int storage = 0;
		if(nbt.hasKey("Storage")) {
			storage = nbt.getInteger("Storage");
		}

      int diff = Capacity - storage;
      return (double) diff / (double) Capacity;
    }
    
	
	/**
	 * Sets attack damage to the argument plus the material's, capacity from the material's max
	 * uses, speed and damage multipliers of 1.2, and the tool class from which subclass is being
	 * built: pickaxe, axe, shovel, or "" for any other.
	 */
	protected ItemLaserToolBase(float attackDamageIn, float attackSpeedIn, Item.ToolMaterial materialIn, Set<Block> effectiveBlocksIn, String id) {
		super(id);
		this.efficiency = 4.0F;
        this.toolMaterial = materialIn;
        this.effectiveBlocks = effectiveBlocksIn;
        this.effBlocksStorage = effectiveBlocksIn;
        this.maxStackSize = 1;
        this.Capacity = materialIn.getMaxUses();
        this.setCreativeTab(MainMod.blocks);
        // Replaces the 4.0 set above with the material's own efficiency.
        this.efficiency = materialIn.getEfficiency();
        this.attackDamage = attackDamageIn + materialIn.getAttackDamage();
        this.attackSpeed = attackSpeedIn;
		this.setHasSubtypes(true);
		handler = new ItemStackHandler(9);
		active = false;
		speed = 1.2f;
		damage = 1.2f;
		RGB = new int[] {255, 0, 0};
		if (this instanceof ItemLaserPickaxe) {
			toolClass = "pickaxe";
		} else if (this instanceof  ItemLaserAxe) {
			toolClass = "axe";
		}else if (this instanceof  ItemLaserShovel) {
			toolClass = "shovel";
		}else {
			toolClass="";
		}
		// Copied so the class survives extract blanking toolClass.
		ToolClassStorage = toolClass;
		NBTTagCompound nbt = createTag(new ItemStack(this, 1, 0));
		nbt.setBoolean("Activated", active);
		nbt.setString("toolClass", toolClass);
	}
	
	/**
	 * Variant with no extra attack damage or speed, so the combat values come from the material
	 * alone.
	 */
	protected ItemLaserToolBase(Item.ToolMaterial materialIn, Set<Block> effectiveBlocksIn, String id) {
	    this(0.0F, 0.0F, materialIn, effectiveBlocksIn, id);
	 }

	public void updateUpgrades(ItemStack stack) {
		
	}
	
	/**
	 * Lists two variants, both full of energy with an empty nine-slot upgrade inventory and the
	 * 1.2 multipliers: a switched-off metadata 0 stack with a blank tool class and zeroed
	 * modifiers, and a switched-on metadata 1 stack with the stored tool class.
	 */
	@Override
	public void getSubItems(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (isInCreativeTab(tab)) {
			ItemStack stack1 = new ItemStack(this, 1, 0);

			NBTTagCompound nbt = new NBTTagCompound();
			nbt.setBoolean("Activated", active);
			nbt.setString("toolClass", "");
			nbt.setInteger("Storage", Capacity);
			nbt.setTag("handler", new ItemStackHandler(9).serializeNBT());
			nbt.setFloat("Speed", speed);
			nbt.setFloat("Damage", damage);
			nbt.setIntArray("Color", new int[] {255, 0, 0});
			nbt.setBoolean("hasColor", hasColor);

			stack1.setTagCompound(nbt);

			// Multiplied by 0, so the switched-off stack adds nothing to attack damage or speed.
			stack1.addAttributeModifier(SharedMonsterAttributes.ATTACK_DAMAGE.getName(),
					new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Tool modifier",
							this.attackDamage * 0.0D, 0),
					EntityEquipmentSlot.MAINHAND);
			stack1.addAttributeModifier(SharedMonsterAttributes.ATTACK_SPEED.getName(),
					new AttributeModifier(ATTACK_SPEED_MODIFIER, "Tool modifier", this.attackSpeed * 0.0D, 0),
					EntityEquipmentSlot.MAINHAND);
			items.add(stack1);
			
			ItemStack stack2 = new ItemStack(this, 1, 1);

			NBTTagCompound nbt2 = new NBTTagCompound();
			nbt2.setBoolean("Activated", true);
			nbt2.setString("toolClass", ToolClassStorage.toString());
			nbt2.setInteger("Storage", Capacity);
			nbt2.setTag("handler", new ItemStackHandler(9).serializeNBT());
			nbt2.setFloat("Speed", speed);
			nbt2.setFloat("Damage", damage);
			nbt2.setIntArray("Color", new int[] {255, 0, 0});
			nbt2.setBoolean("hasColor", hasColor);

			stack2.setTagCompound(nbt2);

			// These read the tag set just above, so setTagCompound must come first: with
			// attackDamage 5 and Damage 1.2 the damage modifier is 6.0, and the speed one is
			// -attackSpeed times 1.2.
			stack2.addAttributeModifier(SharedMonsterAttributes.ATTACK_DAMAGE.getName(),
					new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Tool modifier",
							(double) this.attackDamage *(double) getDamages(stack2), 0),
					EntityEquipmentSlot.MAINHAND);
			stack2.addAttributeModifier(SharedMonsterAttributes.ATTACK_SPEED.getName(),
					new AttributeModifier(ATTACK_SPEED_MODIFIER, "Tool modifier", (double) this.attackSpeed *(double) -1 * getSpeed(stack2), 0),
					EntityEquipmentSlot.MAINHAND);
			items.add(stack2);
		}
	}


	/**
	 * Builds the same switched-off stack as the first creative entry, but without the "hasColor"
	 * key, which then reads as false.
	 */
	@Override
	public ItemStack getDefaultInstance() {

		ItemStack stack = new ItemStack(this, 1, 0);

		NBTTagCompound nbt = new NBTTagCompound();

		nbt.setBoolean("Activated", active);
		nbt.setString("toolClass", "");
		nbt.setInteger("Storage", Capacity);
		nbt.setTag("handler", new ItemStackHandler(9).serializeNBT());
		nbt.setFloat("Speed", speed);
		nbt.setFloat("Damage", damage);
		nbt.setIntArray("Color", new int[] {255, 0, 0});

		stack.setTagCompound(nbt);

		stack.addAttributeModifier(SharedMonsterAttributes.ATTACK_DAMAGE.getName(),
				new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Tool modifier", this.attackDamage * 0.0D, 0),
				EntityEquipmentSlot.MAINHAND);
		stack.addAttributeModifier(SharedMonsterAttributes.ATTACK_SPEED.getName(),
				new AttributeModifier(ATTACK_SPEED_MODIFIER, "Tool modifier", this.attackSpeed * 0.0D, 0),
				EntityEquipmentSlot.MAINHAND);

		return stack;
	}


	/**
	 * Returns a fresh stack built exactly as getDefaultInstance builds it: a full, switched-off
	 * tool with no upgrades.
	 */
	public ItemStack getBaseState() {
		ItemStack stack = new ItemStack(this, 1, 0);

		NBTTagCompound nbt = new NBTTagCompound();

		nbt.setBoolean("Activated", active);
		nbt.setString("toolClass", "");
		nbt.setInteger("Storage", Capacity);
		nbt.setTag("handler", new ItemStackHandler(9).serializeNBT());
		nbt.setFloat("Speed", speed);
		nbt.setFloat("Damage", damage);
		nbt.setIntArray("Color", new int[] {255, 0, 0});

		stack.setTagCompound(nbt);

		stack.addAttributeModifier(SharedMonsterAttributes.ATTACK_DAMAGE.getName(),
				new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Tool modifier", this.attackDamage * 0.0D, 0),
				EntityEquipmentSlot.MAINHAND);
		stack.addAttributeModifier(SharedMonsterAttributes.ATTACK_SPEED.getName(),
				new AttributeModifier(ATTACK_SPEED_MODIFIER, "Tool modifier", this.attackSpeed * 0.0D, 0),
				EntityEquipmentSlot.MAINHAND);

		return stack;
	}

	
	/**
	 * Loads the stack's "handler" tag into the item's shared handler and returns its slots in
	 * order, one entry per slot, empty ones included. The stack must already have a tag.
	 */
	public List<ItemStack> getUpgradeStackList(ItemStack stack) {
		NBTTagCompound nbt = stack.getTagCompound();
		ItemLaserToolBase item = (ItemLaserToolBase) stack.getItem();
		item.handler.deserializeNBT(nbt.getCompoundTag("handler"));
		List<ItemStack> upgrades = new ArrayList<ItemStack>(10);
		for (int i = 0; i < item.handler.getSlots(); i++) {
			upgrades.add(item.handler.getStackInSlot(i));
		}
		return upgrades;
	}

	/**
	 * Keeps only slots whose item is an ItemUpgradeBase, in slot order; slot positions are lost,
	 * which is why callers rescan getUpgradeStackList to find a slot.
	 */
	public List<ItemUpgradeBase> getUpgradeList(ItemStack stack) {
		List<ItemStack> stacks = getUpgradeStackList(stack);
		List<ItemUpgradeBase> upgrades = new ArrayList<ItemUpgradeBase>(9);

		for (int i = 0; i < stacks.size(); i++) {
			if (stacks.get(i).getItem() instanceof ItemUpgradeBase) {
				upgrades.add((ItemUpgradeBase) stacks.get(i).getItem());
			}
		}
		return upgrades;
	}

	/**
	 * Adds one upgrade. If it already sits in a slot, the first such slot grows by one while below
	 * 64; otherwise a single upgrade goes into the lowest free slot. Returns false when that
	 * matching slot holds 64 or when no slot is free.
	 */
	public boolean addUpgrade(ItemStack stack, ItemUpgradeBase upgrade, boolean simulate) {
		NBTTagCompound nbt = stack.getTagCompound();
		ItemLaserToolBase item = (ItemLaserToolBase) stack.getItem();
		ItemStackHandler handler = item.handler;
		handler.deserializeNBT(nbt.getCompoundTag("handler"));
		List<ItemUpgradeBase> list = getUpgradeList(stack);
		if (list.contains(upgrade)) {
			List<ItemStack> stacks = getUpgradeStackList(stack);
			// The scan below stops because list.contains found the upgrade in some slot; it lands
			// on the lowest such slot.
			int slot = 0;
			while (stacks.get(slot).getItem() != upgrade) slot++;
			ItemStack itemstack = stacks.get(slot);
			if (itemstack.getCount() < 64) {
				
				// With simulate set, neither this merge nor the placing into a free slot below
				// writes.
				if (!simulate) {
					
					itemstack.setCount(itemstack.getCount() + 1);
					
					// The upgrade's own slot, counted over all slots, empty ones included.
					handler.setStackInSlot(slot, itemstack);

					// Writes the changed inventory back into the tag; without this the change
					// would exist only in the shared handler and be lost on the next load.
					nbt.setTag("handler", item.handler.serializeNBT());
					stack.setTagCompound(nbt);

				}
				return true;
			}
		} else {
			if (hasFreeSpace(stack)) {
				if (!simulate) {
					// Example: slots 0 and 1 filled and slot 2 empty puts the new upgrade, count
					// 1, in slot 2.
					handler.setStackInSlot(getFirstFreeSlot(stack), new ItemStack(upgrade));
					nbt.setTag("handler", handler.serializeNBT());
					stack.setTagCompound(nbt);
				}
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Predicts addUpgrade's target without writing: the first slot holding the upgrade if its
	 * count is below 64, else the lowest free slot for a new upgrade, else -1. A matching slot at
	 * 64 gives -1 even when free slots remain.
	 */
	public int getAddedUpgradeSlot(ItemStack stack, ItemUpgradeBase upgrade) {
		List<ItemUpgradeBase> list = getUpgradeList(stack);
		
		
		if (list.contains(upgrade)) {
			List<ItemStack> stacks = getUpgradeStackList(stack);
			int slot = 0;
			while (stacks.get(slot).getItem() != upgrade) slot++;
			ItemStack itemstack = stacks.get(slot);
			
			if (itemstack.getCount() < 64) {
				return slot;
					
			}
		}else {
			if (hasFreeSpace(stack)) {
				return getFirstFreeSlot(stack);
			}
		}
		
		return -1;
	}

 
	/**
	 * Takes one upgrade out of the first slot holding it, writes the lowered count back into the
	 * tag, and returns it as a new one-item stack; returns ItemStack.EMPTY when no slot holds it.
	 */
	public ItemStack removeUpgarde(ItemStack stack, ItemUpgradeBase upgrade) {
		List<ItemUpgradeBase> list = getUpgradeList(stack);

		NBTTagCompound nbt = stack.getTagCompound();
		ItemLaserToolBase item = (ItemLaserToolBase) stack.getItem();
		ItemStackHandler handler = item.handler;
		handler.deserializeNBT(nbt.getCompoundTag("handler"));

		if (list.contains(upgrade)) {
			
			// The scan below stops because the list check above found the upgrade.
			int index = 0;
			while (handler.getStackInSlot(index).getItem() != upgrade) index++;
			ItemStack itemstack = handler.getStackInSlot(index);
			itemstack.setCount(itemstack.getCount() - 1);
			handler.setStackInSlot(index, itemstack);
			nbt.setTag("handler", handler.serializeNBT());
			stack.setTagCompound(nbt);
			

			return new ItemStack(upgrade);
		} else {
			return ItemStack.EMPTY;
		}
	}

	/**
	 * Counts upgrades from the "Speed" and "Damage" multipliers, not from slot contents: Speed 2.0
	 * and Damage 1.2 give 2 + 0 = 2.
	 */
	public int getTotalUpgradesAmount(ItemStack stack) {
		int i = getSpeedAmount(stack);
		int j = getDamagesAmount(stack);
		int amount = i + j;
		return amount;
	}

	public int getupgradeAmountLimit() {
		return 20;
	}

	/**
	 * Remaining allowance under the fixed limit of 20; the example above leaves 18, and the result
	 * goes negative if the multipliers exceed the limit.
	 */
	public int freeSpace(ItemStack stack) {
		return getupgradeAmountLimit() - getTotalUpgradesAmount(stack);
	}
	
	/**
	 * Checks the first nine slots; a slot counts as free only when it holds the ItemStack.EMPTY
	 * instance itself, since == compares references. The handler must have at least nine slots, or
	 * get(i) runs past the list.
	 */
	public boolean hasFreeSpace(ItemStack stack) {
		List<ItemStack> stacks = getUpgradeStackList(stack);
		boolean ans = false;
		
		for (int i =0; i<9;i++) {
			if (stacks.get(i) == ItemStack.EMPTY) {
				ans = true;
				break;
			}
		}
		return ans;
	}
	
	/**
	 * Lowest free slot by the same test as hasFreeSpace, or -1 when none.
	 */
	public int getFirstFreeSlot(ItemStack stack) {
		List<ItemStack> stacks = getUpgradeStackList(stack);
		
		if (hasFreeSpace(stack)) {
			int ans = 0;
			for (int i =0; i<9;i++) {
				if (stacks.get(i) == ItemStack.EMPTY) {
					ans = i;
					break;
				}
			}
			return ans;
		}
		return -1;
		

	}
	

	
	/**
	 * Material efficiency scaled by the stack's speed multiplier: 8.0 times 1.2 gives 9.6.
	 */
	public float getEfficiency(ItemStack stack) {
		return efficiency*getSpeed(stack);
	}
	
	/**
	 * Stores into the item-wide field, so the scaled value becomes the base for every stack, and
	 * the next getEfficiency multiplies by Speed again.
	 */
	public void setEfficiency(float efficiency, ItemStack stack) {
		this.efficiency = efficiency*getSpeed(stack);
	}
 
	/**
	 * Extract energy (Storage minus given int value)
	 */
	public void extract(int amount) {
		// Clamps at zero: Storage 5 minus 8 leaves 0, not -3. Only the item-level field changes,
		// never a stack's tag.
		if (this.Storage-amount>0) {
			this.Storage=this.Storage-amount;
		} else {
			this.Storage=0;
		}
	}
	
	/**
	 * Drains the tag of the entity's main-hand stack; amounts below 1 do nothing. Reaching 0 or
	 * less switches the tool off: the hand gets a new metadata 0 stack carrying the old tag, with
	 * a blank tool class and Activated false. Example: Storage 2 and a hit costing 2 leave 0,
	 * which switches it off.
	 */
	public void extract(int amount, EntityLivingBase entity){
		if (amount >= 1) {
			NBTTagCompound nbt = entity.getHeldItemMainhand().getTagCompound();
			int storage = nbt.getInteger("Storage");
			if (storage - amount > 0) {
				nbt.setInteger("Storage", storage - amount);
			}else{
				nbt.setInteger("Storage", 0);
				ItemStack stack = entity.getHeldItem(EnumHand.MAIN_HAND);
				Item item = stack.getItem();
				NBTTagCompound newNbt = stack.getTagCompound();
				
				// The new stack is put in the hand before its tag is set, so getHeldItemMainhand
				// on the following lines returns the new stack.
				ItemStack newStack = new ItemStack(item, 1, 0);
				
				entity.setHeldItem(EnumHand.MAIN_HAND, newStack);
				newNbt.setString("toolClass","");
				newNbt.setBoolean("Activated", false);
				entity.getHeldItemMainhand().setTagCompound(newNbt);
				this.toolClass="";
				// Changes the shared Item, so every stack of this tool loses its effective blocks,
				// not just the drained one, until a stack of it is switched on again.
				this.effectiveBlocks=Sets.newHashSet(Blocks.SPONGE);
			} 
			// On the drain path nbt and newNbt are the same compound, read from the same held
			// stack, so this sets it again on the new stack with Storage already 0.
			entity.getHeldItemMainhand().setTagCompound(nbt);
		}
	}
	
	
	/**
	 * Get the max capacity
	 */
	public int getCapacity() {
		return this.Capacity;
	}
	
	/**
	 * Get the current energy storage
	 */
	public int getStorage() {
		return this.Storage;
	}
	
	/**
	 * Per-stack energy; throws if the stack has no tag, and a tag without "Storage" reads as 0.
	 */
	public int getStorage(ItemStack stack) {
		NBTTagCompound nbt = stack.getTagCompound();
		return nbt.getInteger("Storage");
	}
	
	/**
	 * A tag without "Speed" reads as 0.0, below the 1.0 baseline, and getSpeedAmount then gives (0
	 * - 1) / 0.4 = -2.5, truncated to -2.
	 */
	public float getSpeed(ItemStack stack) {
		return stack.getTagCompound().getFloat("Speed");
	}

	public void setSpeed(ItemStack stack, float value) {
		NBTTagCompound nbt = stack.getTagCompound();
		nbt.setFloat("Speed", value);
		stack.setTagCompound(nbt);
	}

	/**
	 * addSpeed(stack, 1) raises Speed by 0.4, so 1.2 becomes 1.6.
	 */
	public void addSpeed(ItemStack stack, float value) {
		value = value * speed_val;
		setSpeed(stack, getSpeed(stack) + value);
	}

	/**
	 * (Speed - 1.0) / 0.4 truncated toward zero: 1.6 gives about 1.5, so 1, and the starting 1.2
	 * gives 0.
	 */
	public int getSpeedAmount(ItemStack stack) {
		float speed = getSpeed(stack);

		speed -= 1.0f;
		return (int) (speed / speed_val);
	}

	/**
	 * Refuses once Speed is at or below 1.0; otherwise subtracts value times 0.4 with no floor, so
	 * one step from 1.2 leaves about 0.8.
	 */
	public boolean removeSpeed(ItemStack stack, float value) {
		if (getSpeed(stack) <= 1.0f) {
			return false;
		} else {
			setSpeed(stack, getSpeed(stack) - value * speed_val);
			return true;
		}
	}

	/**
	 * Damage mirrors speed: the "Damage" tag, a 0.4 step per upgrade and a 1.0 baseline.
	 */
	public float getDamages(ItemStack stack) {
		return stack.getTagCompound().getFloat("Damage");
	}

	public void setDamage(ItemStack stack, float value) {
		NBTTagCompound nbt = stack.getTagCompound();
		nbt.setFloat("Damage", value);
		stack.setTagCompound(nbt);
	}

	public void addDamage(ItemStack stack, float value) {
		value = value * damage_val;
		setDamage(stack, getDamages(stack) + value);
	}

	/**
	 * Same truncation as getSpeedAmount: the starting 1.2 gives 0.2 / 0.4 = 0.5, so 0.
	 */
	public int getDamagesAmount(ItemStack stack) {
		float damage = getDamages(stack);

		damage -= 1.0f;
		return (int) (damage / damage_val);
	}

	public boolean removeDamage(ItemStack stack, float value) {
		if (getDamages(stack) <= 1.0f) {
			return false;
		} else {
			setDamage(stack, getDamages(stack) - value * damage_val);
			return true;
		}
	}
	
	/**
	 * Clamps a requested change so Storage stays within 0..Capacity and returns the part that
	 * fits: Capacity 1000, Storage 950, amount 100 gives 50; Storage 30, amount -50 gives -30;
	 * otherwise amount unchanged. Nothing is written.
	 */
	public int Potantial(int amount, ItemStack stack) {
		NBTTagCompound nbt = stack.getTagCompound();
		ItemLaserToolBase item = (ItemLaserToolBase) stack.getItem();
		int Capacity = item.getCapacity();
		int storage = nbt.getInteger("Storage");
		if (storage+amount>Capacity) {
			int diff1 = Capacity - storage;
			return diff1;
		} else if (storage+amount<0){
			int diff = 0 - storage;
			return diff;
		} else {
			return amount;
		}
	
	}
	
	/**
	 * Resets both the item-wide RGB and the stack's "Color" tag to 255, 0, 0, the colour new
	 * stacks start with; "hasColor" is left alone.
	 */
	public void clearColor(ItemStack stack) {
		RGB = new int[] {255, 0, 0};
		NBTTagCompound nbt = stack.getTagCompound();
		nbt.setIntArray("Color", RGB);
		stack.setTagCompound(nbt);
	}
	
	/**
	 * Stores the colour's red, green and blue components, each 0..255 as java.awt.Color keeps
	 * them, in the tag and the item-wide copy.
	 */
	public void setColor(ItemStack stack, Color color) {
		RGB = new int[] {color.getRed(), color.getGreen(), color.getBlue()};
		NBTTagCompound nbt = stack.getTagCompound();
		nbt.setIntArray("Color", RGB);
		stack.setTagCompound(nbt);
	}

	public int[] getColor(ItemStack stack) {
		NBTTagCompound nbt = stack.getTagCompound();
		return nbt.getIntArray("Color");
	}

	/**
	 * Sets the flag only if it is unset and reports whether anything changed; removeColor mirrors
	 * this. A missing key reads as false.
	 */
	public boolean addColor(ItemStack stack) {
		if (!hasColor(stack)) {
			NBTTagCompound nbt = stack.getTagCompound();
			nbt.setBoolean("hasColor", true);
			stack.setTagCompound(nbt);
			return true;
		}
		return false;
	}

	public boolean removeColor(ItemStack stack) {
		if (hasColor(stack)) {
			NBTTagCompound nbt = stack.getTagCompound();
			nbt.setBoolean("hasColor", false);
			stack.setTagCompound(nbt);
			return true;
		}
		return false;
	}
	
	public boolean hasColor(ItemStack stack) {
		return stack.getTagCompound().getBoolean("hasColor");
	}
	
	/**
	 * Same bounds as Potantial but all-or-nothing: true only if Storage + amount lands in
	 * 0..Capacity, so 950 + 100 with Capacity 1000 is false.
	 */
	public boolean canAdd(int amount, ItemStack stack) {
		NBTTagCompound nbt = stack.getTagCompound();
		ItemLaserToolBase item = (ItemLaserToolBase) stack.getItem();
		int Capacity = item.getCapacity();
		int storage = nbt.getInteger("Storage");
		if (storage+amount>Capacity) {
			return false;
		} else if (storage+amount<0){
			return false;
		} else {
			return true;
		}
	
	}
	
	
	/**
	 * Item-level version: clamps at Capacity and ignores amounts below 1, so it never lowers
	 * Storage.
	 */
	public void add(int amount, ItemLaserToolBase item) {
		if (amount >= 1) {
			if (item.Storage+amount<=item.Capacity) {
				item.Storage = item.Storage+amount;
			} else {
				item.Storage = item.Capacity;
			}
		}
	}
	/**
	 * No clamping, and it changes the tag in place: Storage 950 plus 100 with Capacity 1000 is
	 * stored as 1050; canAdd and Potantial are the bound checks available.
	 */
	public void add(int amount, ItemStack stack) {
		NBTTagCompound nbt = stack.getTagCompound();
		int storage = nbt.getInteger("Storage");
		int newInt = storage+amount;
		nbt.setInteger("Storage", newInt);
	}

	

	/**
	 * Toggles the held tool: metadata 1 becomes a switched-off metadata 0 stack and metadata 0 a
	 * switched-on metadata 1 stack, each carrying over energy, upgrades, multipliers and colour,
	 * with a matching sound. Any other metadata passes. Before either stack is built,
	 * updateHandler runs every loaded upgrade on the item.
	 */
	@Override
	public ActionResult<ItemStack> onItemRightClick(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack stack = playerIn.getHeldItem(handIn);
		int meta = stack.getMetadata();
		int storage = createTag(stack).getInteger("Storage");
		// The Storage read above has made sure a tag exists.
		NBTTagCompound nbt = createTag(stack);
		// Loads this stack's upgrades into the item's handler, which updateHandler runs below.
		ItemStackHandler handler = this.handler;
		handler.deserializeNBT(nbt.getCompoundTag("handler"));
		
		if (meta == 1) {
				ItemStack stack1 = new ItemStack(updateHandler(this), 1, 0);

				NBTTagCompound nbt1 = new NBTTagCompound();

				nbt1.setBoolean("Activated", false);
				nbt1.setString("toolClass", "");
				nbt1.setInteger("Storage", storage);
				nbt1.setTag("handler", handler.serializeNBT());
				nbt1.setFloat("Speed", nbt.getFloat("Speed"));
				nbt1.setFloat("Damage", nbt.getFloat("Damage"));
				nbt1.setIntArray("Color", nbt.getIntArray("Color"));
				nbt1.setBoolean("hasColor", nbt.getBoolean("hasColor"));

				stack1.setTagCompound(nbt1);

				stack1.addAttributeModifier(SharedMonsterAttributes.ATTACK_DAMAGE.getName(),
						new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Tool modifier",
								this.attackDamage * 0.0D, 0),
						EntityEquipmentSlot.MAINHAND);
				stack1.addAttributeModifier(SharedMonsterAttributes.ATTACK_SPEED.getName(),
						new AttributeModifier(ATTACK_SPEED_MODIFIER, "Tool modifier",
								this.attackSpeed * 0.0D, 0),
						EntityEquipmentSlot.MAINHAND);
				EntityUtils.setHeldItem(playerIn, handIn, stack1);
				worldIn.playSound(playerIn.posX, playerIn.posY, playerIn.posZ,
						ModSounds.laser_deactivation, SoundCategory.PLAYERS, 30.0F, 1.2F, true);
				return new ActionResult(EnumActionResult.SUCCESS, stack);
		}else if (meta == 0) {
				ItemStack stack2= new ItemStack(updateHandler(this), 1, 1);

				NBTTagCompound nbt2 = new NBTTagCompound();

				nbt2.setBoolean("Activated", true);
				nbt2.setString("toolClass", ToolClassStorage.toString());
				// Restores the item-wide block set that a drain in extract replaced.
				effectiveBlocks = effBlocksStorage;
				nbt2.setInteger("Storage", storage);
				nbt2.setTag("handler", handler.serializeNBT());
				nbt2.setFloat("Speed", nbt.getFloat("Speed"));
				nbt2.setFloat("Damage", nbt.getFloat("Damage"));
				nbt2.setIntArray("Color", nbt.getIntArray("Color"));
				nbt2.setBoolean("hasColor", nbt.getBoolean("hasColor"));

				stack2.setTagCompound(nbt2);

				// These add the multiplier's excess over 1.0 rather than multiplying: attackDamage
				// 5 and Damage 1.2 give 5.2, and attackSpeed 3 with Speed 1.2 gives -3 + 0.2 =
				// -2.8.
				stack2.addAttributeModifier(SharedMonsterAttributes.ATTACK_DAMAGE.getName(),
						new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Tool modifier",
								this.attackDamage * 1.0D+getDamages(stack)-1.0D, 0),
						EntityEquipmentSlot.MAINHAND);
				stack2.addAttributeModifier(SharedMonsterAttributes.ATTACK_SPEED.getName(),
						new AttributeModifier(ATTACK_SPEED_MODIFIER, "Tool modifier", this.attackSpeed * -1.0D+getSpeed(stack)-1.0D, 0),
						EntityEquipmentSlot.MAINHAND);
				EntityUtils.setHeldItem(playerIn, handIn, stack2);
				worldIn.playSound(playerIn.posX, playerIn.posY, playerIn.posZ,
						ModSounds.laser_avtivation, SoundCategory.PLAYERS, 30.0F, 1.2F, true);
				return new ActionResult(EnumActionResult.SUCCESS, stack);
		}
		return new ActionResult(EnumActionResult.PASS, playerIn.getHeldItem(handIn));

	}

	/**
	 * Returns the item's shared handler after loading this stack's upgrades into it; the next load
	 * from any stack of this item replaces its contents.
	 */
	public static ItemStackHandler getHandler(ItemStack stack) {

		NBTTagCompound nbt = stack.getTagCompound();
		ItemLaserToolBase item = (ItemLaserToolBase) stack.getItem();
		item.handler.deserializeNBT(nbt.getCompoundTag("handler"));
		ItemStackHandler handler = item.handler;
		return handler;
	}
	
	
	/**
	 * Reads the stack's own tool class: "" while it is switched off, and never null.
	 */
	private String getToolCass(ItemStack stack) {
		NBTTagCompound nbt = createTag(stack);
		return nbt.getString("toolClass");
	}

	/**
	 * Calls runLaserTool on the item for each slot not holding the ItemStack.EMPTY instance, in
	 * slot order. Each such slot must hold an ItemUpgradeBase or the cast throws, and the handler
	 * must already hold the stack's upgrades.
	 */
	private ItemLaserToolBase updateHandler(ItemLaserToolBase item) {

		ItemStackHandler handler = item.handler;
		for (int slot = 0; slot < handler.getSlots(); slot++) {
			if (handler.getStackInSlot(slot) != ItemStack.EMPTY) {
				ItemUpgradeBase upgrade = (ItemUpgradeBase) handler.getStackInSlot(slot).getItem();
				upgrade.runLaserTool(item);
			}
		}

		return item;
	}

	
	
	/**
	 * Return the efficiency depending on the pickaxe/axe/spade and the efficiency of the material
	 */
	public float getDestroySpeed(ItemStack stack, IBlockState state){
		NBTTagCompound nbt = stack.getTagCompound();
		// A switched-off stack gets 1.0 on both paths. Switched on, a block that reports the
		// stack's tool class as effective gets the full efficiency; otherwise the effectiveBlocks
		// set decides.
		for(String type : getToolClasses(stack))if (state.getBlock().isToolEffective(type, state)) return nbt.getBoolean("Activated") ? getEfficiency(stack)*1:1.0F;
		boolean activated = nbt.getBoolean("Activated");
		return effectiveBlocks.contains(state.getBlock()) ? nbt.getBoolean("Activated") ? getEfficiency(stack)*Utils.getValueOf(activated):1.0F : 1.0F;
	}

	/**
	 * Drains energy from the held tool when hitting while activated.
	 */
	public boolean hitEntity(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker){
		// Costs 2 energy per hit from the attacker's main-hand tag, and returns true only when
		// switched on. Example: 10 energy allows five hits, and the fifth leaves 0 and switches
		// the tool off.
		if (stack.getTagCompound().getBoolean("Activated")){
			extract(2, attacker);
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Drains 1 energy on the server only, and only for blocks with nonzero hardness, so instantly
	 * broken blocks cost nothing; always returns true.
	 */
	public boolean onBlockDestroyed(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving)
    {
        if (!worldIn.isRemote && state.getBlockHardness(worldIn, pos) != 0.0D)
        {
        	if (stack.getTagCompound().getBoolean("Activated")) {
        		extract(1, entityLiving);
        	}
        	
        }

        return true;
    }

	

	@SideOnly(Side.CLIENT)
	public boolean isFull3D()
	{
		return true;
	}

	@Override
	public int getItemEnchantability() {
		return this.toolMaterial.getEnchantability();
	}
	
	
	/**
	 * Depends on the item-wide active flag, not on the stack, so it is "" whenever that flag is
	 * false.
	 */
	public String getToolMaterialName() {
		if (active) {
			return this.toolMaterial.toString();
		} else {
			return "";
		}
	}

	@Override
	public int getMetadata(ItemStack stack) {
		return super.getMetadata(stack);
	}
	
	/**
	 * Return whether this item is repairable in an anvil.
	 */
	public boolean getIsRepairable(ItemStack toRepair, ItemStack repair)
	{
		return false;
	}

	
	/**
     * Gets a map of item attribute modifiers.
     */
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
		if (stack == new ItemStack(this, 1, 1)) {
			stack.addAttributeModifier(SharedMonsterAttributes.ATTACK_DAMAGE.getName(),
					new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Tool modifier", this.attackDamage, 0),
					EntityEquipmentSlot.MAINHAND);
			stack.addAttributeModifier(SharedMonsterAttributes.ATTACK_SPEED.getName(),
					new AttributeModifier(ATTACK_SPEED_MODIFIER, "Tool modifier", (double) -this.attackSpeed * this.speed, 0),
					EntityEquipmentSlot.MAINHAND);
		}
		return super.getAttributeModifiers(slot, stack);
	}
	
	/**
	 * The first model is the fixed laser_tool_base; the second is named after the item, with the
	 * first five characters, the "item." prefix that getUnlocalizedName adds, cut off.
	 */
	@Override
	public NonNullList<ResourceLocation> getModels() {
		NonNullList<ResourceLocation> modelLocations = NonNullList.create();
		modelLocations.add(new ResourceLocation("lasermod", "laser_tool_base"));
		modelLocations.add(new ResourceLocation("lasermod", getUnlocalizedName().substring(5)));
		return modelLocations;
	}
	
	@Override
	public Set<String> getToolClasses(ItemStack stack) {
		// getToolCass reads through createTag and getString, which never yield null, so this
		// returns a one-element set, {""} for a switched-off stack.
		return getToolCass(stack) != null ? (Set<String>) ImmutableSet.of(this.getToolCass(stack)) : super.getToolClasses(stack);
	}

	/**
	 * Only the class in the stack's own tag gets the material fallback, so an axe asked about
	 * "pickaxe" keeps the superclass's level.
	 */
	@Override
	public int getHarvestLevel(ItemStack stack, String toolClass, @Nullable EntityPlayer player, @Nullable IBlockState blockState) {
		// Uses the stack's "Activated" tag. While it is false, harvest level is 0 for every class.
		if (createTag(stack).getBoolean("Activated")) {
			int level = super.getHarvestLevel(stack, toolClass, player, blockState);
			if (level == -1 && toolClass.equals(getToolCass(stack))) {
					return toolMaterial.getHarvestLevel(); // Fall back to the material's level for this tool's own class
			} else {
				return level;
			}
		}
		return 0;
	}
	
	/**
	 * Guarantees a tag by attaching an empty compound to an untagged stack, then returns the
	 * stack's own compound, so writes to it change the stack directly.
	 */
	@Override
	public NBTTagCompound createTag(ItemStack stack) {
		if (!stack.hasTagCompound()) {
			stack.setTagCompound(new NBTTagCompound());
		}
		return stack.getTagCompound();
	}
}
