package net.minecraft;

import com.mojang.authlib.GameProfile;

/**
 * Stand-in for Minecraft 1.20.1's AbstractClientPlayerEntity.
 */
public abstract class class_742 extends class_1657 {

    public class_742(class_638 world, GameProfile profile) {
        // This stub drops the profile, unlike Minecraft, where the player keeps it.
        super(world);
    }
}
