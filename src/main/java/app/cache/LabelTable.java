/*
 * Static sparse array, filled once at class load, mapping key 0 to "_all".
 */
package app.cache;

import android.util.SparseArray;

public abstract class LabelTable {
    public static final SparseArray labels;

    static {
        SparseArray sparseArray = new SparseArray(1);
        labels = sparseArray;
        sparseArray.put(0, "_all");
    }
}
