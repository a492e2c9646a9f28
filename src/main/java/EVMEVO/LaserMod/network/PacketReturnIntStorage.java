/*
 * Server reply to an int storage request: the stored int plus the class and field name echoed from
 * PacketGetIntStorage. On the client the handler loads that class, restricted to the mod's gui
 * package, and writes the int into the named field through reflection. Any failure is logged
 * instead of thrown.
 */
package EVMEVO.LaserMod.network;

import EVMEVO.LaserMod.utils.Utils;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketReturnIntStorage implements IMessage {

    private boolean messageValid;
    /**
     * The value read from the capability on the server, at the time the request was handled.
     */
    private int stored;
    private String className, storageFieldName;

    public PacketReturnIntStorage() {
        messageValid = false;
    }

    public PacketReturnIntStorage(int stored, String className, String storageFieldName) {
        this.stored = stored;
        this.className = className;
        this.storageFieldName = storageFieldName;
        messageValid = true;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        try {
            // Read order: the int, then the class name, then the field name, as toBytes writes
            // them.
            stored = buf.readInt();
            className = ByteBufUtils.readUTF8String(buf);
            storageFieldName = ByteBufUtils.readUTF8String(buf);
        } catch (IndexOutOfBoundsException ioe) {
            Utils.getLogger().catching(ioe);
            return;
        }
        messageValid = true;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        if (!messageValid) return;
        buf.writeInt(stored);
        ByteBufUtils.writeUTF8String(buf, className);
        ByteBufUtils.writeUTF8String(buf, storageFieldName);
    }

    public static class Handler implements IMessageHandler<PacketReturnIntStorage, IMessage> {

        @Override
        public IMessage onMessage(PacketReturnIntStorage message, MessageContext ctx) {
            // Ignored unless the message decoded fully and arrived in a client context; nothing is
            // sent back.
            if (!message.messageValid || ctx.side != Side.CLIENT) return null;
            // The write is deferred to the client's main thread.
            Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
            return null;
        }

        void processMessage(PacketReturnIntStorage message) {
            try {
                // Only the fields of the mod's own screens are set.
                if (!message.className.startsWith("EVMEVO.LaserMod.gui.")) return;
                // An unknown class name throws here and is logged below.
                Class clazz = Class.forName(message.className);

                // Only a field declared directly on that class is found; an inherited field or a
                // wrong name throws NoSuchFieldException.
                Field storageField = clazz.getDeclaredField(message.storageFieldName);

                // The Class object stands in for the instance, so the field has to be a static int
                // field for the write to succeed.
                storageField.setInt(clazz, message.stored);

            } catch (Exception e) {
                // Every failure ends here: it is logged and nothing else happens.
                Utils.getLogger().catching(e);
            }
        }
    }
}
