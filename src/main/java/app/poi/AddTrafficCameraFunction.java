/*
 * RxJava Function that turns the camera tab-list response into the request that reports a traffic
 * camera. It picks the tab whose type equals tabType and returns the Single from the
 * addTrafficEyes service call. That call is built from the stored form fields and the cached user
 * info. A failed response, null data or no matching tab instead returns Single.error, so the next
 * steps handle all three like any other error.
 */
package app.poi;

import android.text.TextUtils;

import app.db.UserDataHolder;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.poi.body.AddTrafficCameraBody;
import com.lorranor.api.poi.entity.PoiPositionEntity;
import com.lorranor.api.poi.response.PoiTabResult;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiCameraViewModel;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportRepository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddTrafficCameraFunction implements Function {
    public final String address;
    public final double latitude;
    public final double longitude;
    public final String name;
    public final String remark;
    public final long tabType;
    public final List images;
    public final AddPoiCameraViewModel viewModel;

    public AddTrafficCameraFunction(AddPoiCameraViewModel viewModel, long tabType, String name, String address, List images, String remark, double latitude, double longitude) {
        this.viewModel = viewModel;
        this.tabType = tabType;
        this.name = name;
        this.address = address;
        this.images = images;
        this.remark = remark;
        this.latitude = latitude;
        this.longitude = longitude;
    }


    @Override
    public final Object apply(Object obj) {
        ApiResultResponse response = (ApiResultResponse) obj;
        // The server's message is appended to the error text, so the failure reason is kept.
        if (!response.isSuccess() || response.getData() == null) {
            return Single.error(new RuntimeException("获取电子眼类型列表失败: " + response.getMessage()));
        }

        PoiTabResult targetTab = null;
        // The first tab with the matching type wins, and any later tab with the same type is
        // ignored.
        for (PoiTabResult tab : (List<PoiTabResult>) response.getData()) {
            if (tab.getTabType() == this.tabType) {
                targetTab = tab;
                break;
            }
        }

        if (targetTab != null) {
            // The cached user info must be present, because its nickName and phone are read
            // without a null check.
            UserInfoResult userInfo = (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();

            AddPoiCameraViewModel viewModel = this.viewModel;
            AddPoiReportRepository repository = (AddPoiReportRepository) viewModel.repository;
            // An empty or null phone is sent as "000000", and a null image list as an empty list.
            // Latitude and longitude go through the view model's decimalFormat into one
            // PoiPositionEntity wrapped in a single-element list.
            return com.huawei.hms.adapter.a_2.y(true, repository.poiService.addTrafficEyes(new AddTrafficCameraBody(this.name, userInfo.nickName, !TextUtils.isEmpty(userInfo.phone) ? userInfo.phone : "000000", this.address, targetTab.getId(), this.images == null ? new ArrayList<>() : this.images, this.remark, Collections.singletonList(new PoiPositionEntity(viewModel.decimalFormat.format(this.latitude), viewModel.decimalFormat.format(this.longitude))))));
        } else {
            return Single.error(new IllegalStateException("未找到匹配的电子眼类型ID，上报失败"));
        }
    }
}
