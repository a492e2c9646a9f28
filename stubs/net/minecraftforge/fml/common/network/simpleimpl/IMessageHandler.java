// Stand-in for FML's IMessageHandler (net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler).
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
	REPLY onMessage(REQ message, MessageContext ctx);
}
