// Stand-in for FML's ByteBufUtils (net.minecraftforge.fml.common.network.ByteBufUtils): UTF-8 strings with a varint length.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {
	public static String readUTF8String(ByteBuf from) {
		int len = 0, shift = 0;
		byte b;
		do {
			b = from.readByte();
			len |= (b & 0x7F) << shift;
			shift += 7;
		} while ((b & 0x80) != 0);
		String s = from.toString(from.readerIndex(), len, StandardCharsets.UTF_8);
		from.readerIndex(from.readerIndex() + len);
		return s;
	}

	public static void writeUTF8String(ByteBuf to, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		int len = bytes.length;
		// Forge rejects lengths needing over two varint bytes; this stub writes any length.
		while ((len & ~0x7F) != 0) {
			to.writeByte(len & 0x7F | 0x80);
			len >>>= 7;
		}
		to.writeByte(len);
		to.writeBytes(bytes);
	}
}
