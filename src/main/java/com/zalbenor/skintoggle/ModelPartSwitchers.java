/*
 * Builds one ModelPartSwitcher for each of the seven skin parts and pairs it with that part's
 * config section. Each switcher is kept in ALL, so events can reach every switcher. Each
 * switcher's onModeChanged is also subscribed to its section's mode, so a mode change reaches the
 * switcher as soon as it is set.
 */
package com.zalbenor.skintoggle;

import com.zalbenor.skintoggle.config.SkinToggleConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1664;

/**
 * The switchers of all seven skin parts, which the mixins and the tick event notify.
 */
public class ModelPartSwitchers {

    /**
     * Each call of createModelPartSwitchers adds seven entries, and nothing here removes any.
     */
    public static final List<ModelPartSwitcher> ALL = new ArrayList<>();

    /**
     * Creates one switcher per part and subscribes it to that part's mode.
     */
    public static void createModelPartSwitchers() {
        // SkinToggle.CONFIG must already be set when this runs.
        SkinToggleConfig config = SkinToggle.CONFIG;
        config.left_arm.subscribeToMode(create(class_1664.field_7568, config.left_arm)::onModeChanged);
        config.right_arm.subscribeToMode(create(class_1664.field_7570, config.right_arm)::onModeChanged);
        config.left_leg.subscribeToMode(create(class_1664.field_7566, config.left_leg)::onModeChanged);
        config.right_leg.subscribeToMode(create(class_1664.field_7565, config.right_leg)::onModeChanged);
        config.cape.subscribeToMode(create(class_1664.field_7559, config.cape)::onModeChanged);
        config.hat.subscribeToMode(create(class_1664.field_7563, config.hat)::onModeChanged);
        config.jacket.subscribeToMode(create(class_1664.field_7564, config.jacket)::onModeChanged);
    }

    private static ModelPartSwitcher create(class_1664 part, SkinToggleConfig.SkinPartConfigModel config) {
        ModelPartSwitcher partSwitcher = new ModelPartSwitcher(part, config);
        ALL.add(partSwitcher);
        return partSwitcher;
    }
}
