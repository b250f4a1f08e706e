/*
 * Exercises the generated SkinToggleConfig against config/skintoggle.json5 under the working
 * directory. Both tests read and write this file, so what one leaves behind is what the next one
 * loads.
 */
package com.zalbenor.skintoggle.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalbenor.skintoggle.config.SkinToggleConfigModel.ActivationType;
import com.zalbenor.skintoggle.config.SkinToggleConfigModel.SkinPartMode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SkinToggleConfigTest {

    private static final Path FILE = Path.of("config", "skintoggle.json5");

    @Test
    void loadKeepsDefaultsForMissingKeysAndBadValues() throws IOException {
        Files.createDirectories(FILE.getParent());
        // 'soon' does not parse as an int and 'NEVER' names no ActivationType, so both keep their
        // defaults, as does the missing health_threshold.
        Files.writeString(FILE, "{ hat: { mode: 'HIDE', flash_duration: 'soon', activation_type: 'NEVER' } }");
        SkinToggleConfig config = SkinToggleConfig.createAndLoad();
        assertEquals(SkinPartMode.HIDE, config.hat.mode());
        assertEquals(10, config.hat.flash_duration());
        assertEquals(ActivationType.DAMAGE_TAKEN, config.hat.activation_type());
        assertEquals(6, config.hat.health_threshold());
    }

    @Test
    void setPersistsAndReachesTheSubscriber() {
        SkinToggleConfig config = SkinToggleConfig.createAndLoad();
        List<SkinPartMode> seen = new ArrayList<>();
        // The subscriber is added after loading, so it sees only later sets.
        config.cape.subscribeToMode(seen::add);
        config.cape.mode(SkinPartMode.SHOW);
        assertEquals(List.of(SkinPartMode.SHOW), seen);
        // A fresh createAndLoad reads the value back from the file that set wrote.
        assertEquals(SkinPartMode.SHOW, SkinToggleConfig.createAndLoad().cape.mode());
    }
}
