/*
 * Carries one string, the name of its target field and a block position from client to server for
 * a TileEntityLaserProjector. The handler rejects invalid or client-side messages and queues the
 * real work on the world thread. There it ignores senders more than 8 blocks from the block
 * centre, writes the string into the projector slot chosen by the field name, and syncs.
 * messageValid is true only for messages built with values or fully decoded. toBytes and fromBytes
 * must keep the same field order.
 */
package EVMEVO.LaserMod.network;

import EVMEVO.LaserMod.tileentity.TileEntityLaserProjector;
import EVMEVO.LaserMod.utils.Utils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/** Packet sent to the Server<br>
 * Is used to send the StringValues of the {@link TileEntityLaserProjector} to the Server
 *
 */
public class PacketSendString implements IMessage
{
	/**
	 * Stays false until the message is built with values or fully decoded; invalid messages are
	 * neither written nor handled.
	 */
	private boolean messageValid;
	
	private String text;
	/**
	 * Selects which projector string receives text: "text", "text2", "text3" or "text4".
	 */
	private String DestField;
	
	private int x;
	private int y;
	private int z;
	
	/** Default constructor needed, otherwise the Game will crash */
	@SuppressWarnings("unused")
	public PacketSendString()
	{
		// The framework builds an empty instance and then fills it through fromBytes, so it starts
		// out invalid.
		this.messageValid=false;
	}
	
	public PacketSendString(String text,String DestField,BlockPos ProjPos)
	{
		super();
		this.text = text;
		this.DestField=DestField;
		// Coordinates are kept as three ints so they can be written and read with
		// writeInt/readInt.
		this.x=ProjPos.func_177958_n();
		this.y=ProjPos.func_177956_o();
		this.z=ProjPos.func_177952_p();
		this.messageValid = true;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) 
	{
	    try
	    {
	    	text = ByteBufUtils.readUTF8String(buf);
	    	DestField = ByteBufUtils.readUTF8String(buf);
	    	// Must match the write order in toBytes: text, DestField, then x, y and z.
	    	x = buf.readInt();
	    	y = buf.readInt();
	    	z = buf.readInt();
	    }
	    catch (IndexOutOfBoundsException ioe) 
	    {
	    	Utils.getLogger().catching(ioe);
	    	// Returning before the flag is set leaves a truncated packet marked invalid, so the
	    	// handler drops it.
	    	return;
	    }
	    messageValid = true;
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
	  if (!messageValid) return;
	  ByteBufUtils.writeUTF8String(buf,text);
	  ByteBufUtils.writeUTF8String(buf,DestField);
	  buf.writeInt(x);
	  buf.writeInt(y);
	  buf.writeInt(z);
	}
	
	public static class Handler implements IMessageHandler<PacketSendString, IMessage> 
	{
		
	    @Override
	    public IMessage onMessage(PacketSendString message, MessageContext ctx) 
	    {
	      // Returning null sends no reply.
	      if (!message.messageValid || ctx.side != Side.SERVER) return null;
	      // The handler is not run on the world thread, so tile entity access is queued to run
	      // there later.
	      FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> processMessage(message, ctx));
	      return null; // no response in this case
	    }
	    
	    void processMessage(PacketSendString message, MessageContext ctx)
	    {
	      try 
	      {
	    	  EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
	    	  BlockPos pos = new BlockPos(message.x,message.y,message.z);
	    	  // Uses squared distance: 64 means 8 blocks from the block centre; a player 9 blocks
	    	  // away gives 81 > 64 and the packet is ignored.
	    	  if (player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) > 64.0D) return;
	    	  TileEntity tile_entity = player.field_70170_p.func_175625_s(pos);
	          if (tile_entity instanceof TileEntityLaserProjector)
	          {
	         	 TileEntityLaserProjector te = (TileEntityLaserProjector)tile_entity;
	         	 // A name that matches none of the four cases changes nothing, but sync still
	         	 // runs.
	         	 String Name = message.DestField;
	         	 //Switch over all String types that can be set
	         	 if (Name.equals("text")) te.setHoveringText(message.text);
	       		 // text2 to text4 map to extra string indices 0 to 2.
	       		 if (Name.equals("text2")) te.setMoreString(0, message.text);
	       		 if (Name.equals("text3")) te.setMoreString(1, message.text);
	       		 if (Name.equals("text4")) te.setMoreString(2, message.text);
				 te.sync();
	          }
	      } 
	      catch (SecurityException | IllegalArgumentException e) 
	      {
	         e.printStackTrace();
	      }
	    }
	}
}
