// Stand-in for Minecraft's server; its main plays the host (Fabric Loader) and no more.
// Usage: java -cp target/classes net.minecraft.server.MinecraftServer <time of day> <raining> <ticks> <player word>...
package net.minecraft.server;

import com.example.ExampleMod;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_4050;

public class MinecraftServer {

    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() {

        return playerManager;
    }

    /**
     * Only fires start-tick listeners; unlike Minecraft's server, it runs no worlds, so world time
     * changes only when a listener sets it.
     */
    public void tick(int ticks) {

        for (int i = 0; i < ticks; i++) {

            ServerTickEvents.START_SERVER_TICK.listeners.forEach(listener -> listener.onStartTick(this));
        }
    }

    public static void main(String[] args) {

        new ExampleMod().onInitialize();

        MinecraftServer server = new MinecraftServer();
        class_3218 world = new class_3218();
        world.time = Long.parseLong(args[0]);
        world.raining = Boolean.parseBoolean(args[1]);

        for (int i = 3; i < args.length; i++) {

            class_3222 player = new class_3222(world);
            // "stand" makes an upright player; "sneak" makes a crouching, empty-handed one; any
            // other word makes a crouching player with a non-empty hand.
            player.sneaking = !args[i].equals("stand");
            player.mainHand.empty = args[i].equals("sneak");
            server.playerManager.method_14571().add(player);
        }

        server.tick(Integer.parseInt(args[2]));

        System.out.println("time " + world.time + ", raining " + world.raining);

        for (int i = 3; i < args.length; i++) {

            class_4050 pose = server.playerManager.method_14571().get(i - 3).pose;
            System.out.println(args[i] + (pose == class_4050.field_18078 ? ": sleeping" : ": standing"));
        }
    }
}
