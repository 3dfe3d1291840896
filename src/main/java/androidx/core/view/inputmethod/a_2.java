package androidx.core.view.inputmethod;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorranor.api.explore.response.ExploreLabelResult;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.belviNor.BelviNorLocationListener;
import com.lorranor.belvinor.main.ui.explore.ExplorePointMainFragment;

import java.util.List;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import location.track.LocationCancellable;

/**
 * App callbacks gathered by the shrinker, told apart by {@link #tag}: 9 feeds the good locations
 * of AMapLocationManager into a Flowable (and stops listening when the last subscriber leaves),
 * 11 names the tabs of the explore screen after their labels.
 */
public final class a_2 implements FlowableOnSubscribe<AMapLocation>, TabLayoutMediator.TabConfigurationStrategy {

    public final int tag;
    public final Object target;

    public a_2(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void subscribe(@NonNull FlowableEmitter<AMapLocation> emitter) {
        AMapLocationManager locationManager = (AMapLocationManager) target;
        BelviNorLocationListener listener = new BelviNorLocationListener(2, emitter);
        locationManager.registerListener(listener);
        emitter.setCancellable(new LocationCancellable(locationManager, listener));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        List<ExploreLabelResult> labels = (List<ExploreLabelResult>) ((ExplorePointMainFragment) target).pagerAdapter.source;
        tab.setText(labels.get(position).getName());
    }
}
