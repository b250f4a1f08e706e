package net.minecraft;

/**
 * Stand-in for Minecraft 1.20.1's ClientWorld.
 */
public class class_638 extends class_1937 {

    @Override
    public boolean method_8608() {
        return true;
    }
}
