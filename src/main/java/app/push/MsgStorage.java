/*
 * Builds one shared e_2 holder when the class loads. Field c gets a new Object and field a gets a
 * context derived from PushClient's context. Field b gets the "shared_msg_sdk" preferences opened
 * from that context in private mode.
 */
package app.push;

import android.content.Context;

import com.heytap.mcssdk.utils.e_2;

import app.pushclient.PushClient;

public abstract class MsgStorage {
   public static final e_2 storage;

   static {
      e_2 instance = new e_2();
      instance.c = new Object();

      Context c = PushClient.instance.getContext();

      if (c != null) {
         String prop = null;

         try {
            // The property is read through reflection, and any failure leaves prop null, which
            // selects the plain application context.
            Class syst = Class.forName("android.os.SystemProperties");

            prop = (String) syst.getMethod("get", String.class)
                    .invoke(null, "ro.crypto.type");
         } catch (Exception ignored) {
         }

         // File-based encryption: keep data readable before the user unlocks
         instance.a = "file".equals(prop) ?
                 c.createDeviceProtectedStorageContext() : c.getApplicationContext();
      }

      // Without a PushClient context, a stays unset and b is never opened.
      Context context = instance.a;

      if (context != null) {
         instance.b = context.getSharedPreferences("shared_msg_sdk", 0);
      }

      storage = instance;
   }
}
