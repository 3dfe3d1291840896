/*
 * Names each new thread from the prefix "pass_net_thread#" and a shared AtomicInteger that starts
 * at 1. ListElements.appendCount combines the two into the name.
 */
package app.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import helpers.ListElements;

public final class PassNetThreadFactory implements ThreadFactory {
   public final AtomicInteger counter = new AtomicInteger(1);

   @Override
   public final Thread newThread(Runnable runnable) {
      StringBuilder b = new StringBuilder("pass_net_thread#");
      String name = ListElements.appendCount(this.counter, b);

      return new Thread(runnable, name);
   }
}
