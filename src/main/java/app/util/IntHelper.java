/*
 * Int helpers that throw NullPointerException, through throw null, when their first argument is 0,
 * plus the fixed sequence 1 to 6.
 */
package app.util;

public abstract class IntHelper {
   public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6};

   public static boolean isEqualTo(int lhs, int rhs) {
      if (lhs == 0) {
         throw null;
      }

      return lhs == rhs;
   }

   public static int decrementChecked(int value) {
      if (value == 0) {
         throw null;
      }

      return value - 1;
   }
}
