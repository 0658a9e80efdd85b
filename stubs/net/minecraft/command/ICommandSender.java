// Stand-in for Minecraft's ICommandSender: whoever runs a command, such as the server console.
package net.minecraft.command;

public interface ICommandSender {
}
