/*
 * Holds one ADManagerHandler, created when the class loads and shared across the app.
 */
package app.ads;

import com.lorranor.ad.ADManagerHandler;

/**
 * 可以用一个单例来保存manager
 */
public abstract class AdManagerHolder {

    /**
     * It is static and final, so every caller reaches the same instance and it cannot be replaced.
     */
    public static final ADManagerHandler manager = new ADManagerHandler();

}
