package androidx.core.view;

import android.view.WindowInsetsController;

/**
 * The status-bar text colour on Android 11 and later, as BaseActivity.setStatusBarDark switches it.
 */
public final class m_2 {

    private m_2() {
    }

    /** Light (white) status-bar text and icons. */
    public static void k(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /** Dark (black) status-bar text and icons. */
    public static void B(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
