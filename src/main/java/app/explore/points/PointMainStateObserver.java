/*
 * Observer on the main explore fragment with three uses chosen by mode. Mode 0 replaces the pager
 * adapter's source list and refreshes it. Mode 1 copies a Boolean into the select-all checkbox.
 * Any other mode shows layoutWayNavi only when the value is true and the bottom sheet state is
 * neither 1 nor 2.
 */
package app.explore.points;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.databinding.FragmentExplorePointMainBinding;
import com.lorranor.belvinor.main.ui.explore.ExplorePointMainFragment;
import com.lorranor.belvinor.main.ui.routing.common.RoutingPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PointMainStateObserver implements Observer {
    public final int mode;
    public final ExplorePointMainFragment fragment;

    public PointMainStateObserver(ExplorePointMainFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object bool) {
        switch (mode) {
            case 0:
                List result = (List) bool;
                RoutingPagerAdapter adapter = fragment.pagerAdapter;
                // The list is cleared and refilled in place because the adapter reads this same
                // list. A null result leaves it empty.
                ArrayList source = (ArrayList) adapter.source;
                source.clear();
                if (result != null) {
                    source.addAll(result);
                }
                adapter.notifyDataSetChanged();
                return;
            case 1:
                Boolean aBoolean = (Boolean) bool;
                // A null value leaves the checkbox unchanged. This setChecked does not come from a
                // press, so PointCheckedListener ignores it.
                if (aBoolean != null) {
                    ((FragmentExplorePointMainBinding) fragment.binding).checkboxAll.setChecked(aBoolean);
                }
                return;
            default:
                Boolean visible = (Boolean) bool;
                // INVISIBLE rather than GONE keeps the layout's space while it is hidden.
                int state = fragment.bottomSheetBehavior.state;
                ((FragmentExplorePointMainBinding) fragment.binding).layoutWayNavi
                        .setVisibility(state != 2 && state != 1 && visible.booleanValue() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
