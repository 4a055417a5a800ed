/*
 * On every server tick, each online player's crouching and emptyHand flags are checked, and
 * consecutive ticks where both hold are counted in holdTimer. After HOLD_TICKS such ticks, a
 * target time is stored in targetTime and a pose is set. While a target is stored, the time is
 * advanced in steps each tick until it reaches the target; then the pose is reset and the entry is
 * removed. Both maps are keyed by player UUID and persist across ticks.
 */
package com.example;

import java.util.HashMap;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;
import net.minecraft.class_4050;

public class ExampleMod implements ModInitializer {

    /**
     * Consecutive qualifying ticks per player, removed whenever the conditions fail, so the count
     * restarts from zero.
     */
    private static final HashMap<UUID, Integer> holdTimer =
            new HashMap<>();

    /**
     * Absolute time at which each player's skip ends; presence of an entry means a skip is running
     * and blocks new hold counting.
     */
    private static final HashMap<UUID, Long> targetTime =
            new HashMap<>();

    private static final int HOLD_TICKS = 60;

    @Override
    public void onInitialize() {

        System.out.println("Sleep Anywhere Mod Loaded!");

        ServerTickEvents.START_SERVER_TICK.register(server -> {

            for (class_3222 player :
                    server.method_3760().method_14571()) {

                UUID id = player.method_5667();

                boolean crouching = player.method_18276();
                boolean emptyHand = player.method_6047().method_7960();

                /*
                 Crouching with an empty hand for 3 seconds starts sleeping
                */
                if (crouching && emptyHand && !targetTime.containsKey(id)) {

                    // Counting starts at 1, so the 60th consecutive qualifying tick triggers.
                    int hold = holdTimer.getOrDefault(id,0) + 1;
                    holdTimer.put(id,hold);

                    if (hold >= HOLD_TICKS) {

                        long current =
                                player.method_51469().method_8532();

                        // Position within the 24000-tick day; for example, current 30000 gives
                        // 6000.
                        long dayTime = current % 24000;

                        long target;

                        // skip to nightfall, or to the next morning if it is already night
                        if (dayTime < 13000) {

                            // For example, current 30000 with dayTime 6000 gives target 37000,
                            // whose dayTime is 13000.
                            target = current + (13000 - dayTime);
                        }
                        else {

                            // For example, current 40000 with dayTime 16000 gives target 48000,
                            // the start of the next day.
                            target = current + (24000 - dayTime);
                        }

                        targetTime.put(id,target);

                        // sleep pose
                        player.method_18380(class_4050.field_18078);

                        player.method_18800(0,0,0);

                        holdTimer.remove(id);
                    }

                } else {

                    holdTimer.remove(id);
                }


                /*
                 Advance time quickly toward the target
                */
                if (targetTime.containsKey(id)) {

                    long current =
                            player.method_51469().method_8532();

                    long target = targetTime.get(id);

                    // 200 ticks (10 seconds) of game time per tick
                    long newTime = current + 200;

                    // From 30000 to 37000 this takes 35 ticks; the last step lands on the target,
                    // which the else branch sets exactly, so the target is never overshot.
                    if (newTime < target) {

                        player.method_51469().method_29199(newTime);

                    } else {

                        player.method_51469().method_29199(target);

                        // clear rain
                        if (player.method_51469().method_8419()) {

                            player.method_51469().method_27910(6000,0,false,false);
                        }

                        // wake after sleep finished
                        player.method_18380(class_4050.field_18076);

                        // Removing the entry stops the stepping and lets hold counting resume on
                        // later ticks.
                        targetTime.remove(id);
                    }
                }
            }
        });
    }
}
