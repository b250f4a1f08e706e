/*
 * Runs the mod's initializer once for the class. The tests then call every switcher directly, fire
 * END_CLIENT_TICK by hand and read results from the options' part flags. They share one config and
 * one switcher list, so each test sets the settings it depends on before acting.
 */
package com.zalbenor.skintoggle;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalbenor.skintoggle.config.SkinToggleConfigModel.ActivationType;
import com.zalbenor.skintoggle.config.SkinToggleConfigModel.SkinPartMode;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1664;
import net.minecraft.class_310;
import net.minecraft.class_315;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The switcher rules that no command of the client reaches: switchers as onInitialize joins them,
 * ticks through END_CLIENT_TICK.
 */
class ModelPartSwitcherTest {

    private static final class_310 CLIENT = new class_310();
    private static final class_315 OPTIONS = CLIENT.field_1690;

    @BeforeAll
    static void initialize() {
        new SkinToggle().onInitialize();
    }

    private static void playerDamaged() {
        for (ModelPartSwitcher partSwitcher : ModelPartSwitchers.ALL) {
            // The player is passed as null, which onPlayerDamage does not read.
            partSwitcher.onPlayerDamage(null);
        }
    }

    @Test
    void offNeverTouchesThePart() {
        SkinToggle.CONFIG.hat.activation_type(ActivationType.DAMAGE_TAKEN);
        SkinToggle.CONFIG.hat.mode(SkinPartMode.OFF);
        // With mode OFF, apply returns before touching the flag, so the false set here outlasts
        // the flash and all 20 ticks.
        OPTIONS.method_1631(class_1664.field_7563, false);
        playerDamaged();
        for (int i = 0; i < 20; i++) {
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
        }
        assertFalse(OPTIONS.method_32594(class_1664.field_7563));
    }

    @Test
    void modeChangeEndsTheFlashAndAppliesAtOnce() {
        SkinToggle.CONFIG.jacket.activation_type(ActivationType.DAMAGE_TAKEN);
        SkinToggle.CONFIG.jacket.flash_duration(5);
        SkinToggle.CONFIG.jacket.mode(SkinPartMode.SHOW);
        // Setting SHOW switches at once: with no flash and no low health the jacket is inactive,
        // so it is hidden.
        assertFalse(OPTIONS.method_32594(class_1664.field_7564));
        playerDamaged();
        assertTrue(OPTIONS.method_32594(class_1664.field_7564));
        SkinToggle.CONFIG.jacket.mode(SkinPartMode.HIDE);
        // HIDE clears the flash and leaves the jacket inactive, and inactive under HIDE means
        // shown, so the flag stays true.
        assertTrue(OPTIONS.method_32594(class_1664.field_7564));
    }
}
