/*
 * Forwards two player events to every switcher in ModelPartSwitchers.ALL: the method_48922
 * override calls onPlayerDamage before running the inherited method, and a TAIL injection into
 * updateHealth calls onPlayerHealthChanged. Both paths use the same guard, so switchers are called
 * only when the world's method_8608 check and the player's method_7340 check are both true.
 */
package com.zalbenor.skintoggle.mixin;

import com.mojang.authlib.GameProfile;
import com.zalbenor.skintoggle.ModelPartSwitcher;
import com.zalbenor.skintoggle.ModelPartSwitchers;

import net.minecraft.class_1282;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
abstract class ClientPlayerEntityMixin extends class_742 {
    public ClientPlayerEntityMixin(class_638 world, GameProfile profile) {
        super(world, profile);
        // Mixin constructors are never actually invoked
        throw new AssertionError();
    }

    @Override
    @SuppressWarnings("resource")
    public void method_48922(class_1282 source) {
        // The cast through Object lets the mixin's this be used as the class_746 instance it is
        // merged into.
        class_746 self = (class_746)(Object)this;
        if (self.method_37908().method_8608() && self.method_7340()) {
            for (ModelPartSwitcher partSwitcher : ModelPartSwitchers.ALL) {
                partSwitcher.onPlayerDamage(self);
            }
        }
        // Switchers are notified before the inherited method_48922 runs, and this call keeps that
        // method's behaviour instead of replacing it.
        super.method_48922(source);
    }

    /**
     * The TAIL injection runs after the updateHealth body, so switchers read the health it has
     * just stored.
     */
    @Inject(method = "updateHealth", at = @At("TAIL"))
    public void setHealth(float amount, CallbackInfo info) {
        class_746 self = (class_746)(Object)this;
        if (self.method_37908().method_8608() && self.method_7340()) {
            for (ModelPartSwitcher partSwitcher : ModelPartSwitchers.ALL) {
                partSwitcher.onPlayerHealthChanged(self);
            }
        }
    }
}
