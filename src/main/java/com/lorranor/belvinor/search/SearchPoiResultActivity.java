/*
 * Lets the user type a place name, shows input tips and saved history, and returns the chosen
 * place to the caller as a SearchPoiItemResult with RESULT_OK. A submitted keyword is saved to
 * history and then run as a POI search in cityName. One hit finishes the activity at once, while
 * several open SearchPoiShowMapFragment, whose onPoiItemChosen callback finishes with the tapped
 * item. A tip is resolved by searchByTip, using its POI id when it also has a point and its name
 * otherwise, with geocodeTip as a fallback. History is stored as JSON in GeneralCacheHolder and
 * loaded in initData, which needs initView to have built the adapters first.
 */
package com.lorranor.belvinor.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.col._3nsl.e1;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.google.android.material.snackbar.a_2;
import com.google.gson.reflect.TypeToken;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivitySearchPoiBinding;
import com.lorranor.belvinor.databinding.DialogDefaultDeleteClearBinding;
import com.lorranor.belvinor.favorites.ui.route.BottomSheetDismissListener;
import com.lorranor.belvinor.favorites.ui.route.RouteCollectMainListFragment;
import com.lorranor.belvinor.main.ui.search.SearchLocationListener;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.utils.JsonUtil;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.belvinor.base.BaseActivity;
import com.belvinor.base.action.ClickAction;
import app.db.UserDataHolder;
import app.listeners.EditorActionHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The activity is the listener for the keyword searches started in searchKeyword. It is also the
 * host that SearchPoiShowMapFragment casts to in onAttach.
 */
