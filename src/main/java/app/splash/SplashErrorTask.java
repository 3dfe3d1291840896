/*
 * Runnable that passes a WindSplashAD, a WindAdError and a message to one static WindSplashAD
 * method chosen by op: 0 calls l, 1 calls i, and any other value calls o. Every field is final, so
 * a task always reports the values given at construction.
 */
package app.splash;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.WindAdError;

public final class SplashErrorTask implements Runnable {
    public final int op;
    public final WindSplashAD ad;
    public final WindAdError error;
    public final String message;

    public SplashErrorTask(WindSplashAD ad, WindAdError error, String message, int op) {
        this.op = op;
        this.ad = ad;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (op) {
            case 0: {
                WindAdError error = this.error;
                String message = this.message;
                WindSplashAD.l(ad, error, message);
                return;
            }
            case 1: {
                WindAdError error = this.error;
                String message = this.message;
                WindSplashAD.i(ad, error, message);
                return;
            }
            default: {
                WindAdError error = this.error;
                String message = this.message;
                WindSplashAD.o(ad, error, message);
                return;
            }
        }
    }
}
