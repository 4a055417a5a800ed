/*
 * Registers the mod's tick listener once, adds crouching players straight to the stub server's
 * player list, then ticks the server and checks world time, rain and poses. The listener list is
 * static, so that one registration serves the new server and world that each test instance
 * creates.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4050;
import net.minecraft.server.MinecraftServer;
import org.junit.BeforeClass;
import org.junit.Test;

public class ExampleModTest {

    private final MinecraftServer server = new MinecraftServer();

    private final class_3218 world = new class_3218();

    @BeforeClass
    public static void load() {

        new ExampleMod().onInitialize();
    }

    private class_3222 join(boolean emptyHand) {

        class_3222 player = new class_3222(world);
        player.sneaking = true;
        player.mainHand.empty = emptyHand;
        server.method_3760().method_14571().add(player);
        return player;
    }

    @Test
    public void sleepsToNightfallThenToMorning() {

        world.time = 30000;
        world.raining = true;
        class_3222 player = join(true);

        // Sixty ticks of crouching with an empty hand are expected to switch the pose.
        server.tick(60);
        assertEquals(class_4050.field_18078, player.pose);

        // After 94 ticks in all, time is expected to jump from 30000 to 37000 with rain cleared.
        server.tick(34);
        assertEquals(37000, world.time);
        assertFalse(world.raining);
        assertEquals(class_4050.field_18076, player.pose);

        server.tick(114);
        assertEquals(48000, world.time);
        assertEquals(class_4050.field_18076, player.pose);
    }

    @Test
    public void needsEmptyHandAndConsecutiveCrouching() {

        world.time = 30000;
        class_3222 holding = join(false);
        class_3222 stopping = join(true);

        server.tick(59);
        stopping.sneaking = false;
        server.tick(1);
        stopping.sneaking = true;
        // The ticks run 59, then a 1-tick break, then 59, which makes 119 in total but never 60 in
        // a row, so nobody sleeps.
        server.tick(59);

        assertEquals(class_4050.field_18076, holding.pose);
        assertEquals(class_4050.field_18076, stopping.pose);
        assertEquals(30000, world.time);
    }
}
