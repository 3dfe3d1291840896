/*
 * Consumer whose type, fixed at construction, decides how each result is cast and published to the
 * HomeViewModel. Type 0 publishes a route string, 1 a collect result with a toast, and 2 whether a
 * path-avoid result has an avoid value. Every other type is read as a traffic camera response. The
 * branches call LiveData setValue, so accept must run on the main thread.
 */
package app.home.callbacks;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.amap.api.maps.model.LatLng;
import com.lorranor.api.poi.response.PathAvoidResult;
import com.lorranor.api.poi.response.TrafficCameraDetailResponse;
import com.lorranor.belvinor.main.ui.home.HomeViewModel;
import com.lorranor.belvinor.utils.ToastUtil;
import com.tencent.mmkv.MMKV;

import java.util.function.Consumer;

public final class ViewModelResultConsumer implements Consumer {
    public final int type;
    public final HomeViewModel viewModel;

    public ViewModelResultConsumer(HomeViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        switch (type) {
            case 0: {
                String data = (String) o;
                HomeViewModel viewModel = this.viewModel;
                viewModel.routeLiveData.setValue(data);
                // Once a route string has been published, the disclaimer flag in MMKV is set to
                // false.
                MMKV.defaultMMKV().encode("isShowMotuNaviDisclaimers", false);
                break;
            }
            case 1: {
                Boolean collectResult = (Boolean) o;
                HomeViewModel viewModel = this.viewModel;
                viewModel.routeStatusLiveData.setValue(collectResult);
                // True shows the success toast and false the failure toast, after the value has
                // been published.
                if (collectResult) {
                    ToastUtil.showSuccessToast("收藏成功");
                } else {
                    ToastUtil.showErrorToast("收藏失败！");
                }
                break;
            }
            case 2: {
                PathAvoidResult result = (PathAvoidResult) o;
                // A null result and an empty avoid value both publish false.
                boolean isPlates = false;
                if (result != null) {
                    String plates = result.getAvoid();
                    isPlates = !TextUtils.isEmpty(plates);
                }
                HomeViewModel viewModel = this.viewModel;
                viewModel.plateLiveData.setValue(isPlates);
                break;
            }
            default: {
                TrafficCameraDetailResponse response = (TrafficCameraDetailResponse) o;
                // The type name is the first eye POI tab's name, or 未知类型 when there are no tabs.
                String typeName = response.getEyePoiTabs() != null && response.getEyePoiTabs().length > 0 ?
                        response.getEyePoiTabs()[0].getName() : "未知类型";
                if (!TextUtils.isEmpty(response.getPos())) {
                    // pos is read as "lon,lat": for example, "116.4,39.9" becomes LatLng(39.9,
                    // 116.4). An empty pos, or one with fewer than two parts, publishes nothing,
                    // and a non-numeric part makes parseDouble throw NumberFormatException.
                    String[] posParts = response.getPos().split(",");
                    if (posParts.length >= 2) {
                        double lon = Double.parseDouble(posParts[0]);
                        double lat = Double.parseDouble(posParts[1]);
                        LatLng cameraLocation = new LatLng(lat, lon);
                        viewModel.switchResultLiveData.setValue(Pair.create(cameraLocation, typeName));
                    }
                }
                break;
            }
        }
    }
}
