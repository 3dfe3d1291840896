/*
 * Fills a placeholder with either the message or the log tag, chosen by mode.
 */
package app.logformat;

public final class ArgumentFormatter extends FieldFormatter {
    public final int mode;

    public ArgumentFormatter(String placeholder, int mode) {
        super(placeholder);
        this.mode = mode;
    }

    @Override // app.logformat.FieldFormatter
    public final String apply(String templateText, long timestampMillis, int level, String logTag, String message) {
        switch (this.mode) {
            case 0:
                return templateText.replace(this.placeholder, message);
            // Any mode other than 0, for example 1 or -1, inserts the tag. A null message or tag
            // makes replace throw NullPointerException.
            default:
                return templateText.replace(this.placeholder, logTag);
        }
    }
}
