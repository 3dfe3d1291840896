/*
 * Base for template formatters: each subclass keeps one placeholder, and apply returns the
 * template with it filled from the log entry's fields.
 */
package app.logformat;

public abstract class FieldFormatter {
    public final String placeholder;

    public FieldFormatter(String placeholder) {
        this.placeholder = placeholder;
    }

    public abstract String apply(String templateText, long timestampMillis, int level, String logTag, String message);
}
