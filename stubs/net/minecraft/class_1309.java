package net.minecraft;

/**
 * Stand-in for Minecraft 1.20.1's LivingEntity: its health, and its own onDamaged.
 */
public class class_1309 extends class_1297 {

    protected float health = 20.0F;

    public class_1309(class_1937 world) {
        super(world);
    }

    public float method_6032() {
        return health;
    }

    @Override
    public void method_48922(class_1282 source) {
    }
}
