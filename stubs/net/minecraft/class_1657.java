package net.minecraft;

/**
 * Stand-in for Minecraft 1.20.1's PlayerEntity: a player other than the local one.
 */
public class class_1657 extends class_1309 {

    public class_1657(class_1937 world) {
        super(world);
    }

    public boolean method_7340() {
        return false;
    }
}
