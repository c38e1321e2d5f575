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

	// Each discriminator's message class, and its handler class where clients receive it.
	private final Map<Integer, Class<?>[]> messages = new HashMap<>();

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {

		messages.put(discriminator, new Class<?>[] {message, side == Side.CLIENT ? handler : null});
	}

	@SuppressWarnings("unchecked")
	public void sendTo(IMessage message, EntityPlayerMP player) {

		ByteBuf buf = Unpooled.buffer();
		messages.forEach((discriminator, types) -> {
			if (types[0] == message.getClass()) buf.writeByte(discriminator);
		});
		message.toBytes(buf);
		// A dedicated server only encodes the message here, where Forge would send it to the
		// player.
		if (FMLCommonHandler.instance().side != Side.CLIENT) return;

		Class<?>[] types = messages.get((int)buf.readByte());
		try {
			// The handler runs at once on this thread with a null net handler, and any reply it
			// returns is dropped.
			IMessage received = (IMessage)types[0].newInstance();
			received.fromBytes(buf);
			((IMessageHandler<IMessage, ?>)types[1].newInstance()).onMessage(received, new MessageContext(null, Side.CLIENT));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
