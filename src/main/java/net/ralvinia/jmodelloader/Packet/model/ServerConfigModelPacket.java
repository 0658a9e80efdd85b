/*
 * Decoding stores the parsed map through PlayerModelUtil and keeps no copy in playerMap. The
 * nested handler then passes getToSend to the same method, so on the receiving side it gets
 * whatever playerMap holds at that point.
 */
package net.ralvinia.jmodelloader.Packet.model;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import net.ralvinia.jmodelloader.util.PlayerModelUtil;
import net.ralvinia.jmodelloader.util.SerializationUtil;

/**
 * Carries the full name-to-model map from server to clients, in the same wire text as
 * PlayerModelServerMessage, which the commands and the connection listener send.
 */
public class ServerConfigModelPacket implements IMessage {

    public ServerConfigModelPacket() {
    }

    /**
     * The field starts as an empty HashMap, so a packet built with the no-argument constructor
     * still encodes, writing the text of an empty map.
     */
    Map<String,String> playerMap = new HashMap<String, String>();

    public ServerConfigModelPacket(Map<String, String> playerMap) {
        this.playerMap = playerMap;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, getToSend().toString());
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        String toMap = ByteBufUtils.readUTF8String(buf);
        Map<String, String> map = SerializationUtil.fromStringToModel(toMap);
        PlayerModelUtil.setModelsInPlayer(map);
    }


    public Map<String,String> getToSend() {
        return this.playerMap;
    }

    /**
     * This nested type shares its simple name with the package's own PlayerModelHandler, so
     * outside this class it has to be named ServerConfigModelPacket.PlayerModelHandler.
     */
    public static class PlayerModelHandler implements IMessageHandler<ServerConfigModelPacket, IMessage> {

        @Override
        public IMessage onMessage(ServerConfigModelPacket message, MessageContext ctx) {

            PlayerModelUtil.setModelsInPlayer(message.getToSend());

            return null;
        }
    }
}
