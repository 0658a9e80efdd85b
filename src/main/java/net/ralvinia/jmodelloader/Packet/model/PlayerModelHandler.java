/*
 * Client-side handler that passes the name-to-model map decoded from a PlayerModelServerMessage to
 * PlayerModelUtil.setModelsInPlayer and returns null, so no reply message is sent.
 */
package net.ralvinia.jmodelloader.Packet.model;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.ralvinia.jmodelloader.util.PlayerModelUtil;

public class PlayerModelHandler implements IMessageHandler<PlayerModelServerMessage, IMessage> {

    @Override
    public IMessage onMessage(PlayerModelServerMessage message, MessageContext ctx) {
        PlayerModelUtil.setModelsInPlayer(message.getToSend());
        return null;
    }
}
