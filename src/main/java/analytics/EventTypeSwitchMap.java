/*
 * Lookup table sized to the number of z_2 values that maps index 1 to 1, index 3 to 2 and index 7
 * to 3, leaving every other index at 0.
 */
package analytics;

import com.bytedance.e.c.z_2;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$com$bytedance$e$c$z_2 = new int[z_2.values().length];

    static {
        try {
            $SwitchMap$com$bytedance$e$c$z_2[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$bytedance$e$c$z_2[3] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$bytedance$e$c$z_2[7] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
