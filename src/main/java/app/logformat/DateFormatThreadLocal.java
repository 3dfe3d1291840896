/*
 * Gives each thread its own SimpleDateFormat, built lazily from the owner's pattern with
 * Locale.US, since one SimpleDateFormat must not be shared across threads.
 */
package app.logformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatThreadLocal extends ThreadLocal {
    public final DatePatternFormatter owner;

    public DateFormatThreadLocal(DatePatternFormatter owner) {
        this.owner = owner;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return new SimpleDateFormat(this.owner.pattern, Locale.US);
    }
}
