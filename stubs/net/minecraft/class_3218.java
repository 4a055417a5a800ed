// Stand-in for Minecraft's server world.
package net.minecraft;

public class class_3218 {

    public long time;

    public boolean raining;

    public long method_8532() {

        return time;
    }

    public void method_29199(long time) {

        this.time = time;
    }

    public boolean method_8419() {

        return raining;
    }

    /**
     * This method ignores both durations and thundering, which Minecraft's server world stores.
     */
    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {

        this.raining = raining;
    }
}
