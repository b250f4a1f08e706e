package net.minecraft;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for Minecraft 1.20.1's GameOptions: which skin parts are shown, all at first.
 */
public class class_315 {

    private final Set<class_1664> shownParts = EnumSet.allOf(class_1664.class);

    public void method_1631(class_1664 part, boolean shown) {
        if (shown) {
            shownParts.add(part);
        } else {
            shownParts.remove(part);
        }
    }

    public boolean method_32594(class_1664 part) {
        return shownParts.contains(part);
    }
}
