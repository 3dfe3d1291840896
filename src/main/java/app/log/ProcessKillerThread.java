/*
 * Sleeps for delayMillis and then destroys the assigned process, if there is one. Both fields must
 * be set before the thread starts.
 */
package app.log;

import com.bytedance.sdk.component.kj.y.z_2;
import com.bytedance.sdk.component.utils.tu;

public final class ProcessKillerThread extends z_2 {
   public long delayMillis;
   public Process process;

   public ProcessKillerThread(String name) {
      super(name);
   }

   @Override
   public final void run() {
      try {
         // An interrupt only cuts the wait short, and the process is still destroyed afterwards.
         Thread.sleep(this.delayMillis);
      } catch (InterruptedException e) {
         tu.e(e);
      }

      Process process = this.process;

      if (process != null) {
         process.destroy();
      }
   }
}
