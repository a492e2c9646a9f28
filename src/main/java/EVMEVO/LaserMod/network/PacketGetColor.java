/*
 * Request from a player for the colour of a block: a position, a face, a class name and three
 * field names. On the server the handler checks that the block is loaded and near the player. It
 * then reads the colour capability of the tile entity on that face and sends a PacketReturnColor
 * to the same player. The four strings are never used on the server; they are echoed back so the
 * reply handler knows which class and fields to fill.
 */
package EVMEVO.LaserMod.network;

import EVMEVO.LaserMod.capabilties.IColor;
import EVMEVO.LaserMod.init.ModCapabilities;
import EVMEVO.LaserMod.utils.Utils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketGetColor implements IMessage {

    private boolean messageValid;
    private BlockPos pos;
    private EnumFacing side;
    /**
     * These names are not used here; they are copied into the reply unchanged.
     */
    private String className, RedFieldName, GreenFieldName, BlueFieldName;

    public PacketGetColor() {
        messageValid = false;
    }

    public PacketGetColor(BlockPos pos, EnumFacing side, String className, String RedFieldName, String GreenFieldName, String BlueFieldName) {
        this.pos = pos;
        this.side = side;
        this.className = className;
        this.RedFieldName = RedFieldName;
        this.GreenFieldName = GreenFieldName;
        this.BlueFieldName = BlueFieldName;
        messageValid = true;
    }


    @Override
    public void fromBytes(ByteBuf buf) {
        try {
            // The three ints are x, y and z, in the order toBytes writes them.
            pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
            // The face travels as its name string and is turned back into an EnumFacing from that
            // name.
            side = EnumFacing.func_176739_a(ByteBufUtils.readUTF8String(buf));
            className = ByteBufUtils.readUTF8String(buf);
            RedFieldName = ByteBufUtils.readUTF8String(buf);
            GreenFieldName = ByteBufUtils.readUTF8String(buf);
            BlueFieldName = ByteBufUtils.readUTF8String(buf);

        } catch (IndexOutOfBoundsException ioe) {
            Utils.getLogger().catching(ioe);
            return;
        }
        messageValid = true;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        if (!messageValid) return;
        buf.writeInt(pos.func_177958_n());
        buf.writeInt(pos.func_177956_o());
        buf.writeInt(pos.func_177952_p());
        // The face is written as its name rather than an ordinal, so fromBytes can look it up by
        // name.
        ByteBufUtils.writeUTF8String(buf, side.func_176742_j());
        ByteBufUtils.writeUTF8String(buf, className);
        ByteBufUtils.writeUTF8String(buf, RedFieldName);
        ByteBufUtils.writeUTF8String(buf, GreenFieldName);
        ByteBufUtils.writeUTF8String(buf, BlueFieldName);
    }

    public static class Handler implements IMessageHandler<PacketGetColor, IMessage> {

        @Override
        public IMessage onMessage(PacketGetColor message, MessageContext ctx) {
            if (!message.messageValid || ctx.side != Side.SERVER) return null;
            FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> processMessage(message, ctx));
            return null;
        }

        void processMessage(PacketGetColor message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // A position that fails this world check ends the request before any tile entity is
            // touched.
            if (!player.field_70170_p.func_175667_e(message.pos)) return;
            // The value is measured from the block's centre, each coordinate plus 0.5. For a block
            // at (10, 64, 10) the centre used is (10.5, 64.5, 10.5). Anything above 64.0 drops the
            // request silently.
            if (player.func_70092_e(message.pos.func_177958_n() + 0.5D, message.pos.func_177956_o() + 0.5D, message.pos.func_177952_p() + 0.5D) > 64.0D) return;
            TileEntity te = player.field_70170_p.func_175625_s(message.pos);
            if (te == null) return;
            // The capability is asked for on the face the client sent. A tile entity without the
            // colour capability on that face gives no reply.
            if (!te.hasCapability(ModCapabilities.CAPABILITY_COLOR, message.side)) return;
            IColor color = te.getCapability(ModCapabilities.CAPABILITY_COLOR, message.side);
            // The reply goes only to the requesting player and carries the three colour floats
            // plus the echoed class and field names.
            PacketHandler.INSTANCE.sendTo(new PacketReturnColor(color.getRed(), color.getGreen(), color.getBlue(), message.className, message.RedFieldName, message.GreenFieldName, message.BlueFieldName), player);
        }
    }
}
