/*
 * Runnable that passes a WindSplashAD and a message to one of three static WindSplashAD methods
 * chosen by op: 0 calls m, 1 calls k, and any other value calls j.
 */
package app.splash;

import com.sigmob.windad.Splash.WindSplashAD;

public final class SplashCallbackTask implements Runnable {
    public final int op;
    public final WindSplashAD ad;
    public final String message;

    public SplashCallbackTask(WindSplashAD ad, String message, int op) {
        this.op = op;
        this.ad = ad;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (op) {
            case 0:
                WindSplashAD.m(ad, message);
                return;
            case 1:
                WindSplashAD.k(ad, message);
                return;
            default:
                WindSplashAD.j(ad, message);
                return;
        }
    }
}
