/*
 * Collects the strings emitted by an upstream stream and, once the stream completes, sends one of
 * two POI reports. The PoiTypeEnum constructor makes kind 1: it adds each non-empty string to a
 * photo list, then posts a POI point with the token and user details, and ReportResponseObserver
 * reads the reply. The String constructor makes kind 0: it keeps the last non-empty string as the
 * address, then posts a shop body through ApiSingleObserver with ReportStateConsumer callbacks.
 * Both requests run on the io scheduler and report back on the main thread.
 */
package app.poi;

import android.text.TextUtils;

import app.db.UserDataHolder;

import com.lorranor.api.poi.body.AddPoiShopBody;
import com.lorranor.belvinor.belviNor.poi.PoiTypeEnum;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportRepository;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportViewModel;
import com.huawei.hms.adapter.a_2;
import com.belvinor.base.mvvm.ApiSingleObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/** POI 上报请求&响应 ViewModel层 数据观察者类 */
public final class ReportSubmitObserver implements Observer<String> {

    public final int kind;
    public final AddPoiReportViewModel viewModel;
    public final double longitude;
    public final double latitude;
    public final String name;
    /**
     * Not final because kind 0 fills it from the stream. The kind 0 constructor leaves it null, so
     * it stays null if no non-empty string arrives.
     */
    public String address;

    /**
     * Object 根据 kind 的值的含义
     * 0 -> String category
     * 1 -> PoiTypeEnum category
     */
    public final Object category;

    /**
     * Serializable 根据 kind 的值的含义
     * 0 -> String photos
     * 1 -> ArrayList<String> photos
     */
    public final Serializable photos;

    /**
     * 构造函数：增加POI点位观察者
     */
    public ReportSubmitObserver(
            AddPoiReportViewModel viewModel,
            double longitude,
            double latitude,
            String address,
            String name,
            PoiTypeEnum category
    ) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.name = name;
        this.category = category;
        // onNext appends to this fresh list, so the list casts in onNext and onComplete hold only
        // for kind 1.
        this.photos = new ArrayList<>();
    }

    /**
     * 构造函数：上报购物类商圈观察者
     */
    public ReportSubmitObserver(
            AddPoiReportViewModel addPoiReportViewModel,
            String name,
            String photos,
            String category,
            double longitude,
            double latitude
    ) {
        this.kind = 0;
        this.viewModel = addPoiReportViewModel;
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
        this.photos = photos;
        this.category = category;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // Any upstream failure clears the loading flag and sends no report.
        viewModel.loadingLiveData.setValue(false);
    }

    @Override
    public void onNext(String s) {
        switch (kind) {
            // 上报-购物类商圈
            case 0: {
                // Each later non-empty string replaces the earlier one, so the last one wins.
                if (!TextUtils.isEmpty(s)) this.address = s;
                break;
            }
            // 增加POI点位
            case 1: {
                if (!TextUtils.isEmpty(s)) {
                    final var list = (ArrayList<String>) this.photos;
                    list.add(s);
                }
                break;
            }
            default:
        }
    }

    @Override
    public void onComplete() {
        switch (kind) {
            // 上报-购物类商圈
            case 0: {
                final var viewModel = this.viewModel;
                final var decimalFormat = viewModel.decimalFormat;
                final var repository = (AddPoiReportRepository) viewModel.repository;

                final var userInfo = viewModel.userInfo;
                // An empty phone is replaced by a fixed placeholder before sending.
                final var phone = !TextUtils.isEmpty(userInfo.phone) ? userInfo.phone : "000000";
                final var photos = (String) this.photos;
                final var category = (String) this.category;
                final var address = this.address;
                // Coordinates go out as text formatted by the view model's shared decimal format.
                final var longitude = decimalFormat.format(this.longitude);
                final var latitude = decimalFormat.format(this.latitude);
                final var name = this.name;
                final var body = new AddPoiShopBody(name, phone, photos, category, address, longitude, latitude);

                final var request = a_2.y(true, repository.poiService.addShop(body));
                // Observing on the main thread is required because the callbacks use
                // LiveData.setValue, which must run there.
                final var single = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // Kind 0 forwards the given Boolean to the loading flag, and kind 1 always writes
                // false.
                final var resultOk = new ReportStateConsumer(this, 0);
                final var resultError = new ReportStateConsumer(this, 1);
                final var observer = new ApiSingleObserver(viewModel, true, resultOk, resultError);

                single.subscribe(observer);
                break;
            }
            // 增加POI点位
            case 1: {
                final var query = new HashMap<String, String>();
                final var viewModel = this.viewModel;
                // Positions are sent as indexed query keys. Only index 0 is filled, giving exactly
                // one point.
                query.put("poiPositions[0].longitude", viewModel.decimalFormat.format(this.longitude));
                query.put("poiPositions[0].latitude", viewModel.decimalFormat.format(this.latitude));
                query.put("poiPositions[0].address", this.address);

                final var repository = (AddPoiReportRepository) viewModel.repository;
                // The token comes from the shared user cache, not from the view model.
                final var token = UserDataHolder.userDataCache.getToken();
                final var userInfo = viewModel.userInfo;
                final var userId = userInfo.userId;
                final var category = (PoiTypeEnum) this.category;
                // The category is sent both as its type index and as its display name.
                final var categoryIndex = category.getTypeIndex();
                final var nickName = userInfo.nickName;
                final var phone = !TextUtils.isEmpty(userInfo.phone) ? userInfo.phone : "000000";
                final var categoryName = category.getDisplayName();
                final var photos = (ArrayList<String>) this.photos;
                final var flow = repository.poiService.addPoi(token, userId, this.name, categoryIndex, nickName, phone, categoryName, photos, query);
                final var single = flow.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                final var observer = new ReportResponseObserver(this);

                // The Single is converted to a Maybe so ReportResponseObserver, a MaybeObserver,
                // can receive the reply. An empty result would reach only its no-op onComplete.
                single.toMaybe().subscribe(observer);
                break;
            }
            default:
        }
    }

}
