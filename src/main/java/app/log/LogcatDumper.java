/*
 * Runs on its own named thread, reading text lines from a stream and appending them to a shared
 * list. It skips lines that start with nine dashes and stops once the lines' total UTF-8 size
 * would go past 32768 bytes.
 */
package app.log;

import com.bytedance.e.c.jz.w_2;
import com.bytedance.sdk.component.kj.y.z_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogcatDumper extends z_2 {
   public final InputStream input;
   public final CopyOnWriteArrayList lines;

   public LogcatDumper(InputStream input, CopyOnWriteArrayList lines) {
      super("LogcatDump$LogDumperThread");

      this.input = input;
      this.lines = lines;
   }

   @Override
   public final void run() {
      BufferedReader reader = new BufferedReader(new InputStreamReader(this.input));
      int mempos = 32768;

      try {
         String line;

         while ((line = reader.readLine()) != null) {
            if (line.startsWith("---------")) {
               continue;
            }

            // The budget counts only UTF-8 bytes, not line terminators. With 100 bytes left, a
            // 150-byte line drives it below zero, so that line is not added and reading ends.
            mempos -= line.getBytes("UTF-8").length;

            if (mempos < 0) {
               break;
            }

            this.lines.add(line);
         }
      } catch (IOException ignored) {
      } finally {
         w_2.a(reader);
      }
   }
}
