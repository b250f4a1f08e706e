package net.minecraft;

import com.mojang.authlib.GameProfile;

/**
 * Stand-in for Minecraft 1.20.1's ClientPlayerEntity, the local player.
 */
public class class_746 extends class_742 {

    public class_746(class_638 world, GameProfile profile) {
        super(world, profile);
    }

    /**
     * updateHealth, as the network handler calls it with the health the server sends.
     */
    public void method_3138(float health) {
        this.health = health;
    }

    @Override
    public boolean method_7340() {
        return true;
    }
}
