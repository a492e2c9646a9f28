/*
 * When a player is hurt, each ItemLaserArmor stack in the list from func_184193_aE is checked, and
 * every active one has energy taken for the hit. The damage is truncated to int, passed negated to
 * Potantial, and the negated result is handed to extract. The event's damage amount itself is left
 * unchanged.
 */
package EVMEVO.LaserMod.event;

import EVMEVO.LaserMod.item.ItemLaserArmor;

import java.util.Iterator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventLaserArmorDamage {
    @SubscribeEvent
    public void eventHandler(LivingHurtEvent event) {
    	if(event.getEntityLiving() instanceof EntityPlayer){
    		EntityPlayer player = (EntityPlayer) event.getEntity();
	    	Iterator<ItemStack> iterator = player.func_184193_aE().iterator();
	    	while(iterator.hasNext()){
	    		ItemStack stack = iterator.next();
	    		if(stack.func_77973_b() instanceof ItemLaserArmor){
	    			// The cast truncates, so a 2.7 hit counts as 2 and a 0.5 hit as 0.
	    			int damageAmount = (int) event.getAmount();
	    			ItemLaserArmor item = (ItemLaserArmor) stack.func_77973_b();
	    			if(item.isActive(stack)){
	    				item.extract(-item.Potantial(-damageAmount, stack), player);
	    			}
	    		}
	    	}
    	}
    }
}
