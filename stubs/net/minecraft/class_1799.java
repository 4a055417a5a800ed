// Stand-in for Minecraft's item stack.
package net.minecraft;

public class class_1799 {

    public boolean empty;

    public boolean method_7960() {

        return empty;
    }
}
