/*
 * Builds a static two-element array, sized by a copy of the first two values of
 * IntHelper.SEQUENCE, and then sets it to hold 1 and 2.
 */
package app.util;

public abstract class ArrayCopyHolder {
   public static final int[] prefix;

   static {
      int[] array = new int[2];

      System.arraycopy(IntHelper.SEQUENCE, 0, array, 0, 2);

      prefix = new int[array.length];

      try {
         prefix[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         prefix[1] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
