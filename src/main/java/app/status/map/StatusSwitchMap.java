/*
 * Builds a table indexed by the ordinals of c.c_2 that a switch statement uses to map enum
 * constants to case labels 1 to 5. The table is sized from c.c_2.values().length and is filled
 * once, when the class loads.
 */
package app.status.map;

import com.bytedance.e.c.gy.c;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$bytedance$e$c$gy$c$c_2 = new int[c.c_2.values().length];

    static {
        // The indices 4, 2, 3, 5 and 1 get labels 1 to 5 in that order. Index 0 is never assigned
        // and stays 0.
        try {
            $SwitchMap$com$bytedance$e$c$gy$c$c_2[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$bytedance$e$c$gy$c$c_2[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$bytedance$e$c$gy$c$c_2[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$bytedance$e$c$gy$c$c_2[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$bytedance$e$c$gy$c$c_2[1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
