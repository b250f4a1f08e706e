/*
 * Mod entry point: static fields set up the logger and load the config, then onInitialize
 * registers event handlers and then the model part switchers.
 */
package com.zalbenor.skintoggle;

import com.zalbenor.skintoggle.config.SkinToggleConfig;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkinToggle implements ModInitializer{

    public static final String MOD_ID = "skintoggle";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Loaded during class initialization, so it is ready before onInitialize runs.
     */
    public static final SkinToggleConfig CONFIG = SkinToggleConfig.createAndLoad();

	@Override
	public void onInitialize() {
        ModEvents.registerEvents();
		ModelPartSwitchers.createModelPartSwitchers();
	}
}
