/*
 * Hooks the head of onDamaged on class_1309 and calls onEntityDamage on each switcher in
 * ModelPartSwitchers.ALL. It does so only when the world passes method_8608 and the damage
 * source's method_5529 is a class_1657 that passes method_7340.
 */
package com.zalbenor.skintoggle.mixin;

import com.zalbenor.skintoggle.ModelPartSwitcher;
import com.zalbenor.skintoggle.ModelPartSwitchers;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
abstract class LivingEntityMixin {
    @Inject(method = "onDamaged", at = @At("HEAD"))
    public void clientDamage(class_1282 source, CallbackInfo info) {
        class_1309 self = (class_1309)(Object)this;
        // The instanceof pattern is false when method_5529 returns null, so a source without such
        // an entity is skipped.
        if (self.method_37908().method_8608() && source.method_5529() instanceof class_1657 player && player.method_7340()) {
            for (ModelPartSwitcher partSwitcher : ModelPartSwitchers.ALL) {
                partSwitcher.onEntityDamage();
            }
        }
    }
}
