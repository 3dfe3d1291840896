/*
 * Substitutes the entry's level name for a placeholder, taking it from LogLevel.a when fullName is
 * true and from LogLevel.b otherwise.
 */
package app.logformat;

import com.elvishew.xlog.LogLevel;

public final class LogLevelFormatter extends FieldFormatter {
    public final boolean fullName;

    public LogLevelFormatter(String placeholder, boolean fullName) {
        super(placeholder);
        this.fullName = fullName;
    }

    @Override // app.logformat.FieldFormatter
    public final String apply(String templateText, long timestampMillis, int level, String logTag, String message) {
        String levelName;
        if (this.fullName) {
            levelName = LogLevel.getLevelName(level);
        } else {
            levelName = LogLevel.getShortLevelName(level);
        }
        // Every occurrence of the placeholder is replaced; a template without it comes back
        // unchanged.
        return templateText.replace(this.placeholder, levelName);
    }
}
