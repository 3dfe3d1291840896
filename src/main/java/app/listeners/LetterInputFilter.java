/*
 * Input filter with two behaviours chosen by mode. One is an upper-casing pass that rewrites each
 * inserted chunk; the other is an ASCII-letter gate that either accepts the chunk unchanged or
 * drops it whole.
 */
package app.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

// Modes 0 and 2 upper-case letters; modes 1 and 3 reject input that is not only ASCII letters
public final class LetterInputFilter implements InputFilter {
    public final int mode;

    public LetterInputFilter(int mode) {
        this.mode = mode;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
        switch (this.mode) {
            case 0:
                StringBuilder sb = new StringBuilder();
                // Only the inserted range from start to end is rebuilt, so "ab1" becomes "AB1".
                // isLetter also accepts non-ASCII letters, and toUpperCase leaves those without
                // case as they are.
                for (int index = start; index < end; index++) {
                    char ch = source.charAt(index);
                    if (Character.isLetter(ch)) {
                        sb.append(Character.toUpperCase(ch));
                    } else {
                        sb.append(ch);
                    }
                }
                boolean sameLength = true;
                if (source.length() <= 0 ? sb.length() != ((end - 0) - start) + 0 : sb.length() != source.length()) {
                    sameLength = false;
                }
                // The returned string replaces the inserted text. For a deletion, start equals
                // end, so an empty replacement comes back and the deletion proceeds.
                return (sb.length() == 0 && end - start > 0) ? "" : sb.toString();
            case 1:
                Pattern pattern = Pattern.compile("^[a-zA-Z]+$");
                // Each character is tested alone against the pattern, and one non-letter rejects
                // the whole chunk. So "a1" inserts nothing, while "aB" returns null and is kept as
                // typed.
                while (start < end) {
                    if (pattern.matcher(String.valueOf(source.charAt(start))).matches()) {
                        start++;
                    } else {
                        return "";
                    }
                }
                return null;
            case 2:
                StringBuilder sb2 = new StringBuilder();
                for (int index = start; index < end; index++) {
                    char ch = source.charAt(index);
                    if (Character.isLetter(ch)) {
                        sb2.append(Character.toUpperCase(ch));
                    } else {
                        sb2.append(ch);
                    }
                }
                boolean sameLength2 = true;
                if (source.length() <= 0 ? sb2.length() != ((end - 0) - start) + 0 : sb2.length() != source.length()) {
                    sameLength2 = false;
                }
                return (sb2.length() == 0 && end - start > 0) ? "" : sb2.toString();
            default:
                Pattern pattern2 = Pattern.compile("^[a-zA-Z]+$");
                while (start < end) {
                    if (pattern2.matcher(String.valueOf(source.charAt(start))).matches()) {
                        start++;
                    } else {
                        return "";
                    }
                }
                return null;
        }
    }
}
