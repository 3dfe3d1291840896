/*
 * Holds two boolean flags, and the shared DEFAULT instance is active but not visible.
 */
package app.flags;

public final class SettingsFlags {
   public static final SettingsFlags DEFAULT;

   public boolean active;
   public boolean visible;

   static {
      DEFAULT = new SettingsFlags();

      DEFAULT.active = true;
      DEFAULT.visible = false;
   }
}
