// Stand-in for FML's SimpleNetworkWrapper (net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper): delivers messages in-process through toBytes/fromBytes.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	/** Stand-in only: one registerMessage call. */
	public static class Registration {
		public final int discriminator;
		public final Class<? extends IMessage> type;
		public final IMessageHandler<?, ?> handler;
		public final Side side;

		Registration(int discriminator, Class<? extends IMessage> type, IMessageHandler<?, ?> handler, Side side) {
			this.discriminator = discriminator;
			this.type = type;
			this.handler = handler;
			this.side = side;
		}
	}

	private final String name;
	private final List<Registration> registrations = new ArrayList<>();

	public SimpleNetworkWrapper(String channelName) {
		name = channelName;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		registrations.add(new Registration(discriminator, requestMessageType, newInstance(messageHandler), side));
	}

	/** Handled on the server side for the client player (Minecraft.field_71439_g). */
	public void sendToServer(IMessage message) {
		// The handler runs at once on the calling thread, not later on the receiving side's
		// network thread as in Forge.
		deliver(message, Side.SERVER, Minecraft.func_71410_x().field_71439_g);
	}

	/** Handled on the client side of that player. */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, Side.CLIENT, player);
	}

	/** Stand-in only: the registrations in order. */
	public List<Registration> getRegistrations() {
		return Collections.unmodifiableList(registrations);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void deliver(IMessage message, Side side, EntityPlayerMP player) {
		Registration reg = null;
		// Matched by class and side only, so the discriminator goes unused here, while Forge
		// writes it as the packet's first byte.
		for (Registration r : registrations)
			if (r.type == message.getClass() && r.side == side)
				reg = r;
		if (reg == null)
			throw new IllegalArgumentException(message.getClass().getName() + " is not registered for side " + side + " on channel " + name);
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage received = newInstance(reg.type);
		received.fromBytes(buf);
		IMessage reply = ((IMessageHandler) reg.handler).onMessage(received, new MessageContext(player.field_71135_a, side));
		if (reply != null)
			deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
	}

	private static <T> T newInstance(Class<T> cls) {
		try {
			Constructor<T> c = cls.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
