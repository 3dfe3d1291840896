/*
 * Routes one async result to one of several view models, using an integer mode fixed at
 * construction. The target is cast to the class that mode expects, so mode and target must be
 * paired correctly or accept throws a ClassCastException. Most branches publish the value,
 * sometimes reshaped, into LiveData fields of the target. The login branch instead writes the
 * token, the membership flag and a rebuilt user profile into the cache. The submit branch also
 * posts a refresh event on the default EventBus.
 */
package app.common.callback;

import android.text.TextUtils;

import com.lorranor.api.explore.response.ExploreDetailResult;
import com.lorranor.api.poi.entity.CityMutoNaviSupportTypeEntity;
import com.lorranor.api.poi.response.CameraTabTypeItemResult;
import com.lorranor.api.poi.response.CameraTabsTypeGroupResult;
import com.lorranor.api.poi.response.FeedbackShareInfoResult;
import com.lorranor.api.track.response.JalveNorDetailResult;
import com.lorranor.api.user.response.UserInfoLoginResult;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.api.version.response.AppVersionResult;
import com.lorranor.db.UserDataCacheHandler;
import com.lorranor.belvinor.explore.details.ExploreDetailsViewModel;
import com.lorranor.belvinor.locus.bean.FreshEvent;
import com.lorranor.belvinor.main.HomeMainViewModel;
import com.lorranor.belvinor.main.ui.share.ShareMainViewModel;
import com.lorranor.belvinor.belviNor.BelviNorViewModel;
import com.lorranor.belvinor.belviNor.poi.entity.ItemCameraTabTypeGroup;
import com.lorranor.belvinor.belviNor.support.ItemCitySupportType;
import com.lorranor.belvinor.belviNor.support.SupportCityListViewModel;
import com.lorranor.belvinor.other.cs.CustomerServiceViewModel;
import com.lorranor.belvinor.startapp.SplashViewModel;
import com.lorranor.belvinor.track.jalvenor.JalvenorListViewModel;
import com.lorranor.belvinor.track.jalvenor.detail.JalveNorViewModel;

import app.db.UserDataHolder;

import app.jalvenor.callback.JalvenorSubmitObserver;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;

// mode selects which target type and result handling is used
public final class SwitchConsumer implements Consumer {
    /**
     * Values outside 0 to 8 all take the default branch.
     */
    public final int mode;
    /**
     * Receiver for the result; its required class depends on mode, for example a SplashViewModel
     * for 1 or a JalvenorSubmitObserver for 4.
     */
    public final Object target;

