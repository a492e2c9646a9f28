/*
 * Server reply to a colour request: three floats plus a class name and three field names from the
 * original PacketGetColor. On the client the handler loads the named class, as long as it lies in
 * the mod's gui package, and writes each float into the matching declared field. Any failure along
 * the way is logged rather than thrown.
 */
package EVMEVO.LaserMod.network;

import EVMEVO.LaserMod.utils.Utils;

import io.netty.buffer.ByteBuf;

import java.awt.Color;
import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketReturnColor implements IMessage {

    private boolean messageValid;
    /**
     * Filled only in fromBytes; the sending constructor leaves it null.
     */
    private Color color;
    private float Red, Green, Blue;
    private String className, RedFieldName, GreenFieldName, BlueFieldName;

    public PacketReturnColor() {
        messageValid = false;
    }

    public PacketReturnColor(float Red, float Green, float Blue, String className, String RedFieldName, String GreenFieldName, String BlueFieldName) {
        this.Red = Red;
        this.Green = Green;
        this.Blue = Blue;
        this.className = className;
        this.RedFieldName = RedFieldName;
        this.GreenFieldName = GreenFieldName;
        this.BlueFieldName = BlueFieldName;
        messageValid = true;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        try {
            Red = buf.readFloat();
            Green = buf.readFloat();
            Blue = buf.readFloat();
            // Built from the three floats just read; java.awt.Color accepts only components from
            // 0.0 to 1.0.
            color = new Color(Red, Green, Blue);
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
        // The order is three floats, then the class name and the red, green and blue field names,
        // matching fromBytes.
        buf.writeFloat(Red);
        buf.writeFloat(Green);
        buf.writeFloat(Blue);
        ByteBufUtils.writeUTF8String(buf, className);
        ByteBufUtils.writeUTF8String(buf, RedFieldName);
        ByteBufUtils.writeUTF8String(buf, GreenFieldName);
        ByteBufUtils.writeUTF8String(buf, BlueFieldName);
    }

    public static class Handler implements IMessageHandler<PacketReturnColor, IMessage> {

        @Override
        public IMessage onMessage(PacketReturnColor message, MessageContext ctx) {
            // Acts only on a valid message in a client context and never returns a reply.
            if (!message.messageValid || ctx.side != Side.CLIENT) return null;
            // The field writes are queued onto the client's main thread instead of running on the
            // network thread.
            Minecraft.func_71410_x().func_152344_a(() -> processMessage(message));
            return null;
        }

        void processMessage(PacketReturnColor message) {
            try {
                // Only the fields of the mod's own screens are set.
                if (!message.className.startsWith("EVMEVO.LaserMod.gui.")) return;
                // The class is loaded by its full name, so a name with no matching class throws
                // and lands in the catch below.
                Class clazz = Class.forName(message.className);

                // getDeclaredField finds only fields declared on this exact class, not inherited
                // ones. A missing name throws before any value is set.
                Field RedField = clazz.getDeclaredField(message.RedFieldName);
                Field GreenField = clazz.getDeclaredField(message.GreenFieldName);
                Field BlueField = clazz.getDeclaredField(message.BlueFieldName);

                // The Class object is passed where an instance would go, so each target must be a
                // static float field. The writes happen in order: if setting green fails, red
                // keeps its new value and blue is left unchanged.
                RedField.setFloat(clazz, message.Red);
                GreenField.setFloat(clazz, message.Green);
                BlueField.setFloat(clazz, message.Blue);

            } catch (Exception e) {
                // Any exception from loading, lookup or setting is logged and dropped, and the
                // client continues as normal.
                Utils.getLogger().catching(e);
            }
        }
    }
}
