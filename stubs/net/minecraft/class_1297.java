package net.minecraft;

/**
 * Stand-in for Minecraft 1.20.1's Entity: the entity's world and onDamaged.
 */
public class class_1297 {

    private final class_1937 world;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_48922(class_1282 source) {
    }
}
