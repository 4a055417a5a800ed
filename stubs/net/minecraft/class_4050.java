// Stand-in for Minecraft's entity pose.
package net.minecraft;

public enum class_4050 {
    field_18076,
    field_18078
}
