/*
 * Runs the mod interactively: it calls both inits on one mod instance, prints the commands the
 * server start registered, puts the named players in one world and then reads lines until input
 * ends. Each line is split on whitespace into a verb and its arguments and sent to ModelApply,
 * ModelRemove, the connection listener's login or logout, or a render of every player. After each
 * line it prints the client's copy of the model map. A RuntimeException from a line is printed and
 * the loop goes on.
 */
package net.ralvinia.jmodelloader.example;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.ralvinia.jmodelloader.JModelLoader;
import net.ralvinia.jmodelloader.commands.ModelApply;
import net.ralvinia.jmodelloader.commands.ModelRemove;
import net.ralvinia.jmodelloader.connection.PlayerConnectionEvent;
import net.ralvinia.jmodelloader.util.PlayerModelUtil;

/**
 * Plays the host's part for the mod: the game starts it, the server console and the game feed it
 * lines from standard input. The arguments name the players online, the first being the client's
 * local player; they stand 3 blocks apart along x. The models it shows are the test data's (knight).
 */
public class ExampleHost {

    private static final String FORMS = "modelapply <model> <player> | modelremove <player> | login <player>"
            + " | logout <player> | render";

    /**
     * At least one argument is needed: players[0] becomes the local player, and with none that
     * index throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] players) throws Exception {
        JModelLoader mod = new JModelLoader();
        mod.init(new FMLInitializationEvent());
        FMLServerStartingEvent serverStart = new FMLServerStartingEvent();
        // The same instance gets the server start after the client init, since one JVM plays both
        // sides.
        mod.init(serverStart);
        System.out.print("commands registered at server start:");
        for (ICommand command : serverStart.commands) {
            System.out.print(" " + command.func_71517_b());
        }
        // Prints " none" when nothing was registered, and otherwise just ends the line begun
        // above.
        System.out.println(serverStart.commands.isEmpty() ? " none" : "");

        World world = new World();
        MinecraftServer server = new MinecraftServer(world);
        for (String name : players) {
            join(world, name);
        }
        // The player named by the first argument is looked up in the world and made the client's
        // local player.
        Minecraft.func_71410_x().field_71439_g = world.func_72924_a(players[0]);
        PlayerConnectionEvent connections = new PlayerConnectionEvent();
        RenderPlayer renderer = new RenderPlayer();
        System.out.println(FORMS);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            // Leading spaces are trimmed first; a blank line splits into one empty word, which
            // matches no verb and prints the usage line.
            String[] words = line.trim().split("\\s+");
            String[] args = Arrays.copyOfRange(words, 1, words.length);
            try {
                if (words[0].equals("modelapply")) {
                    // The arguments go to the command as typed; what it does with too few, or with
                    // an absent player, is up to the command.
                    new ModelApply().func_71515_b(server, args);
                } else if (words[0].equals("modelremove")) {
                    new ModelRemove().func_71515_b(server, args);
                } else if (words[0].equals("login") && args.length == 1) {
                    // Login first adds the player to the world, 3 blocks on from the last, then
                    // fires the listener; a name already present is added again as a second
                    // player.
                    connections.login(new PlayerEvent.PlayerLoggedInEvent(join(world, args[0])));
                } else if (words[0].equals("logout") && args.length == 1 && world.func_72924_a(args[0]) != null) {
                    EntityPlayer player = world.func_72924_a(args[0]);
                    connections.logout(new PlayerEvent.PlayerLoggedOutEvent(player));
                    world.field_73010_i.remove(player);
                } else if (words[0].equals("render")) {
                    // Cleared so only this render's parts are printed; since the first frame only
                    // loads, a newly applied model shows parts from the second render on.
                    AdvancedModelLoader.drawn.clear();
                    // A copy is iterated, so a change to the world's list during a render would
                    // not throw ConcurrentModificationException.
                    for (Object player : new ArrayList<Object>(world.field_73010_i)) {
                        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre((EntityPlayer) player, renderer));
                    }
                    System.out.println("parts drawn: " + AdvancedModelLoader.drawn.size());
                    for (AdvancedModelLoader.Drawn part : AdvancedModelLoader.drawn) {
                        System.out.println("  " + part);
                    }
                } else {
                    System.out.println(FORMS);
                }
            } catch (RuntimeException e) {
                System.out.println("failed: " + e);
            }
            System.out.println("client's map: " + PlayerModelUtil.getModelsInPlayer());
        }
    }

    /** Puts a player in the world, 3 blocks along x from the one before. */
    private static EntityPlayer join(World world, String name) {
        EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(name));
        // x is 3 times the number already present: 0, 3 and 6 for the first three; after a logout,
        // a new player can share an x with one still there.
        player.field_70165_t = 3 * world.field_73010_i.size();
        world.field_73010_i.add(player);
        return player;
    }
}
