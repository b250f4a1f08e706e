package com.zalbenor.skintoggle;

import com.zalbenor.skintoggle.config.SkinToggleConfig;
import com.zalbenor.skintoggle.config.SkinToggleConfigModel.ActivationType;
import com.zalbenor.skintoggle.config.SkinToggleConfigModel.SkinPartMode;

import net.minecraft.class_1664;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Shows or hides one skin part. The part is active while a flash runs or, for LOW_HEALTH, while
 * the player's health is at or below the threshold. Settings are read from the view at each
 * event, and the part is switched only when an event, the end of a flash or a mode change calls
 * for it.
 */
public class ModelPartSwitcher {

    private final class_1664 part;
    private final SkinToggleConfig.SkinPartConfigModel config;
    private int flashTicks;
    private boolean lowHealth;

    public ModelPartSwitcher(class_1664 part, SkinToggleConfig.SkinPartConfigModel config) {
        this.part = part;
        this.config = config;
    }

    public void onPlayerDamage(class_746 player) {
        flashOn(ActivationType.DAMAGE_TAKEN);
    }

    public void onEntityDamage() {
        flashOn(ActivationType.DAMAGE_DEALT);
    }

    public void onPlayerHealthChanged(class_746 player) {
        if (config.activation_type() == ActivationType.LOW_HEALTH) {
            lowHealth = player.method_6032() <= config.health_threshold();
            apply(config.mode());
        }
    }

    /**
     * Called at the end of every client tick; switches the part only on the tick that ends a flash.
     */
    public void tick() {
        if (flashTicks > 0 && --flashTicks == 0) {
            apply(config.mode());
        }
    }

    /**
     * Handed to the part's subscribeToMode: ends any flash and applies the new mode at once.
     */
    public void onModeChanged(SkinPartMode mode) {
        flashTicks = 0;
        apply(mode);
    }

    private void flashOn(ActivationType type) {
        if (config.activation_type() == type) {
            flashTicks = config.flash_duration();
            apply(config.mode());
        }
    }

    private void apply(SkinPartMode mode) {
        if (mode != SkinPartMode.OFF) {
            boolean active = flashTicks > 0 || lowHealth;
            class_310.method_1551().field_1690.method_1631(part, active == (mode == SkinPartMode.SHOW));
        }
    }
}
