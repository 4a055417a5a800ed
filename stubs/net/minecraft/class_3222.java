// Stand-in for Minecraft's server player.
package net.minecraft;

import java.util.UUID;

public class class_3222 {

    private final UUID id = UUID.randomUUID();

    private final class_3218 world;

    public boolean sneaking;

    public class_1799 mainHand = new class_1799();

    public class_4050 pose = class_4050.field_18076;

    private double[] velocity;

    public class_3222(class_3218 world) {

        this.world = world;
    }

    public UUID method_5667() {

        return id;
    }

    public boolean method_18276() {

        return sneaking;
    }

    public class_1799 method_6047() {

        return mainHand;
    }

    public class_3218 method_51469() {

        return world;
    }

    public void method_18380(class_4050 pose) {

        this.pose = pose;
    }

    /**
     * Only stores the values, which nothing reads; in Minecraft they set the player's velocity.
     */
    public void method_18800(double x, double y, double z) {

        velocity = new double[] {x, y, z};
    }
}
