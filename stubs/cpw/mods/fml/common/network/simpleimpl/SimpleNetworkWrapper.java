// Stand-in for FML's SimpleNetworkWrapper: one channel of discriminated messages. sendTo encodes the
// message into a netty buffer and plays the receiving client in the same JVM, as in single player.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper {

    private final String name;
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, Class<? extends IMessage>> messages = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Integer, Class<?>> clientHandlers = new HashMap<Integer, Class<?>>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        discriminators.put(message, discriminator);
        messages.put(discriminator, message);
        if (side == Side.CLIENT) {
            clientHandlers.put(discriminator, handler);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sendTo(IMessage message, EntityPlayerMP player) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) {
            throw new IllegalArgumentException("Undefined discriminator for message type "
                    + message.getClass().getName() + " in channel " + name);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);

        // The client's side of the channel.
        int received = buf.readByte();
        try {
            IMessage decoded = messages.get(received).newInstance();
            decoded.fromBytes(buf);
            player.received.add(decoded);
            // The handler runs at once on the sender's thread, made anew per message, and its
            // reply is dropped; FML runs it later on the client's network thread, keeps the one
            // instance made at registration and sends a reply back.
            if (clientHandlers.containsKey(received)) {
                ((IMessageHandler) clientHandlers.get(received).newInstance()).onMessage(decoded, new MessageContext());
            }
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
