/*
 * Builds a string from the default time zone's ID, a string from pgla.a, and the raw UTC offset in
 * whole hours. On error the ID read so far is kept and the offset stays 0.
 */
package sdk.plugin.loader;

import java.util.TimeZone;

final class TimeZoneProvider extends ValueProviders.Provider {
    public TimeZoneProvider(){}
    @Override
    public final Object provide(String str, Object obj) {
        String id = null;
        String s2;
        int offsetHours = 0;
        try {
            final TimeZone default1 = TimeZone.getDefault();
            id = default1.getID();
            s2 = id;
            // Integer division truncates toward zero: 19800000 ms gives 5, and -12600000 ms gives
            // -3.
            offsetHours = default1.getRawOffset() / 60 / 60 / 1000;
        }
        catch (Throwable t) {
            s2 = id;
        }
        return helpers.ListElements.builder(s2)
                .append((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[] { 57 }))
                .append(offsetHours).toString();
    }
}
