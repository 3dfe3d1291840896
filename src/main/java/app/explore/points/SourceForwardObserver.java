/*
 * Copies each value from a source into a MediatorLiveData target. LabelSelectionObserver attaches
 * it in mode 0 for point lists and in mode 1 for flags.
 */
package app.explore.points;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class SourceForwardObserver implements Observer {
    public final int mode;
    public final MediatorLiveData target;

    public SourceForwardObserver(MediatorLiveData target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        // Mode 0 forwards lists, any other mode forwards flags
        switch (mode) {
            case 0:
                target.setValue((List) value);
                break;
            default:
                // A value that is not a Boolean throws ClassCastException here, while null passes
                // through unchanged.
                target.setValue((Boolean) value);
                break;
        }
    }
}
