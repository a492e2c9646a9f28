/*
 * Sends work progress (a done count and a maximum) to the client, together with a class name and
 * two field names, and the client's handler writes the two ints into those named fields by
 * reflection. toBytes writes two ints and then three UTF-8 strings, and fromBytes must read them
 * back in that exact order. messageValid controls both serialisation and handling, so a
 * default-constructed message or one cut short by a short buffer is never written or applied.
 * onMessage sends no reply; it passes processMessage as a lambda to func_152344_a on the object
 * func_71410_x returns.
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

public class PacketReturnWorker implements IMessage {

    /**
     * Set only by the full constructor or by a complete read; it stays false after an
     * IndexOutOfBoundsException, and onMessage then drops the message.
     */
    private boolean messageValid;
    private int workDone, maxWork;
    private String className, minFieldName, maxFieldName;

    public PacketReturnWorker() {
        messageValid = false;
    }

    public PacketReturnWorker(int workDone, int maxWork, String className, String minFieldName, String maxFieldName) {
        this.workDone = workDone;
        this.maxWork = maxWork;
        this.className = className;
        this.minFieldName = minFieldName;
        this.maxFieldName = maxFieldName;
        messageValid = true;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        try {
            workDone = buf.readInt();
            maxWork = buf.readInt();
            className = ByteBufUtils.readUTF8String(buf);
            minFieldName = ByteBufUtils.readUTF8String(buf);
            maxFieldName = ByteBufUtils.readUTF8String(buf);
        } catch (IndexOutOfBoundsException ioe) {
            Utils.getLogger().catching(ioe);
            return;
        }
        messageValid = true;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        if (!messageValid) return;
        buf.writeInt(workDone);
        buf.writeInt(maxWork);
        ByteBufUtils.writeUTF8String(buf, className);
        ByteBufUtils.writeUTF8String(buf, minFieldName);
        ByteBufUtils.writeUTF8String(buf, maxFieldName);
    }

    public static class Handler implements IMessageHandler<PacketReturnWorker, IMessage> {

        @Override
        public IMessage onMessage(PacketReturnWorker message, MessageContext ctx) {
            // Invalid messages, and messages arriving anywhere but the client side, are ignored
            // without a reply.
            if (!message.messageValid || ctx.side != Side.CLIENT) return null;
            Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
            return null;
        }

        void processMessage(PacketReturnWorker message) {
            try {
                // Only the fields of the mod's own screens are set.
                if (!message.className.startsWith("EVMEVO.LaserMod.gui.")) return;
                // Class.forName loads and initialises the named class if needed; an unknown name
                // throws ClassNotFoundException, which the catch below logs.
                Class clazz = Class.forName(message.className);

                // getDeclaredField sees only fields declared on that exact class, not inherited
                // ones; a missing name throws NoSuchFieldException before either value is written.
                Field minField = clazz.getDeclaredField(message.minFieldName);
                Field maxField = clazz.getDeclaredField(message.maxFieldName);

                // The Class object is passed as the target, which reflection ignores for static
                // fields, so both fields must be static ints. With workDone 40 and maxWork 100,
                // the two statics become 40 and 100.
                minField.setInt(clazz, message.workDone);
                maxField.setInt(clazz, message.maxWork);

            } catch (Exception e) {
                // Every reflective failure ends here and is logged. If the first setInt succeeds
                // and the second throws, the min field keeps its new value.
                Utils.getLogger().catching(e);
            }
        }
    }
}
