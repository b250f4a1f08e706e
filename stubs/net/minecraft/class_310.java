package net.minecraft;

/**
 * Stand-in for Minecraft 1.20.1's MinecraftClient: the instance, its options, world and player.
 */
public class class_310 {

    private static class_310 instance;

    public final class_315 field_1690 = new class_315();
    public class_746 field_1724;
    public class_638 field_1687;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }
}
