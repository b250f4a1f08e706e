/*
 * Each run writes the config into a temporary working directory and starts KnotClient there on
 * this test's class path. It sends the commands on standard input and returns standard output
 * without Mixin's log lines. The expected lists hold one line per command, showing health and the
 * parts shown.
 */
package com.zalbenor.skintoggle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test starts the mod through KnotClient in a fresh JVM and plays commands on the client.
 */
class SkinToggleTest {

    /**
     * All seven parts, in the order the lines list them; expected lines drop the hidden ones.
     */
    private static final String ALL = "cape jacket left_sleeve right_sleeve left_pants_leg right_pants_leg hat";

    @TempDir
    Path dir;

    private List<String> run(String config, String... commands) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/skintoggle.json5"), config);
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.knot.KnotClient")
                .directory(dir.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Closing the writer ends the child's input after the last command.
        try (Writer input = process.outputWriter()) {
            input.write(String.join("\n", commands) + "\n");
        }
        // Reading all output before waitFor keeps the child from blocking on a full pipe.
        List<String> lines = process.inputReader().lines().filter(line -> !line.contains("[mixin/")).toList();
        assertEquals(0, process.waitFor());
        return lines;
    }

    @Test
    void startsWithTheStoredConfigAndWritesItBack() throws Exception {
        // jump gets the usage line; the hat's HIDE mode has not switched it yet, so all parts
        // show.
        assertEquals(List.of("usage: hurt N | heal N | hit | tick N", "health 20.0 shown: " + ALL),
                run("// JSON5 comment\n{ hat: { mode: 'HIDE', flash_duration: 4 } }", "jump", "tick 1"));
        String written = Files.readString(dir.resolve("config/skintoggle.json5"));
        assertTrue(written.contains("\"hat\": {\n    \"mode\": \"HIDE\",\n    \"flash_duration\": 4,"), written);
        assertTrue(written.contains("\"jacket\": {\n    \"mode\": \"OFF\""), written);
    }

    @Test
    void hurtFlashesADamageTakenPartForItsDuration() throws Exception {
        String hidden = "health 17.0 shown: cape jacket right_sleeve left_pants_leg right_pants_leg hat";
        // hurt 3 flashes left_sleeve hidden for 2 ticks: the first tick leaves 1, and the second
        // ends the flash.
        assertEquals(List.of(hidden, hidden, "health 17.0 shown: " + ALL),
                run("{ left_arm: { mode: 'HIDE', flash_duration: 2 } }", "hurt 3", "tick 1", "tick 1"));
    }

    @Test
    void hitFlashesADamageDealtPartAndHurtDoesNot() throws Exception {
        String without = "health 19.0 shown: cape jacket left_sleeve right_sleeve left_pants_leg right_pants_leg";
        // hurt reaches no DAMAGE_DEALT part; hit's flash keeps the hat shown under SHOW, and the
        // tick that ends the flash hides it.
        assertEquals(List.of("health 19.0 shown: " + ALL, "health 19.0 shown: " + ALL, without),
                run("{ hat: { mode: 'SHOW', flash_duration: 1, activation_type: 'DAMAGE_DEALT' } }",
                        "hurt 1", "hit", "tick 1"));
    }

    @Test
    void lowHealthSwitchesAtTheThresholdAndBackWhenHealed() throws Exception {
        String without = " shown: jacket left_sleeve right_sleeve left_pants_leg right_pants_leg hat";
        // 14 damage leaves 6.0, at the threshold, which hides the cape under HIDE; 7.0 is above
        // the threshold and shows it; 5.0 hides it again.
        assertEquals(List.of("health 6.0" + without, "health 7.0 shown: " + ALL, "health 5.0" + without),
                run("{ cape: { mode: 'HIDE', activation_type: 'LOW_HEALTH', health_threshold: 6 } }",
                        "hurt 14", "heal 1", "hurt 2"));
    }
}
