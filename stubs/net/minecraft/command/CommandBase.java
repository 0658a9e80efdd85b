// Stand-in for Minecraft's CommandBase, the base of server commands.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
}
