/*
 * Handles the outcome of toggling the restriction switch in the route fragment's avoid-strategy
 * panel. onChanged casts the value to HomeViewModel's switch result and the fragment's binding to
 * its layout binding.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.databinding.FragmentGoHistoryAndFavoriteRouteBinding;
import com.lorranor.belvinor.main.ui.home.HomeViewModel;
import com.lorranor.belvinor.main.ui.routing.motu.GoHistoryAndFavoriteRouteFragment;
import com.lorranor.belvinor.utils.ToastUtil;

public final class NaviTypeSwitchFourthObserver implements Observer {
    public final GoHistoryAndFavoriteRouteFragment fragment;

    public NaviTypeSwitchFourthObserver(GoHistoryAndFavoriteRouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object changeResult) {
        HomeViewModel.SwitchChangeMotuNaviTypeResult localChangeResult = (HomeViewModel.SwitchChangeMotuNaviTypeResult) changeResult;
        FragmentGoHistoryAndFavoriteRouteBinding viewBinding = (FragmentGoHistoryAndFavoriteRouteBinding) this.fragment.binding;
        // The switch is enabled on success and failure alike; a failure also shows its message as
        // a toast. The switch's checked state is not touched here.
        viewBinding.includeNaviAvoidStrategy.restrictionSwitch.setEnabled(true);
        if (!localChangeResult.success) {
            ToastUtil.showToast(localChangeResult.message);
        }
    }
}
