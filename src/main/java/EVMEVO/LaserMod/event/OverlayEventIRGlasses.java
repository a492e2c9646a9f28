/*
 * Covers the screen with the IR-glasses texture while the player wears IRGlasses on the head and
 * field_74320_O is 0. It acts only on the non-cancelable HELMET overlay event. To read the helmet
 * it prefers the server-side player with the same name when an integrated server exists, and falls
 * back to the client player otherwise.
 */
package EVMEVO.LaserMod.event;

import EVMEVO.LaserMod.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import java.util.ArrayList;

public class OverlayEventIRGlasses {

	@SubscribeEvent(priority = EventPriority.HIGH)
	@SideOnly(Side.CLIENT)
	public void eventHandler(RenderGameOverlayEvent event) {
		// Only the non-cancelable form of the HELMET overlay event is handled here.
		if (!event.isCancelable() && event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			EntityPlayer entitySP = Minecraft.func_71410_x().field_71439_g;
			MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
			EntityPlayer entity = null;
			try {
				// With no integrated server, server is null and this access throws, which the
				// catch below absorbs.
				World world = server.field_71305_c[0];

				// Players are matched by name, and the last match wins. The server thread changes this
				// list as players join or leave, so a copy is walked.
				for (EntityPlayer entityMP : new ArrayList<EntityPlayer>(world.field_73010_i)) {
					if (entityMP.func_70005_c_().equals(entitySP.func_70005_c_())) {
						entity = entityMP;
					}
				}
			} catch (NullPointerException e) {
				// no integrated server available; the client player is used below
			}
			// If no name matched, or the lookup threw, the helmet check uses the client player.
			if (entity == null) {
				entity = entitySP;
			}
			if(entity.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ModItems.IRGlasses
					&& Minecraft.func_71410_x().field_71474_y.field_74320_O == 0){
				// The texture starts 28 pixels left of the screen and is 28 wider than the scaled
				// width. For a width of 427 it spans x = -28 to 427.
				int xP = 28;
				Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("lasermod:textures/mics/ir_glasses_overlay.png"));
				Minecraft.func_71410_x().field_71456_v.func_73729_b(-xP, 0, 0, 0, 
						event.getResolution().func_78326_a() + xP, event.getResolution().func_78328_b());
				
			}
			
		}
	}


}