    public SwitchConsumer(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ((ShareMainViewModel) this.target).shareInfo.setValue((FeedbackShareInfoResult) obj);
                return;
            case 1:
                // A null login result is ignored and leaves the cache untouched.
                UserInfoLoginResult loginResult = (UserInfoLoginResult) obj;
                SplashViewModel splashViewModel = (SplashViewModel) this.target;
                if (loginResult != null) {
                    UserDataCacheHandler userDataCacheHandler = splashViewModel.userDataCache;
                    userDataCacheHandler.setToken(loginResult.token);
                    boolean isPro = true;
                    // Only isPro() equal to 1 counts as a member; 0, 2 or any other value stores
                    // false.
                    if (loginResult.isPro() != 1) {
                        isPro = false;
                    }
                    userDataCacheHandler.setVip(isPro);
                    // Membership start and end are built as Date objects from the result's numeric
                    // times. They are rendered as year-month-day in the device's default locale
                    // and time zone.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // The profile is rebuilt field by field from the login result, with two slots
                    // given empty strings.
                    UserInfoResult userInfo = new UserInfoResult(Long.valueOf(loginResult.getUserId()), loginResult.getPhone(), loginResult.getNickName(), loginResult.getRealName(), loginResult.getSex(), loginResult.getPhoto(), loginResult.getBirthday(), "", loginResult.getType(), "", loginResult.getCreateTime(), loginResult.getAddress(), loginResult.isWeChatBind(), loginResult.ispWD(), loginResult.getExpCount(), loginResult.getCruiseCount(), loginResult.isPro(), dateFormat.format(new Date(loginResult.getMemStartTime())), dateFormat.format(new Date(loginResult.getMemEndTime())), loginResult.getLogout(), loginResult.getLogoutTime());
                    splashViewModel.userDataCache.saveUserInfo(userInfo);
                    return;
                }
                return;
            case 2:
                CameraTabsTypeGroupResult groupResult = (CameraTabsTypeGroupResult) obj;
                BelviNorViewModel mapViewModel = (BelviNorViewModel) this.target;
                // If the result or its list is null, the branch returns before clearing, so the
                // previous pendingMarkers stay in place.
                if (groupResult != null && groupResult.getList() != null) {
                    String cdnPrefix = groupResult.getCdnPrefix();

                    // 获取数据前，先清空目前缓存的标记
                    mapViewModel.pendingMarkers.clear();

                    // 遍历获取的结果生成标记，缓存到 pendingMarkers
                    for (Map.Entry<String, List<CameraTabTypeItemResult>> entries : groupResult.getList().entrySet()) {
                        // Each map key becomes one group: {"k": [a, b]} yields one
                        // ItemCameraTabTypeGroup("k", [a, b]).
                        String key = entries.getKey();
                        ArrayList cameraList = new ArrayList<>();

                        for (CameraTabTypeItemResult tabTypeItem : entries.getValue()) {
                            // Every item gets the response-level cdnPrefix written into it in
                            // place before being copied into the group list.
                            tabTypeItem.cdnPrefix = cdnPrefix;
                            cameraList.add(tabTypeItem);
                        }

                        ItemCameraTabTypeGroup item = new ItemCameraTabTypeGroup(key, cameraList);
                        mapViewModel.pendingMarkers.add(item);
                    }
                }
                return;
            case 3:
                List roadbooks = (List) obj;
                JalvenorListViewModel listViewModel = (JalvenorListViewModel) this.target;
                // hasMore ends up false after every delivery through this branch.
                if (listViewModel.hasMore) {
                    listViewModel.hasMore = false;
                }
                // The received list replaces the published value as is; it is not merged with
                // earlier lists.
                listViewModel.listLiveData.setValue(roadbooks);
                return;
            case 4:
                // finishLiveData receives the outcome first. A true result then also posts a
                // FreshEvent tagged "JALVENOR" on the default EventBus, while false posts nothing.
                Boolean submitted = (Boolean) obj;
                ((JalvenorSubmitObserver) this.target).viewModel.finishLiveData.setValue(submitted);
                if (submitted) {
                    FreshEvent event = new FreshEvent();
                    event.type = "JALVENOR";
                    EventBus.getDefault().post(event);
                    return;
                }
                return;
            case 5:
                JalveNorDetailResult detail = (JalveNorDetailResult) obj;
                JalveNorViewModel jalveNorViewModel = (JalveNorViewModel) this.target;
                jalveNorViewModel.pointsLiveData.setValue(detail);
                // loadingLiveData becomes true only when the detail's user id equals the cached
                // user's id. With no cached user, it is not set at all.
                UserInfoResult currentUser = (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();
                if (currentUser != null) {
                    jalveNorViewModel.loadingLiveData.setValue(Boolean.valueOf(detail.getUserId() == currentUser.getUserId().longValue()));
                    return;
                }
                return;
            case 6:
                // Builds one ItemCitySupportType per city entry, in the map's iteration order.
                List<ItemCitySupportType> supportTypes = new ArrayList();
                Map<String, CityMutoNaviSupportTypeEntity> map = (Map) obj;
                for (Map.Entry<String, CityMutoNaviSupportTypeEntity> mapEntry : map.entrySet()) {
                    String key = mapEntry.getKey();
                    CityMutoNaviSupportTypeEntity value = mapEntry.getValue();
                    List<String> listType = new ArrayList();
                    // Each flag counts only when it equals exactly 1. The four labels are checked
                    // in a fixed order: capture, elevated road, ring road, then restricted area.
                    if (value.getCaptureType() == 1) {
                        listType.add("避让抓拍");
                    }
                    if (value.getElevatedType() == 1) {
                        listType.add("避让高架");
                    }
                    if (value.getLoopType() == 1) {
                        listType.add("避让环路");
                    }
                    if (value.getRestrictionType() == 1) {
                        listType.add("避让限行区域");
                    }
                    // Matching labels are joined with the Chinese enumeration comma: capture and
                    // loop set gives "避让抓拍、避让环路", and no flag set gives an empty string.
                    String strList = !listType.isEmpty() ? TextUtils.join("、", listType) : "";
                    ItemCitySupportType itemType = new ItemCitySupportType();
                    // The map key goes to typeName and the joined label text to typeCode.
                    itemType.typeName = key;
                    itemType.typeCode = strList;
                    supportTypes.add(itemType);
                }
                ((SupportCityListViewModel) this.target).cityListLiveData.setValue(supportTypes);
                return;
            case 7:
                ExploreDetailResult exploreDetail = (ExploreDetailResult) obj;
                ExploreDetailsViewModel detailsViewModel = (ExploreDetailsViewModel) this.target;
                // A null detail publishes nothing.
                if (exploreDetail != null) {
                    detailsViewModel.detailData.setValue(exploreDetail);
                    Integer likeStatus = exploreDetail.getLikeStatus();
                    boolean collected = false;
                    // A status of 0 counts as active: likeStatus 0 gives likeState true, while 1
                    // or null gives false. collectStatus follows the same rule below.
                    boolean liked = likeStatus != null && likeStatus.intValue() == 0;
                    detailsViewModel.likeState.setValue(Boolean.valueOf(liked));
                    detailsViewModel.likeCount.setValue(exploreDetail.getLikeCount());
                    if (exploreDetail.getCollectStatus() != null && exploreDetail.getCollectStatus().intValue() == 0) {
                        collected = true;
                    }
                    detailsViewModel.collectState.setValue(Boolean.valueOf(collected));
                    return;
                }
                return;
            case 8:
                AppVersionResult versionResult = (AppVersionResult) obj;
                // Only a non-null result that reports isNeedUpdate reaches resultLiveData;
                // otherwise nothing is published.
                if (versionResult != null && versionResult.isNeedUpdate()) {
                    ((HomeMainViewModel) this.target).resultLiveData.setValue(versionResult);
                    return;
                }
                return;
            // Every mode other than 0 to 8 lands here, so the target must be a
            // CustomerServiceViewModel and obj a List.
            default:
                ((CustomerServiceViewModel) this.target).serviceList.setValue((List) obj);
                return;
        }
    }
}
