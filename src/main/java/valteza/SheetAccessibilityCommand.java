/*
 * Accessibility action that moves the bottom sheet to a fixed state given at construction. It
 * returns true to report the action as handled.
 */
package valteza;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.lorranor.ui.widget.bottomsheet.ViewPagerBottomSheetBehavior;

public final class SheetAccessibilityCommand implements AccessibilityViewCommand {

    public final ViewPagerBottomSheetBehavior behavior;
    public final int state;

    public SheetAccessibilityCommand(ViewPagerBottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        this.behavior.setState(this.state);
        return true;
    }
}
