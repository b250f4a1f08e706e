package com.zalbenor.skintoggle.config;

import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Hook;
import io.wispforest.owo.config.annotation.Nest;

/**
 * The owo config model behind SkinToggleConfig, stored as config/skintoggle.json5. Each skin part
 * is one nested section with the same four settings.
 */
@Config(name = "skintoggle", wrapperName = "SkinToggleConfig")
public class SkinToggleConfigModel {

    @Nest
    public SkinPartConfigModel left_arm = new SkinPartConfigModel();

    @Nest
    public SkinPartConfigModel right_arm = new SkinPartConfigModel();

    @Nest
    public SkinPartConfigModel left_leg = new SkinPartConfigModel();

    @Nest
    public SkinPartConfigModel right_leg = new SkinPartConfigModel();

    @Nest
    public SkinPartConfigModel cape = new SkinPartConfigModel();

    @Nest
    public SkinPartConfigModel hat = new SkinPartConfigModel();

    @Nest
    public SkinPartConfigModel jacket = new SkinPartConfigModel();

    /**
     * flash_duration counts client ticks and health_threshold counts health points. The Hook on
     * mode makes the wrapper offer subscribeToMode.
     */
    public static class SkinPartConfigModel {
        @Hook
        public SkinPartMode mode = SkinPartMode.OFF;
        public int flash_duration = 10;
        public ActivationType activation_type = ActivationType.DAMAGE_TAKEN;
        public int health_threshold = 6;
    }

    /**
     * OFF leaves the part alone. SHOW shows it while active and hides it otherwise; HIDE does the
     * opposite.
     */
    public enum SkinPartMode {
        OFF, SHOW, HIDE
    }

    public enum ActivationType {
        DAMAGE_TAKEN, DAMAGE_DEALT, LOW_HEALTH
    }
}
