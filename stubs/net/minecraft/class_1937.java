package net.minecraft;

/**
 * Stand-in for Minecraft 1.20.1's World; a server world unless it is a class_638.
 */
public class class_1937 {

    public boolean method_8608() {
        return false;
    }
}
