/*
 * Screen for picking a point along a route on a map. onCreate reads the city, a biasing point,
 * start and end coordinates and a mode code from the Intent, restores search history from
 * GeneralCacheHolder through Gson, and wires the map fragment and list adapters. Input-tip
 * requests fill tipResults through onGetInputtips. Once addRouteMarkers has placed a screen-pinned
 * marker, every camera change reverse-geocodes the point under it, but only after onCreate has set
 * ready. The chosen point goes back to the caller through finishWithPoiItem.
 */
package com.lorranor.belvinor.search;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.google.gson.Gson;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.base.BaseActivity;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.utils.PixelUtil;
import com.lorranor.belvinor.utils.ToastUtil;
import app.observers.TipGeocodeListener;
import helpers.ListElements;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchWayActivity extends BaseActivity
        implements TextWatcher, Inputtips.InputtipsListener, BelviNorFragment.OnBelviNorInteractionListener {
    
    /**
     * Mode read from the "code" extra. In addRouteMarkers, 10 uses the start icon and centers on
     * start, 20 uses the end icon and centers on end, and any other value fits both points.
     */
    public int code = 0;
    public TextView titleView2;
    public LatLng startLatLng;
    public LatLng endLatLng;
    public Marker marker = null;
    public ListView wayListView;
    public View searchLayout;
    public View historyLayout;
    public TextView searchWayText;
    public RecyclerView historyListView;
    /**
     * Set at the end of onCreate; onCameraChanged does nothing until it is true.
     */
    public boolean ready = false;
    public TextView mapPointButton;
    public RecyclerView tipListView;
    public boolean hideMap = false;
    /**
     * Not assigned in the code shown here.
     */
    public int decorViewHeight;
    
    /**
     * Used when the Intent has no "code" extra, which sends addRouteMarkers into its
     * fit-both-points branch.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Backs tipAdapter. onGetInputtips clears and refills this same instance on each successful
     * request.
     */
    public ArrayList tipResults;
    /**
     * Stays null unless the cached history string is non-empty, and holds only tips that have a
     * point.
     */
    public ArrayList historyTips;
    
    public TipAdapter tipAdapter;
    public TipAdapter historyAdapter;
    public WayPoiItemAdapter wayAdapter;
    
    /**
     * Default city for tip queries; a non-empty "city" extra replaces it.
     */
    public String city = "北京";
    public Gson gson;
    public LatLonPoint cityPoint;
    
    public View decorView;
    
    public GeocodeSearch geocodeSearch;
    public BelviNorFragment mapFragment;
    public AMap aMap;
    public View mapLayout;
    
    /**
     * Registered on the decor view in onCreate and removed in onDestroy, so its callbacks cannot
     * outlive the screen.
     */
    public final TipGeocodeListener layoutListener = new TipGeocodeListener(1, this);
    
    // Opens the screen to pick a point; the answer comes back under request code 201
    public static void startForResult(Activity activity, String city, LatLonPoint point) {
        // Only the city and the biasing point are sent. Started this way, the screen reads no
        // start, end or code extras, so code stays at DEFAULT_FLAG.
        activity.startActivityForResult(new Intent(activity, SearchWayActivity.class).putExtra("city", city).putExtra("latlonPoint", point), 201);
    }
    
    // Returns the chosen point to the caller and closes the screen
    public static void finishWithPoiItem(SearchWayActivity activity, PoiItem item) {
        Intent intent = new Intent();
        intent.putExtra("result", item);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }
    
    @Override
    public final void afterTextChanged(Editable editable) {
    }
    
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        this.setContentView(R.layout.activity_search_way);
        // The decor view is kept so onDestroy can unregister the same layout listener from it.
        this.decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        
        this.tipResults = new ArrayList();
        String cityNameTmp = getIntent().getStringExtra("city");
        this.cityPoint = getIntent().getParcelableExtra("latlonPoint");
        this.startLatLng = getIntent().getParcelableExtra("startLatLng");
        this.endLatLng = getIntent().getParcelableExtra("endLatLng");
        this.code = getIntent().getIntExtra("code", DEFAULT_FLAG);
        // An empty or missing city extra keeps the default city.
        if (!TextUtils.isEmpty(cityNameTmp)) {
            this.city = cityNameTmp;
        }
        this.gson = new Gson();
        
        
        // History is stored as a JSON array of Tip objects.
        String historyTipJsonArray = GeneralCacheHolder.getSearchHistory();
        if (!TextUtils.isEmpty(historyTipJsonArray)) {
            // The list is reused if it already exists, so this restore never leaves duplicate
            // entries.
            if (this.historyTips == null) {
                this.historyTips = new ArrayList();
            } else {
                this.historyTips.clear();
            }
            // A TypeToken subclass carries the full generic list type, which a plain class literal
            // would lose, so Gson can build Tip elements.
            Type type = new TipListTypeToken2().getType();
            List<Tip> tips = gson.fromJson(historyTipJsonArray, type);
            if (tips != null && tips.size() > 0) {
                for (Tip tip : tips) {
                    // Null entries and tips without a point are dropped, so every history row can
                    // be placed on the map.
                    if (tip != null && tip.getPoint() != null) {
                        this.historyTips.add(tip);
                    }
                }
            }
        }
        
        mapFragment = (BelviNorFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_bannedMap);
        // The fragment's auto-location is turned off before the map is used here.
        mapFragment.autoLocation = false;
        mapFragment.binding.licensePlateLayout.setVisibility(View.GONE);
        // Reads the fragment's aMap field, which must already be set at this point for
        // addRouteMarkers and onCameraChanged to work.
        aMap = mapFragment.aMap;
        
        titleView2 = findViewById(R.id.txt_toolbar_title);
        searchLayout = findViewById(R.id.layout_search);
        mapLayout = findViewById(R.id.layout_map);
        mapPointButton = findViewById(R.id.btn_map_point);
        tipListView = findViewById(R.id.list_tip);
        Toolbar toolbar = findViewById(R.id.toolbar);
        historyLayout = findViewById(R.id.layout_history);
        historyListView = findViewById(R.id.list_history);
        searchWayText = findViewById(R.id.search_way_tv);
        wayListView = findViewById(R.id.list_way);
        
        tipAdapter = new TipAdapter(this.tipResults);
        // historyTips may still be null here when no history was cached.
        historyAdapter = new TipAdapter(this.historyTips);
        wayAdapter = new WayPoiItemAdapter();
        // WayPoiItemAdapter inflates its rows with this activity, so it must be set before the
        // list binds.
        wayAdapter.activity = SearchWayActivity.this;
        
        toolbar.setNavigationOnClickListener(new SearchWayClickListener(this, 0));
        
        mapPointButton.setOnClickListener(new SearchWayClickListener(this, 1));
        
        // 强制隐藏键盘
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        
        titleView2.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
        // The map is shown unless hideMap is already true.
        if (!this.hideMap) {
            mapLayout.setVisibility(View.VISIBLE);
        }
        
        // From here on, camera changes may trigger reverse geocoding.
        this.ready = true;
        
        tipListView.setAdapter(this.tipAdapter);
        
        tipAdapter.setOnItemClickListener(new HideKeyboardItemClickListener());
        
        historyListView.setAdapter(this.historyAdapter);
        
        historyAdapter.setOnItemClickListener(new TipItemClickListener2(this));
        
        wayListView.setAdapter(this.wayAdapter);
        
        wayListView.setOnItemClickListener(new PoiOrReportItemClickListener(this, 0));
        
        // The history list is shown only when at least one restored tip survived the point filter.
        if (this.historyTips != null && this.historyTips.size() > 0) {
            historyListView.setVisibility(View.VISIBLE);
        } else {
            historyListView.setVisibility(View.GONE);
        }
    }
    
    @Override      
    public final void onDestroy() {
        // Removed first, so no layout callback reaches a screen being torn down.
        this.decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        if (this.geocodeSearch != null) {
            // Detaching the listener before dropping the search keeps a late geocode answer from
            // reaching this activity.
            this.geocodeSearch.setOnGeocodeSearchListener(null);
            this.geocodeSearch = null;
        }
        super.onDestroy();
    }
    
    @Override      
    public final void onGetInputtips(List tipList, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {//返回成功
            // Old results are discarded. Only tips with a point are kept, so an answer of five
            // tips of which two lack coordinates shows three rows.
            this.tipResults.clear();
            Iterator iterator = tipList.iterator();
            
            while (iterator.hasNext()) {
                Tip tip = (Tip) iterator.next();
                if (tip.getPoint() != null) {
                    this.tipResults.add(tip);
                }
            }
            
            this.tipAdapter.submitList(this.tipResults);    
        } else {
            // On failure the list keeps its previous contents and a toast is shown for the error
            // code.
            ToastUtil.showToastRes(rCode);
        }
    }
    
    @Override      
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String newText = charSequence.toString().trim();
        // Blank input does nothing here. The history panel is not restored, so once hidden it
        // stays hidden.
        if (newText != null && newText.trim().length() != 0 && newText.length() > 0) {
            historyLayout.setVisibility(View.GONE);
            tipListView.setVisibility(View.VISIBLE);
            InputtipsQuery inputquery = new InputtipsQuery(newText, this.city);
            // Results are biased toward the point passed in by the caller, which may be null.
            inputquery.setLocation(this.cityPoint);
            // A new Inputtips is built for every change, and each one reports back to
            // onGetInputtips.
            Inputtips inputTips = new Inputtips(this, inputquery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        }
    }
    
    @Override      
    public final void onTitleChanged(CharSequence text, int color) {
        super.onTitleChanged(text, color);
        // The system title is copied into the toolbar only when the toolbar title is still empty
        // and the new title has text.
        if (this.titleView2 != null && TextUtils.isEmpty(this.titleView2.getText()) && !TextUtils.isEmpty(text)) {
            this.setToolbarTitle(text.toString());
        }
    }
    
    /**
     * Adds fixed start and end markers, then a movable pick marker whose icon and camera framing
     * depend on code. Both startLatLng and endLatLng must be set before this runs.
     */
    public final void addRouteMarkers() {
        aMap.addMarker((new MarkerOptions())
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_start))
                .position(startLatLng));
        aMap.addMarker((new MarkerOptions())
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_end))
                .position(endLatLng));
        if (code == 10) {
            // No position is given here; the pick marker is pinned to the screen further down.
            this.marker = aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_start)));
            aMap.moveCamera(CameraUpdateFactory.newLatLng(startLatLng));
        } else if (code == 20) {
            this.marker = aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_end)));
            aMap.moveCamera(CameraUpdateFactory.newLatLng(endLatLng));
        } else {
            this.marker =
                    aMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_way)));
            // Fits both route ends with 50 dp of padding, so the pick marker starts between them.
            aMap.moveCamera(CameraUpdateFactory
                    .newLatLngBounds(LatLngBounds.builder()
                            .include(startLatLng)
                            .include(endLatLng).build(), PixelUtil.dpToPx(50F)));
        }
        // Pin the marker to the screen position of the camera target
        LatLng center = aMap.getCameraPosition().target;
        Point point = aMap.getProjection().toScreenLocation(center);
        // setPositionByPixels keeps the marker at that screen point while the map moves, so
        // marker.getPosition() in onCameraChanged reports the location under it.
        this.marker.setPositionByPixels(point.x, point.y);
    }
    
    public final void setToolbarTitle(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Titles longer than 10 characters are cut; a 14-character title shows its first 10
            // characters followed by "...".
            if (text.length() > 10) {
                this.titleView2.setText(ListElements.concat(text.substring(0, 10), "..."));
            } else {
                this.titleView2.setText(text);
            }
        }
    }
    
    /**
     * The map and navigation callbacks with empty bodies are not used on this screen.
     */
    @Override      
    public final void onLocationChanged(AMapLocation aMapLocation) {
    }
    
    public final void onNaviLocationChanged(String naviId, NaviLatLng naviLatlng) {
    }
    
    @Override      
    public final void onCameraChanged(CameraPosition cameraPosition) {
        // Needs both the ready flag from onCreate and the marker from addRouteMarkers; without
        // either, camera moves are ignored.
        if (this.ready && this.marker != null) {
            // The GeocodeSearch is created lazily on the first camera change and reused after
            // that. Answers go to a RegeocodeListener bound to this activity.
            if (this.geocodeSearch == null) {
                try {
                    this.geocodeSearch = new GeocodeSearch(this);
                    geocodeSearch.setOnGeocodeSearchListener(new RegeocodeListener(this));
                } catch (AMapException aMapException) {
                    aMapException.printStackTrace();
                }
            }
            // Reverse-geocode the point under the marker
            LatLng mapTarget = this.marker.getPosition();
            double lat = mapTarget.latitude;
            double lon = mapTarget.longitude;
            LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
            // Searches within 1000 meters of the marker, using AMap coordinates.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000F, GeocodeSearch.AMAP);
            this.geocodeSearch.getFromLocationAsyn(query);
        }
    }
    
    public final void onMapReady() {
    }
    
    public final void onMapStateChanged(boolean start) {
    }
    
    @Override      
    public final boolean onMarkerSelected(Marker marker) {
        // Returns false for every marker.
        return false;
    }

    @Override
    public final void onMapReset() {
    }

    @Override
    public final void onLocationPermissionChanged(boolean enabled) {
    }

    @Override
    public final void onPlateUpdated() {
    }

    @Override
    public final void onNavigate(String title, NaviLatLng coord) {
    }
}