@Deprecated
public class SearchPoiResultActivity extends BaseActivity
        implements View.OnClickListener, Inputtips.InputtipsListener, PoiSearchV2.OnPoiSearchListener, SearchPoiShowMapFragment.OnMapPoiItemInteractionListener {

    public static final int DEFAULT_CODE = 0;
    public ActivitySearchPoiBinding binding;

    public TipAdapter tipAdapter;
    public HistoryTipAdapter historyAdapter;
    public Inputtips inputTips;// 提示
    /**
     * Default city handed to every keyword search in searchKeyword.
     */
    public String cityName = "北京";
    /**
     * Created once in initData. It is null if creation failed or after onDestroy, and each
     * lifecycle method checks for that.
     */
    public AMapLocationClient locationClient = null;
    /**
     * Copied into every result object and also sent as the separate isComeHereEvent extra.
     */
    public boolean comeHereEvent = false;

    @Override
    public final int getLayoutId() {
        // Returns 0 because setupLayout inflates the view binding and sets the content view
        // itself.
        return 0;
    }

    @Override
    public final boolean usesDefaultToolbar() {
        return false;
    }

    @Override
    public final void initData() {
        // History loads only if initView has already created historyAdapter; otherwise the block
        // is skipped and the history list stays empty.
        if(this.historyAdapter != null){
            String json = GeneralCacheHolder.getSearchHistory();
            if(!TextUtils.isEmpty(json)){
                // The anonymous TypeToken subclass keeps the generic ArrayList<Tip> type, so Gson
                // builds Tip objects rather than maps.
                Type type = new TypeToken<ArrayList<Tip>>() {
                }.getType();
                ArrayList<Tip> list = JsonUtil.getGson().fromJson(json, type);
                if(this.historyAdapter != null){
                    this.historyAdapter.submitList(list);
                }
            }
        }
        if(locationClient == null){
            try {
                locationClient = new AMapLocationClient(this);
            }catch (Exception e){
                // On failure the method returns with locationClient still null, so onResume and
                // onStop skip it.
                return;
            }
            //初始化AMapLocationClientOption对象
            AMapLocationClientOption option = new AMapLocationClientOption();
            // Battery-saving mode with a 30000 ms interval asks for a fix every 30 seconds, with
            // address data included.
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            option.setInterval(30000);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(new SearchLocationListener(2,this));
        }
    }

    @Override
    public final void setupLayout() {
        super.setupLayout();
        binding = ActivitySearchPoiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupRootClickListener();
    }

    @Override
    public final void onPoiItemChosen(PoiItemV2 item) {
        // Called by SearchPoiShowMapFragment when the user taps one of several results, and ends
        // the activity with that item.
        finishWithResult(new SearchPoiItemResult(
                item.getPoiId(),
                item.getLatLonPoint(),
                item.getTitle(),
                item.getSnippet(),
                item.getCityCode(),
                item.getCityName(),
                comeHereEvent
        ));
    }

    @Override
    public final void initView() {
        ClickAction.setOnClickListeners(this, binding.backButton,binding.searchText,binding.collectLayout,binding.cleanHistoryText);
        binding.searchEdit.setOnEditorActionListener(new EditorActionHandler(2, this));
        binding.searchEdit.addTextChangedListener( new SearchInputWatcher(this));
        // Both adapters read the isShowGoNavi extra, defaulting to true, so navigation icons show
        // unless the caller passes false.
        this.tipAdapter = new TipAdapter(getIntent().getBooleanExtra("isShowGoNavi",true));
        this.tipAdapter.setStateViewEnable(true);
        this.tipAdapter.setStateViewLayout(this, R.layout.layout_empty);
        binding.tipRecycler.setAdapter(tipAdapter);
        // The row listener and the img_go_navi listener are separate objects, and each holds this
        // activity.
        tipAdapter.setOnItemClickListener(new TipItemClickListener(this));
        tipAdapter.addOnItemChildClickListener(R.id.img_go_navi, new TipItemChildClickListener(this));

        this.historyAdapter = new HistoryTipAdapter(getIntent().getBooleanExtra("isShowGoNavi",true));
        this.historyAdapter.setStateViewEnable(true);
        this.historyAdapter.setStateViewLayout(this, R.layout.layout_empty);
        binding.historyRecycler.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new HistoryItemClickListener(this));
        historyAdapter.addOnItemChildClickListener(R.id.img_go_navi, new HistoryItemChildClickListener(this));
    }

    @Override
    public final boolean isAimlessPage() {
        return true;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this activity as lifecycle owner, so results under this key are
        // delivered only while it is at least started.
        getSupportFragmentManager().setFragmentResultListener(
                "key_request_favorite_route_item_result",
                this,
                new e1(6)
        );
    }

    @Override
    public void onDebouncedClick(View view) {
        if(view == binding.backButton){
            // Going through the dispatcher lets a fragment on the back stack, such as the result
            // map or favourites, be popped before the activity closes.
            getOnBackPressedDispatcher().onBackPressed();
        }else if (view == binding.searchText){
            submitSearch();
        }else if(view == binding.cleanHistoryText){
            DialogDefaultDeleteClearBinding deleteBinding = DialogDefaultDeleteClearBinding.inflate(getLayoutInflater());
            CommonResBottomSheetDialogFragment dialog = CommonResBottomSheetDialogFragment.newInstanceWithView(
                    deleteBinding.getRoot(),
                    "清空历史记录"
            );
            // The message and buttons are set just after show. Their views already exist because
            // deleteBinding was inflated above.
            dialog.show(getSupportFragmentManager(),"SearchPoiClearHistoryConfirmDialog");

            deleteBinding.messageText.setText("确认删除所有历史搜索记录？该操作无法恢复！");
            deleteBinding.cancelButton.setOnClickListener(new BottomSheetDismissListener(dialog, 4));
            deleteBinding.deleteButton.setOnClickListener(new a_2(4,this,dialog));
        }else if(view == binding.collectLayout){
            // Favourites need a signed-in user. Without one the sign-in screen opens and this
            // activity stays underneath.
            if(UserDataHolder.userDataCache.getUserInfo() == null){
                startActivity(new Intent(this, SignInActivity.class));
            }else {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Replaces whatever fills fragment_map_and_collect_content, including a result
                // map. The named back-stack entry lets back return to the previous content.
                ft.replace(R.id.fragment_map_and_collect_content,new RouteCollectMainListFragment()).addToBackStack("RouteCollectMainListFragment").commit();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(locationClient!=null){
            // 停止定位
            locationClient.stopLocation();
            locationClient.onDestroy();
            // Nulling the client makes onResume and onStop skip it from here on.
            locationClient = null;
        }
        // Releases the view binding; no method that reads binding may run after this.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(locationClient!=null){
            // Location runs only while resumed, and onStop pairs with this to stop it when the
            // screen is hidden.
            locationClient.startLocation();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if(locationClient!=null){
            locationClient.stopLocation();
        }
    }

    /**
     * 提交搜索
     */
    public final void submitSearch() {
        // Trimmed, so a keyword of only spaces counts as empty and nothing happens.
        String keyword = binding.searchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            // A typed entry has only a name, with no POI id, address or point. saveHistory
            // therefore dedupes it by name, and searchByTip later re-runs it as a keyword.
            Tip tip = new Tip();
            tip.setName(keyword);
            // 保存历史记录
            saveHistory(tip);
            // 执行搜索
            searchKeyword(keyword);
            // 隐藏软键盘
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
    }

    public final void searchKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The category is empty and cityName is the city. Only page 0 of size 20 is requested, so
        // at most 20 POIs reach onPoiSearched.
        PoiSearchV2.Query query = new PoiSearchV2.Query(keyword, "", cityName);
        query.setPageSize(20);
        query.setPageNum(0);
        try {
            PoiSearchV2 poiSearch = new PoiSearchV2(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // If the search cannot be created, the error message is toasted and no search runs.
            ToastUtil.showToast(e.getErrorMessage());
        }
    }

    public final void finishWithResult(SearchPoiItemResult searchPoiItemResult) {
        Intent intent = new Intent();
        intent.putExtra("isComeHereEvent", comeHereEvent);
        intent.putExtra("searchPoiItemResult", searchPoiItemResult);
        // RESULT_OK plus finish hands the intent back to whoever started this activity for a
        // result.
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void saveHistory(Tip tip) {
        // Without the adapter there is no current history to merge with, so nothing is saved.
        if(historyAdapter == null){
            return;
        }
        // Copies the Tips from i() into a new list; only this copy is pruned, extended and saved.
        ArrayList<Tip> existingTips = new ArrayList<>(historyAdapter.getItems());
        Iterator<Tip> iterator = existingTips.iterator();
        while (iterator.hasNext()) {
            Tip existing = iterator.next();
            // A tip without a POI id needs a non-null name. It matches by name plus address:
            // either the same non-empty address, or both addresses empty. For example, saving
            // "cafe" with no address removes an older address-less "cafe" but keeps a "cafe" that
            // has an address.
            if (TextUtils.isEmpty(tip.getPoiID())) {
                if (tip.getName().equals(existing.getName())) {
                    if (!TextUtils.isEmpty(tip.getAddress()) && tip.getAddress().equals(existing.getAddress())) {
                        iterator.remove();
                    } else if (TextUtils.isEmpty(tip.getAddress()) && TextUtils.isEmpty(existing.getAddress())) {
                        iterator.remove();
                    }
                }
            } else {
                // A tip with a POI id removes only entries with the same non-empty id, whatever
                // their name or address.
                if (!TextUtils.isEmpty(existing.getPoiID()) && existing.getPoiID().equals(tip.getPoiID())) {
                    iterator.remove();
                }
            }
        }
        // The newest entry goes first. For example, [A, B, C] saving a B duplicate gives [B, A,
        // C].
        existingTips.add(0, tip);
        // The updated list is written to the cache as JSON, where initData reads it back.
        GeneralCacheHolder.setSearchHistory(JsonUtil.toJson(existingTips));
        historyAdapter.submitList(existingTips);
        // Shows the clear-history control, since history now holds at least one entry.
        binding.cleanHistoryText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onGetInputtips(List<Tip> list, int rCode) {
        if (binding == null) {
            return;
        }
        // Only code 1000 is taken as success. Any other code empties the tip list and is toasted
        // as a number.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            ArrayList<Tip> filteredList = new ArrayList<>();
            for(Tip tip : list) {
                // Tips without a point are dropped; for example, 8 tips of which 3 lack a point
                // leave 5 rows.
                if(tip.getPoint() != null) {
                    filteredList.add(tip);
                }
            }
            // keyword is set to the raw, untrimmed edit text before the filtered list is
            // submitted.
            tipAdapter.keyword = binding.searchEdit.getText().toString();
            tipAdapter.submitList(filteredList);
        }else {
            tipAdapter.keyword = "";
            tipAdapter.submitList(null);
            ToastUtil.showToast("" + rCode);
        }
    }

    @Override
    public final void onPoiItemSearched(PoiItemV2 poiItemV2, int rCode) {
        // A null item is handled like a failure code: a no_result toast, and the activity stays
        // open.
        if(rCode == AMapException.CODE_AMAP_SUCCESS && poiItemV2 != null){
            finishWithResult(new SearchPoiItemResult(
                    poiItemV2.getPoiId(),
                    poiItemV2.getLatLonPoint(),
                    poiItemV2.getTitle(),
                    poiItemV2.getSnippet(),
                    poiItemV2.getCityCode(),
                    poiItemV2.getCityName(),
                    comeHereEvent
            ));
        }else{
            ToastUtil.showToastRes(R.string.no_result);
        }
    }

    @Override
    public final void onPoiSearched(PoiResultV2 poiResult, int rCode) {
        if(rCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null){
            ArrayList<PoiItemV2> pois = poiResult.getPois();
            // Exactly one hit skips the map and returns at once. For example, 1 POI finishes, 3
            // POIs open the map list, and 0 or null shows no_result.
            if(pois != null && pois.size() == 1){
                PoiItemV2 item = pois.get(0);
                finishWithResult(new SearchPoiItemResult(
                        item.getPoiId(),
                        item.getLatLonPoint(),
                        item.getTitle(),
                        item.getSnippet(),
                        item.getCityCode(),
                        item.getCityName(),
                        comeHereEvent
                ));
            }else if(pois != null && pois.size() > 0){
                FragmentManager fm = getSupportFragmentManager();

                FragmentTransaction ft = fm.beginTransaction();
                SearchPoiShowMapFragment fragment = new SearchPoiShowMapFragment();
                Bundle bundle = new Bundle();
                // The list is sent as a Parcelable ArrayList under param_poi_list, the key
                // SearchPoiShowMapFragment reads in onCreate.
                bundle.putParcelableArrayList("param_poi_list", pois);
                fragment.setArguments(bundle);
                // The back-stack entry lets back close the map and return to the search view.
                ft.replace(R.id.fragment_map_and_collect_content, fragment).addToBackStack(null).commitAllowingStateLoss();
            } else {
                ToastUtil.showToastRes(R.string.no_result);
            }
        }else {
            ToastUtil.showToastRes(R.string.no_result);
        }

    }

    public static void searchByTip(SearchPoiResultActivity activity, Tip tip){
        // An id lookup needs both an id and a point. The point is what geocodeTip falls back on if
        // the id search cannot be created.
        if(!TextUtils.isEmpty(tip.getPoiID()) && tip.getPoint() != null){
            try {
                // Keyword and category are empty because the lookup goes by id through
                // searchPOIIdAsyn. The answer goes to a PoiItemSearchListener holding the activity
                // and the tip.
                PoiSearchV2.Query query = new PoiSearchV2.Query("", "");
                PoiSearchV2 poiSearch = new PoiSearchV2(activity, query);
                poiSearch.setOnPoiSearchListener(new PoiItemSearchListener(activity, tip));
                poiSearch.searchPOIIdAsyn(tip.getPoiID());
            } catch (AMapException e) {
                ToastUtil.showToast(e.getErrorMessage());
                activity.geocodeTip(tip);
            }
        }else if (!TextUtils.isEmpty(tip.getName())){
            // Tips lacking an id or a point, such as typed history entries, fall back to a keyword
            // search on their name.
            activity.searchKeyword(tip.getName());
        }else {
            ToastUtil.showToastRes(R.string.no_result);
        }
    }

    public final void geocodeTip(Tip tip){
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new RegeocodeTipListener(this, tip));
            LatLonPoint latLonPoint = tip.getPoint();
            // Reverse-geocodes the tip's point within a radius of 100. RegeocodeTipListener
            // receives the answer along with the tip.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, "autonavi");
            geocodeSearch.getFromLocationAsyn(query);
        }catch (AMapException e){
            ToastUtil.showToast(e.getErrorMessage());
            //兜底
            finishWithResult(new SearchPoiItemResult(
                    tip.getPoiID(),
                    tip.getPoint(),
                    tip.getName(),
                    tip.getAddress(),
                    comeHereEvent
            ));
        }
    }
}
