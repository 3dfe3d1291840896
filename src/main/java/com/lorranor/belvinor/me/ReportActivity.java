/*
 * Collects a report: one type chosen from tags built for every PoiTypeEnum value, a location
 * picked on a map, detail and phone text, and images previewed through PictureSelector. onCreate
 * binds the views with ButterKnife, copies them into the second set of fields that the ui2
 * listeners read, and wires up the type tags and the image grid. onViewClicked sends the locate
 * and submit buttons to ReportClickListener with modes 1 and 0. onActivityResult accepts only
 * request 201 and fills in the location texts.
 */
package com.lorranor.belvinor.me;

import butterknife.ButterKnife;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.base.BaseActivity;
import com.lorranor.belvinor.belviNor.poi.PoiTypeEnum;
import com.lorranor.belvinor.search.PoiOrReportItemClickListener;
import com.lorranor.belvinor.utils.GlideEngineHolder;
import com.belvinor.base.mvvm.DefaultLoadingFragmentDialog;

import java.util.ArrayList;

import ui2.ReportClickListener;
import ui2.ReportTypeClickListener;

/**
 * 旧版上报页面：选择上报类型、位置、明细、图片和电话后提交。
 */
@Deprecated
public class ReportActivity extends BaseActivity {

    // ButterKnife (ReportActivity_ViewBinding)
    public TextView locationTv;
    public EditText locationDetailEt;
    public EditText reportDetailEt;
    public EditText phoneEt;
    public GridView gridView;
    public FlexboxLayout flexbox_reportType;

    // The same views under the names the click listeners use.
    public EditText detailEdit;
    public EditText phoneEdit;
    public EditText addressEdit;
    public FlexboxLayout typeLayout;

    /** 当前定位 */
    @Nullable
    public AMapLocation lastLocation;
    /** 地图上选择的位置 (MapSetpointPOIActivity) */
    @Nullable
    public LatLng location;
    @Nullable
    public PoiTypeEnum selectedType;
    /**
     * Local paths of the chosen images. startPlusImage builds its preview list from them in this
     * order, so a grid position indexes this list directly.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ArrayList<String> imageUris;
    @Nullable
    public DefaultLoadingFragmentDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // Binding must come before the alias copies below, or those copies would be null.
        ButterKnife.bind(this);
        detailEdit = reportDetailEt;
        phoneEdit = phoneEt;
        addressEdit = locationDetailEt;
        typeLayout = flexbox_reportType;

        // Read once at creation; nothing in this class refreshes it while the page is open.
        lastLocation = AMapLocationManager.getInstance(getApplicationContext()).getLastLocation();

        // 上报类型：每个类型一个标签，单选
        LayoutInflater inflater = LayoutInflater.from(this);
        ReportTypeClickListener typeClickListener = new ReportTypeClickListener(this);
        for (PoiTypeEnum type : PoiTypeEnum.values()) {
            // attachToRoot is false so each tag can be set up first and then added explicitly at
            // the end of the loop.
            TextView typeView = (TextView) inflater.inflate(R.layout.item_report_type, typeLayout, false);
            typeView.setText(type.getDisplayName());
            // The enum value is stored on the view under reportTypeTag, which lets one shared
            // listener tell which tag was clicked.
            typeView.setTag(R.id.reportTypeTag, type);
            typeView.setBackgroundResource(R.drawable.report_type_choose_bg);
            typeView.setOnClickListener(typeClickListener);
            typeLayout.addView(typeView);
        }

        // 图片：点击已选图片预览，点击最后一格选择图片
        gridView.setOnItemClickListener(new PoiOrReportItemClickListener(this, 1));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.report_location_iv) {
            // A new listener is built on each click; mode 1 serves the location icon and mode 0
            // the submit button.
            new ReportClickListener(this, 1).onClick(view);
        } else if (id == R.id.report_submit_bt) {
            new ReportClickListener(this, 0).onClick(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 201 that carries data is used; a cancelled pick
        // keeps the previous location.
        if (resultCode != RESULT_OK || requestCode != 201 || data == null) {
            return;
        }
        RegeocodeAddress regeocodeAddress = data.getParcelableExtra("resultRegeocodeAddress");
        // The coordinates are stored even when the address below is missing, so location can
        // change while the texts stay as they were.
        location = data.getParcelableExtra("resultLatlon");
        if (regeocodeAddress == null) {
            return;
        }
        // The short label prefers the building name and falls back to the formatted address; the
        // detail field always gets the formatted address.
        locationTv.setText(!TextUtils.isEmpty(regeocodeAddress.getBuilding())
                ? regeocodeAddress.getBuilding() : regeocodeAddress.getFormatAddress());
        locationDetailEt.setText(regeocodeAddress.getFormatAddress());
    }

    /**
     * Opens a preview starting at position, with one LocalMedia made from each stored path;
     * position must be a valid index into imagePaths.
     */
    public static void startPlusImage(ReportActivity activity, int position) {
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (String path : activity.imagePaths) {
            medias.add(LocalMedia.generateLocalMedia(activity, path));
        }
        PictureSelector.create(activity).openPreview()
                .setImageEngine(GlideEngineHolder.glideEngine)
                .startActivityPreview(position, false, medias);
    }
}
