package com.zalbenor.skintoggle;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class ModEvents {

    /**
     * Counts running flashes down at the end of every client tick.
     */
    public static void registerEvents() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            for (ModelPartSwitcher partSwitcher : ModelPartSwitchers.ALL) {
                partSwitcher.tick();
            }
        });
    }
}
