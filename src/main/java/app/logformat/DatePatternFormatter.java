/*
 * Replaces a placeholder in a log template with the entry's timestamp, formatted through a
 * per-thread SimpleDateFormat.
 */
package app.logformat;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DatePatternFormatter extends FieldFormatter {
    public final DateFormatThreadLocal dateFormatHolder = new DateFormatThreadLocal(this);
    public final String pattern;

    public DatePatternFormatter(String placeholder, String pattern) {
        super(placeholder);
        this.pattern = pattern;
        // Formats the current time once so a bad pattern fails here with IllegalArgumentException
        // instead of on the first log call. This must follow the pattern assignment, because the
        // thread-local reads pattern when it first builds a formatter.
        try {
            ((SimpleDateFormat) this.dateFormatHolder.get()).format(new Date());
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad date pattern: " + pattern, e);
        }
    }

    @Override // app.logformat.FieldFormatter
    public final String apply(String templateText, long timestampMillis, int level, String logTag, String message) {
        String formatted = ((SimpleDateFormat) this.dateFormatHolder.get()).format(new Date(timestampMillis));
        // String.replace swaps every occurrence of the placeholder, not only the first.
        return templateText.replace(this.placeholder, formatted);
    }
}
