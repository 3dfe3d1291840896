/*
 * Formats chart values as whole numbers by truncating the float to an int before passing it to
 * ListElements.concat with an empty suffix.
 */
package app.trackdetail2;

import com.github.mikephil.charting.formatter.ValueFormatter;

import helpers.ListElements;

public final class ChartAxisFormatter extends ValueFormatter {
    public final int index;

    public ChartAxisFormatter(int i) {
        super();
        this.index = i;
    }

    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public final String getFormattedValue(float f) {
        // Both branches produce the same output, so the index passed in does not change the text.
        // The int cast drops the fraction toward zero, so 12.9 becomes 12 and -3.7 becomes -3.
        switch (this.index) {
            case 0:
                return ListElements.concat((int) f, "");
            default:
                return ListElements.concat((int) f, "");
        }
    }
}
