/*
 * Message that carries the player-name to model-name map as the map's toString text in one UTF-8
 * string. The receiver parses it with SerializationUtil, stores it through PlayerModelUtil while
 * decoding, and keeps it for getToSend.
 */
package net.ralvinia.jmodelloader.Packet.model;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.Map;

import net.ralvinia.jmodelloader.util.PlayerModelUtil;
import net.ralvinia.jmodelloader.util.SerializationUtil;

public class PlayerModelServerMessage implements IMessage {

    private Map<String,String> toSend;

    /**
     * The channel builds the message with this constructor and fills toSend in fromBytes; toBytes
     * needs a map set.
     */
    public PlayerModelServerMessage() {
    }

    public PlayerModelServerMessage(Map<String,String> toSend) {
        this.toSend = toSend;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, toSend.toString());
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        String toMap = ByteBufUtils.readUTF8String(buf);
        Map<String, String> map = SerializationUtil.fromStringToModel(toMap);
        PlayerModelUtil.setModelsInPlayer(map);
        toSend = map;
    }

    public Map<String,String> getToSend() {
        return this.toSend;
    }
}
