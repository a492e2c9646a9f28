/*
 * Despite the name, it carries a colour from a player to the server: three floats and a block
 * position stored as x, y and z ints. The handler applies the same loaded-block check and the same
 * 64.0 limit from the block's centre as the other requests. If the tile entity there is a laser,
 * the handler sets its colour and calls sync.
 */
package EVMEVO.LaserMod.network;

import EVMEVO.LaserMod.tileentity.TileEntityLaser;
import EVMEVO.LaserMod.utils.Utils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketGetColorGui implements IMessage {

    private boolean messageValid;
    private float red, green, blue;
    /**
     * The position is kept as plain ints, so fromBytes and toBytes need no BlockPos, and a
     * BlockPos is rebuilt only in the handler.
     */
    private int x, y, z;

    public PacketGetColorGui() {
        messageValid = false;
    }

    /**
     * The floats are stored as given, with no range check, and are applied to the laser as sent.
     */
    public PacketGetColorGui(float Red, float Green, float Blue, BlockPos pos) {
        red = Red;
        green = Green;
        blue = Blue;
        x = pos.func_177958_n();
        y = pos.func_177956_o();
        z = pos.func_177952_p();
        messageValid = true;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        try {
            // Read order: red, green, blue, then x, y, z. This must match toBytes exactly.
            red = buf.readFloat();
            green = buf.readFloat();
            blue = buf.readFloat();
            x = buf.readInt();
            y = buf.readInt();
            z = buf.readInt();
        } catch (IndexOutOfBoundsException ioe) {
            Utils.getLogger().catching(ioe);
            return;
        }
        messageValid = true;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        if (!messageValid) return;
        buf.writeFloat(red);
        buf.writeFloat(green);
        buf.writeFloat(blue);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
    }

    public static class Handler implements IMessageHandler<PacketGetColorGui, IMessage> {

        @Override
        public IMessage onMessage(PacketGetColorGui message, MessageContext ctx) {
            if (!message.messageValid || ctx.side != Side.SERVER) return null;
            FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> processMessage(message, ctx));
            return null;
        }

        void processMessage(PacketGetColorGui message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            BlockPos pos = new BlockPos(message.x, message.y, message.z);
            // The position is rebuilt here and checked against the player's world before anything
            // is read from it.
            if (!player.field_70170_p.func_175667_e(pos)) return;
            // A block more than 64.0 away, measured from its centre, leaves the laser unchanged.
            if (player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) > 64.0D) return;
            TileEntity tile_entity = player.field_70170_p.func_175625_s(pos);
            // Any other tile entity, or none at all, is ignored without a reply.
            if(tile_entity instanceof TileEntityLaser) {
                TileEntityLaser te = (TileEntityLaser) tile_entity;
                te.setColor(message.red, message.green, message.blue);
                // sync runs after setColor, so whatever sync sends out already holds the new
                // values.
                te.sync();
            }
        }
    }
}
