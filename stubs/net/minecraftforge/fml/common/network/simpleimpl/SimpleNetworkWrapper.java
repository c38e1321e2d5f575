// Stand-in for Forge's SimpleNetworkWrapper: only an integrated server has a client here to receive.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {

	private final Map<Integer, Class<?>> messages = new HashMap<>();
	private final Map<Integer, Class<?>> clientHandlers = new HashMap<>();

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {

		messages.put(discriminator, message);
		if (side == Side.CLIENT) clientHandlers.put(discriminator, handler);
	}

	@SuppressWarnings("unchecked")
	public void sendTo(IMessage message, EntityPlayerMP player) {

		ByteBuf buf = Unpooled.buffer();
		messages.forEach((discriminator, type) -> {
			if (type == message.getClass()) buf.writeByte(discriminator);
		});
		message.toBytes(buf);
		if (FMLCommonHandler.instance().getSide() != Side.CLIENT) return;

		int discriminator = buf.readByte();
		try {
			IMessage received = (IMessage)messages.get(discriminator).newInstance();
			received.fromBytes(buf);
			((IMessageHandler<IMessage, ?>)clientHandlers.get(discriminator).newInstance()).onMessage(received, new MessageContext(null, Side.CLIENT));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
