// Stand-in for FML's MessageContext, handed to a message handler with each message.
package cpw.mods.fml.common.network.simpleimpl;

public class MessageContext {
}
