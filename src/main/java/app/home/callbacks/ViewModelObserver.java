/*
 * One LiveData observer class reused for several HomeFragment bindings, with kind chosen at
 * construction deciding how each value is handled: 0 reacts to an avoid on/off flag, 1 shows the
 * avoid strategy label, 2 starts a live weather lookup for a city name, 3 sets the favorite check
 * box, and any other kind sets the collect button on the POI info fragment. Each kind casts obj to
 * its own type, so pairing a kind with the wrong LiveData fails with ClassCastException.
 */
package app.home.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentHomeBinding;
import com.lorranor.belvinor.databinding.FragmentMapPoiInfoBinding;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.main.ui.home.MapPoiInfoFragment;
import com.lorranor.belvinor.utils.ToastUtil;

public final class ViewModelObserver implements Observer {

    public final int kind;

    public final HomeFragment fragment;

    public ViewModelObserver(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // 避让状态变化
                boolean booleanValue = (Boolean) obj;
                HomeFragment homeFragment = fragment;
                // true replans through planRoute; false shows a toast, unchecks the
                // default-navigation switch and turns avoidance off on the fragment.
                if (booleanValue) {
                    homeFragment.planRoute(0, false);
                    break;
                } else {
                    ToastUtil.showToast("无需避让，正常骑行。");
                    ((FragmentHomeBinding) homeFragment.binding).switchNaviDefaultAndMotu.setChecked(false);
                    homeFragment.smartRouteEnabled = false;
                    break;
                }
            case 1:
                // 避让策略变化
                String str1 = (String) obj;
                FragmentHomeBinding homeBinding = (FragmentHomeBinding) fragment.binding;
                TextView textView = homeBinding.includeNaviAvoidStrategy.cityText;
                textView.setText(str1);
                break;
            case 2:
                // 加载天气信息
                String cityName = (String) obj;
                // A null or empty name skips the search, hides the temperature text and shows a
                // default weather icon.
                if (!TextUtils.isEmpty(cityName)) {
                    // An AMapException while setting up the search is swallowed, leaving the
                    // weather views as they were.
                    try {
                        WeatherSearch search = new WeatherSearch(fragment.requireContext());
                        search.setQuery(new WeatherSearchQuery(cityName, WeatherSearchQuery.WEATHER_TYPE_LIVE));
                        // The result arrives later in HomeWeatherListener, which holds the
                        // fragment to update its views.
                        search.setOnWeatherSearchListener(new HomeWeatherListener(fragment));
                        search.searchWeatherAsyn();
                    } catch (AMapException ignored) {
                    }
                } else {
                    ((FragmentHomeBinding) fragment.binding).txtWeatherTemperature.setVisibility(View.GONE);
                    ((FragmentHomeBinding) fragment.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_68);
                }
                break;
            // setChecked unboxes the value, so a null Boolean throws NullPointerException.
            case 3:
                // 设置收藏点状态变化
                Boolean bool = (Boolean) obj;
                ((FragmentHomeBinding) fragment.binding).checkedFavorite.setChecked(bool);
                break;
            default:
                // 收集点按钮状态变化
                Boolean selected = (Boolean) obj;
                MapPoiInfoFragment poiInfoFragment = fragment.poiInfoFragment;
                // The value is applied only when both the POI fragment and its binding exist;
                // otherwise it is dropped.
                if (poiInfoFragment != null) {
                    boolean finalSelected = selected;
                    FragmentMapPoiInfoBinding binding = poiInfoFragment.binding;
                    if (binding != null) {
                        binding.collectPointButton.setChecked(finalSelected);
                    }
                }
                break;
        }
    }
}
