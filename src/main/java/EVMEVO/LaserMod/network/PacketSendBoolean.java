/*
 * Carries a boolean and a block position to the server, which stores the boolean as the
 * fast-render setting of the TileEntityLaser found there. The wire layout is one boolean followed
 * by x, y and z ints, and fromBytes must mirror toBytes. onMessage only validates the message and
 * queues processMessage with the object getWorldThread returns. processMessage then checks
 * func_175667_e and the distance before it changes the tile entity and calls sync.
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

/**
 * Sent by GuiLaser to the server: whether the laser at the position renders fast.
 */
public class PacketSendBoolean implements IMessage {

    private boolean messageValid;
    private boolean value;
    private int x, y, z;

    public PacketSendBoolean() {
        messageValid = false;
    }

    /**
     * The coordinates are kept as three ints because only primitives go into the buffer, not the
     * BlockPos itself.
     */
    public PacketSendBoolean(boolean value, BlockPos pos) {
        this.value = value;
        x = pos.func_177958_n();
        y = pos.func_177956_o();
        z = pos.func_177952_p();
        messageValid = true;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        try {
            value = buf.readBoolean();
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
        buf.writeBoolean(value);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
    }

    public static class Handler implements IMessageHandler<PacketSendBoolean, IMessage> {

        @Override
        public IMessage onMessage(PacketSendBoolean message, MessageContext ctx) {
            // A message is queued only if it was read completely and arrived on the server; null
            // means no reply packet is sent.
            if (!message.messageValid || ctx.side != Side.SERVER) return null;
            FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> processMessage(message, ctx));
            return null;
        }

        void processMessage(PacketSendBoolean message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            BlockPos pos = new BlockPos(message.x, message.y, message.z);
            // If func_175667_e is false for the position, nothing is looked up or changed.
            if (!player.field_70170_p.func_175667_e(pos)) return;
            // The distance is measured to the block's centre, each coordinate plus 0.5. A result
            // above 64.0D stops here; exactly 64.0 still passes.
            if (player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) > 64.0D) return;
            TileEntity tile_entity = player.field_70170_p.func_175625_s(pos);
            // A position holding any other tile entity, or none, is ignored, so sync runs only
            // after a laser was actually changed.
            if (tile_entity instanceof TileEntityLaser) {
                TileEntityLaser te = (TileEntityLaser) tile_entity;
                te.setFastRender(message.value);
                te.sync();
            }
        }
    }
}
