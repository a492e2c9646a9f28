/*
 * Builds the mod's single network channel and registers every message type on it with a handler
 * and a discriminator.
 */
package EVMEVO.LaserMod.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

    /**
     * Stays null until registerMessages runs; every sendTo used by the handlers goes through it.
     */
    public static SimpleNetworkWrapper INSTANCE;
    /**
     * Counter for discriminators, starting at 0 and rising by one per registration.
     */
    private static int ID = 0;

    /**
     * Returns the current value, then increments it. The first registration gets 0, the second 1,
     * and so on, up to 18 for the last of the nineteen registered here.
     */
    private static int nextID() {
        return ID++;
    }

    public static void registerMessages(String channelName) {
        // Replaces any earlier channel, so this is meant to be called once, before any message is
        // sent.
        INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(channelName);
        // Server side
        INSTANCE.registerMessage(PacketGetWorker.Handler.class, PacketGetWorker.class, nextID(), Side.SERVER);
        // Discriminators follow registration order, so both ends must register the same messages
        // in the same order. Inserting a line here shifts the id of every message after it.
        INSTANCE.registerMessage(PacketGetIntStorage.Handler.class, PacketGetIntStorage.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketGetColor.Handler.class, PacketGetColor.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketGetColorGui.Handler.class, PacketGetColorGui.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketSendBoolean.Handler.class, PacketSendBoolean.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketSendBooleanInv.Handler.class, PacketSendBooleanInv.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketSendBooleanSilence.Handler.class, PacketSendBooleanSilence.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketSendString.Handler.class, PacketSendString.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketSendBooleanItemMod.Handler.class, PacketSendBooleanItemMod.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketSendFloat.Handler.class, PacketSendFloat.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketSendFloatProjector.Handler.class, PacketSendFloatProjector.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketSendBooleanLaserArmor.Handler.class, PacketSendBooleanLaserArmor.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketSendModStation.Handler.class, PacketSendModStation.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketSendObject.Handler.class, PacketSendObject.class, nextID(), Side.SERVER);
        INSTANCE.registerMessage(PacketSendPlayerData.Handler.class, PacketSendPlayerData.class, nextID(), Side.SERVER);
        // Client side
        INSTANCE.registerMessage(PacketReturnWorker.Handler.class, PacketReturnWorker.class, nextID(), Side.CLIENT);
        // These messages are handled on the client. Each pairs with a server-side request
        // registered above, for example PacketGetIntStorage with PacketReturnIntStorage.
        INSTANCE.registerMessage(PacketReturnIntStorage.Handler.class, PacketReturnIntStorage.class, nextID(), Side.CLIENT);
        INSTANCE.registerMessage(PacketReturnColor.Handler.class, PacketReturnColor.class, nextID(), Side.CLIENT);
        INSTANCE.registerMessage(PacketEntityBullet.Handler.class, PacketEntityBullet.class, nextID(), Side.CLIENT);
    }

}
