/*
 * Installed as a Looper's message printer to watch each dispatch. A ">>>>> Dispatching" line
 * stores the uptime in the shared ul instance's c field, passes the line to d and sends message 0
 * on its handler. A "<<<<< Finished" line removes pending message 2, passes the line to d and
 * sends message 1.
 */
package app.log;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Printer;

import com.bytedance.e.c.jz_2;
import com.bytedance.e.c.ul.ul;
import com.bytedance.e.c.ul.w_2;

public final class LooperMonitorPrinter implements Printer {
   @Override
   public final void println(String line) {
      if (line != null) {
         boolean b1 = line.startsWith(">>>>> Dispatching");
         ul instance;
         Handler handler;

         if (b1) {
            instance = ul.a();

            // The h flag makes w_2.a(32L) run only for the first dispatch seen by this ul
            // instance.
            if (!instance.h) {
               w_2.a(32L);
               instance.h = true;
            }

            instance.c = SystemClock.uptimeMillis();

            // Exceptions from these calls are caught, so they never reach the looper that is
            // logging the dispatch.
            try {
               instance.d(instance.e, line);
               instance.a.sendEmptyMessage(0);
            } catch (Exception ex) {
               Context context = jz_2.a;
            }
         } else if (line.startsWith("<<<<< Finished")) {
            instance = ul.a();

            handler = instance.a;

            SystemClock.uptimeMillis();

            try {
               handler.removeMessages(2);
               instance.d(instance.f, line);
               handler.sendEmptyMessage(1);
            } catch (Exception ex) {
               Context context = jz_2.a;
            }
         }

         // Forward to the previously installed printer, if any
         Printer printer = ul.i;

         if (printer != null && printer != ul.k) {
            printer.println(line);
         }
      }
   }
}
