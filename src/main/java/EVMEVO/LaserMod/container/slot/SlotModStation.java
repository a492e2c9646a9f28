/*
 * Wraps an item-handler slot with an on/off flag that every override checks. While disabled it
 * accepts no stack, reports a limit of 0, returns false from the player check and shows no
 * background. While enabled it admits one item at a time, and only ItemUpgradeBase items whose
 * isUsefullForLaserTool returns true. The flag starts false, so setEnabled(true) must be called
 * before the slot takes anything.
 */
package EVMEVO.LaserMod.container.slot;

import EVMEVO.LaserMod.item.ItemUpgradeBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class SlotModStation extends SlotItemHandler{
	private boolean enabled;
	public SlotModStation(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(itemHandler, index, xPosition, yPosition);
	} 
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
    public boolean func_111238_b()
    {
        return this.enabled;
    }
    @Override
    public boolean func_75214_a(ItemStack stack){
    	if(!this.enabled){
    		return false;
    	}
    	if(stack.func_77973_b() instanceof ItemUpgradeBase){
    		ItemUpgradeBase item = (ItemUpgradeBase) stack.func_77973_b();
    		if(item.isUsefullForLaserTool()){
    			return true;
    		}
    		else{
    			return false;
    		}
    	}
    	else{
    		return false;
    	}
    	
    }
    @Override
    public int func_178170_b(ItemStack stack){
    	if(enabled){
    		return 1;
    	}else{
    		return 0;
    	}
    }
    @Override
    public boolean func_82869_a(EntityPlayer playerIn){
    	return this.enabled;
    }
    @Override
    public ResourceLocation getBackgroundLocation(){
    	if(!this.enabled){
    		return null;
    	}else{
    		return super.getBackgroundLocation();
    	}
    }
}
