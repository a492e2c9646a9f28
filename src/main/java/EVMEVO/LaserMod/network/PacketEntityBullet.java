/*
 * Message that carries an entity id, three int colour components and a type code. The handler
 * looks the id up in the handling player's world and, if it finds a laser bullet and the type is
 * 0, gives the bullet that colour. fromBytes and toBytes use the same five-int order, and
 * messageValid controls both writing and handling.
 */
package EVMEVO.LaserMod.network;

import EVMEVO.LaserMod.entities.EntityLaserBullet;
import EVMEVO.LaserMod.utils.Utils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketEntityBullet implements IMessage {

    /**
     * Set only by the full constructor or by a fromBytes that read every field. The no-arg
     * constructor leaves it false, so a truncated message is never handled.
     */
    private boolean messageValid;
    private int id;
    private int[] RGB;
    private int type;

    public PacketEntityBullet() {
        messageValid = false;
    }

    public PacketEntityBullet(int id, int[] RGB, int type) {
        this.id = id;
        this.RGB = RGB;
        this.type = type;
        messageValid = true;
    }


    @Override
    public void fromBytes(ByteBuf buf) {
        try {
            id = buf.readInt();
            // The components are read in the order toBytes writes them: after the id, index 0, 1
            // and 2, then the type.
            RGB = new int[]{buf.readInt(), buf.readInt(), buf.readInt()};
            type = buf.readInt();

        } catch (IndexOutOfBoundsException ioe) {
            Utils.getLogger().catching(ioe);
            return;
        }
        messageValid = true;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // An invalid message writes nothing, so its payload is empty.
        if (!messageValid) return;
        buf.writeInt(id);
        buf.writeInt(RGB[0]);
        buf.writeInt(RGB[1]);
        buf.writeInt(RGB[2]);
        buf.writeInt(type);
    }

    public static class Handler implements IMessageHandler<PacketEntityBullet, IMessage> {

        @Override
        public IMessage onMessage(PacketEntityBullet message, MessageContext ctx) {
            // Nothing happens for an invalid message or for a context side other than SERVER. No
            // reply message is ever returned.
            if (!message.messageValid || ctx.side != Side.SERVER) return null;
            // The lookup is queued onto the world's thread instead of running on the network
            // thread. This keeps the entity change in step with the game's own updates.
            FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> processMessage(message, ctx));
            return null;
        }

        void processMessage(PacketEntityBullet message, MessageContext ctx) {
            World world = ctx.getServerHandler().field_147369_b.func_71121_q(); //player world
            Entity WorldEntity = world.func_73045_a(message.id);
            if(WorldEntity instanceof EntityLaserBullet) {
                EntityLaserBullet entity = (EntityLaserBullet) WorldEntity;
                // Only type 0 is acted on, and the int array is passed on exactly as received. Any
                // other type is ignored.
                if(message.type == 0) entity.setRGBColor(message.RGB);
            }
        }
    }
}
