/*
 * Creates a single shared b at class load, with its a and d_3 fields set to new empty lists.
 */
package push;

import com.heytap.mcssdk.d.b;

import java.util.ArrayList;

public abstract class PushMessageHolder {
    public static final b messageHolder;

    static {
        b holder = new b();
        holder.a = new ArrayList<>();
        holder.d_3 = new ArrayList<>();
        messageHolder = holder;
    }
}
