/*
 * Collects a merchant's certification details, checks them, uploads the photos one at a time and
 * sends everything as one form map to the merchant API. On creation it starts a high-accuracy AMap
 * location request, and the first successful fix fills the address and coordinates. The user can
 * replace both by picking a place, which is then reverse-geocoded. Service and brand choices come
 * back from ServicesActivity and MotorBrandActivity through onActivityResult. Submitting runs an
 * upload chain across onClick and onSuccess, where the three photo-path fields record which
 * uploads are done, and submitAuth builds the request once the chain ends.
 */
package com.lorranor.belvinor.me;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.col._3nl.oe;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.lorranor.module.dialog.LoadingFragmentDialog;
import com.lorranor.belvinor.base.BaseToolbarActivity;
import com.lorranor.belvinor.MyApplication;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.lorranor.belvinor.aliyunOSS.UploadCallback;
import com.lorranor.belvinor.poi.entity.ServiceBean;
import com.lorranor.belvinor.poi.entity.BrandBean;
import com.lorranor.api.service.IMerchantApiService;
import com.lorranor.belvinor.search.SearchWayActivity;
import com.lorranor.api.user.response.UserInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import network.ServiceLocator;
import app.db.UserDataHolder;

public class AuthMerchantActivity extends BaseToolbarActivity implements View.OnClickListener, AMapLocationListener, UploadCallback {

    public static final int DEFAULT_FLAG = 0;

    public EditText merchantName;
    public TextView locationText;
    public TextView businessHoursText;
    public TextView businessPhoneText;
    public ImageView frontDoorImage;
    public ImageView frontDeleteImage;
    public ImageView lobbyImage;
    public ImageView lobbyDeleteImage;
    public ImageView licenseImage;
    public ImageView licenseDeleteImage;
    public TextView serviceText;
    public TextView brandText;
    public EditText introInput;
    public TextView textNumText;
    public EditText contactPhoneInput;

    /**
     * Coordinates sent as lat/lon. Whichever happened last sets them: the first GPS fix, a tap on
     * the location row while a fix exists, or a place picked in the 201 result.
     */
    public LatLonPoint latLonPoint;
    public AMapLocationClient locationClient;
    /**
     * Last successful fix. It stays null until onLocationChanged succeeds, and while it is null
     * onClick passes an empty city to the place search.
     */
    public AMapLocation currentLocation;
    public LoadingFragmentDialog loadingDialog;

    /**
     * Remote paths of uploaded photos. An empty value means that photo still has to be uploaded,
     * and onSuccess fills them in the order front door, hall, licence.
     */
    public String frontDoorPhoto;
    public String hallPhoto;
    public String licencePhoto;
    /**
     * Opening hours sent as workTime; the submit check refuses to go on while this is empty.
     */
    public String workTime;

    public UserInfoResult userInfo;

    //支持服务
    public ArrayList<ServiceBean> services;
    //代理品牌
    public ArrayList<BrandBean> brands;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_merchant);
        merchantName = findViewById(R.id.et_merchant_name);
        locationText = findViewById(R.id.tv_location);
        businessHoursText = findViewById(R.id.tv_business_hours);
        businessPhoneText = findViewById(R.id.et_business_phone);
        frontDoorImage = findViewById(R.id.iv_front_door);
        frontDeleteImage = findViewById(R.id.iv_front_delete);
        lobbyImage = findViewById(R.id.iv_lobby);
        lobbyDeleteImage = findViewById(R.id.iv_lobby_delete);
        licenseImage = findViewById(R.id.iv_license);
        licenseDeleteImage = findViewById(R.id.iv_license_delete);
        serviceText = findViewById(R.id.tv_service);
        brandText = findViewById(R.id.tv_brand);
        introInput = findViewById(R.id.et_merchant_intro);
        textNumText = findViewById(R.id.tv_text_num);
        contactPhoneInput = findViewById(R.id.et_phone);

        findViewById(R.id.layout_location).setOnClickListener(this);
        findViewById(R.id.layout_business_hours).setOnClickListener(this);
        findViewById(R.id.layout_front).setOnClickListener(this);
        findViewById(R.id.layout_lobby).setOnClickListener(this);
        findViewById(R.id.layout_license).setOnClickListener(this);
        findViewById(R.id.layout_service).setOnClickListener(this);
        findViewById(R.id.layout_brand).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        frontDeleteImage.setOnClickListener(this);
        lobbyDeleteImage.setOnClickListener(this);
        licenseDeleteImage.setOnClickListener(this);

        setToolbarTitle("认证信息");

        introInput.addTextChangedListener(new IntroTextWatcher(0, this));

        // Cached user profile. Its phone, when present, prefills the contact field, and submitAuth
        // sends its userId with the form.
        userInfo = (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();
        if(userInfo != null && !TextUtils.isEmpty(userInfo.phone)) {
            contactPhoneInput.setText(userInfo.phone);
        }
        // startLocating declares throws Exception, so a failure to start is only logged and the
        // form stays usable with a manually picked address.
        try {
            startLocating();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
         // Releases the location client and clears the field, so a later startLocating would build
         // a new one.
         if(locationClient != null) {
             locationClient.onDestroy();
             locationClient = null;
         }
         super.onDestroy();
    }

    public final void startLocating() throws Exception{
        // The null check stops repeated calls from creating a second client. Requests repeat every
        // 20 seconds until onLocationChanged gets a successful fix and calls stopLocation.
        if(locationClient == null) {
            locationClient = new AMapLocationClient(MyApplication.context);
            AMapLocationClientOption mOption = new AMapLocationClientOption();
            // 初始化定位参数
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位间隔,单位毫秒
            mOption.setInterval(20 * 1000);
            // 设置定位参数
            locationClient.setLocationOption(mOption);
            // 启动定位
            locationClient.startLocation();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.layout_location) {
            //地址
            if(currentLocation != null) {
                // Refreshes the point from the latest fix before opening the place search. Without
                // a fix, the city is empty and latLonPoint keeps whatever it last held, which may
                // be null.
                latLonPoint = new LatLonPoint(currentLocation.getLatitude(),currentLocation.getLongitude());
            }
            if(currentLocation != null) {
                SearchWayActivity.startForResult(this,currentLocation.getCity(),latLonPoint);
            }else {
                SearchWayActivity.startForResult(this,"",latLonPoint);
            }


        }else if(v.getId() == R.id.layout_business_hours) {
            //营业时间
            new TimePickerDialog(this, new TimeSetListener(this, 0), 9, 0, true).show();

        }else if(v.getId() == R.id.layout_front) {
            //商家正门照片

        }else if(v.getId() == R.id.iv_front_delete) {
            //删除商家正门
            frontDeleteImage.setVisibility(View.GONE);
            // Hides the delete button and restores the add placeholder; only the view state is
            // reset here.
            frontDoorImage.setImageResource(R.mipmap.add_image);
        }else if(v.getId() == R.id.layout_lobby) {
            //商家大厅

        }else if(v.getId() == R.id.iv_lobby_delete) {
            //删除大厅
            lobbyDeleteImage.setVisibility(View.GONE);
            lobbyImage.setImageResource(R.mipmap.add_image);
        }else if(v.getId() == R.id.layout_license) {
            //商家证件照
        }else if(v.getId() == R.id.iv_license_delete) {
            //删除商家证件照
            licenseDeleteImage.setVisibility(View.GONE);
            licenseImage.setImageResource(R.mipmap.add_image);

        }else if(v.getId() == R.id.layout_service) {
            //商家提供的服务
            Intent intent = new Intent(this,ServicesActivity.class);
            // onActivityResult matches code 104 and reads the chosen ServiceBean list from the
            // result.
            startActivityForResult(intent,104);

        }else if(v.getId() == R.id.layout_brand) {
            //代理品牌
            Intent intent = new Intent(this,MotorBrandActivity.class);
            // Code 105 returns the chosen BrandBean list to onActivityResult.
            startActivityForResult(intent,105);

        }else if(v.getId() == R.id.tv_submit) {
            //提交
            if(TextUtils.isEmpty(merchantName.getText().toString())) {
                // The checks run top to bottom and stop at the first empty required field, so each
                // tap raises only one prompt. Brands and the licence photo are not among the
                // checked fields.
                oe.C( "请输入商家名称");
            }else if(TextUtils.isEmpty(locationText.getText().toString())) {
                oe.C("请选择商家位置");
            }else if(TextUtils.isEmpty(workTime)) {
                oe.C("请选择营业时间");
            }else if(TextUtils.isEmpty(businessPhoneText.getText().toString())) {
                oe.C("请输入营业电话");
            }else if(TextUtils.isEmpty(null)) {
                oe.C("请选择正门相片");
            }else if(TextUtils.isEmpty(null)) {
                oe.C("请选择大厅相片");
            }else if(services == null || services.isEmpty()) {
                oe.C("请选择能提供服务");
            }else if(TextUtils.isEmpty(introInput.getText().toString())) {
                oe.C("请输入商家描述信息");
            }else if(TextUtils.isEmpty(contactPhoneInput.getText().toString())) {
                oe.C("请输入商家联系方式");
            }else {
                //显示加载对话框
                if (loadingDialog == null)
                    loadingDialog = new LoadingFragmentDialog();
                // The dialog stays up for the whole upload chain; in this class only onFailure and
                // onError dismiss it.
                loadingDialog.show(getSupportFragmentManager(), "merchantAuth");

                // The first missing photo path decides where the upload chain starts. Later paths
                // are cleared so that onSuccess, which fills the first empty field, stores each
                // result in the right slot. Paths kept from an earlier partial run are not
                // uploaded again. For example, if the front door upload succeeded and the hall
                // upload failed, frontDoorPhoto is set and hallPhoto is empty, so the chain starts
                // at the hall branch.
                if(TextUtils.isEmpty(frontDoorPhoto)) {
                    //上传
                    hallPhoto = null;
                    licencePhoto = null;
                    OSSClientUtil.getInstance().uploadImage(null,this);

                }else if(TextUtils.isEmpty(hallPhoto)) {
                    licencePhoto = null;
                    OSSClientUtil.getInstance().uploadImage(null,this);

                }else if(TextUtils.isEmpty(licencePhoto) && !TextUtils.isEmpty(null)) {
                    OSSClientUtil.getInstance().uploadImage(null,this);

                }else {
                    // Every needed photo is already uploaded, so the form goes straight to the
                    // server.
                    submitAuth();
                }
            }
        }
    }

    /**
     * Builds a flat form map from the current inputs and upload results and sends it. onClick
     * calls it when no upload is needed; otherwise onSuccess calls it at the end of the upload
     * chain.
     */
    public final void submitAuth() {
        String merchantNameText = merchantName.getText().toString();
        String locationAddr = locationText.getText().toString();
        String businessPhoneNum =  businessPhoneText.getText().toString();
        String descriptionMessage = introInput.getText().toString();
        String contactWays = contactPhoneInput.getText().toString();

        Map<String,Object> struts = new HashMap<>();
        // The token from the user cache goes with every submission.
        struts.put("token", UserDataHolder.userDataCache.getToken());
        struts.put("name",merchantNameText);
        struts.put("address",locationAddr);
        struts.put("workTime",workTime);
        struts.put("phone",businessPhoneNum);
        struts.put("contactWay",contactWays);
        struts.put("detail",descriptionMessage);

        // The licence photo is sent only when it has been uploaded. The front door and hall
        // entries are put even when they are null.
        if(!TextUtils.isEmpty(licencePhoto)) {
            struts.put("licencePhoto",licencePhoto);
        }
        struts.put("hallPhoto",hallPhoto);
        struts.put("frontDoorPhoto",frontDoorPhoto);
        struts.put("userId",userInfo.userId);
        // Coordinates are left out when there was neither a successful fix nor a picked place.
        if(latLonPoint != null) {
            struts.put("lat",latLonPoint.getLatitude());
            struts.put("lon",latLonPoint.getLongitude());
        }

        // Lists are sent as indexed keys, so two services give serviceIds[0] and serviceIds[1].
        // services is non-null on the onClick path because the submit check requires at least one
        // service.
        for(int i = 0; i < services.size(); i++) {
            struts.put("serviceIds[" + i + "]", services.get(i).serviceId);
        }

        // Brands are optional; no brandIds keys are added when none were chosen.
        if(brands != null && !brands.isEmpty()) {
            for(int i = 0; i < brands.size(); i++) {
                struts.put("brandIds[" + i + "]", brands.get(i).id);
            }
        }

        // MerchantCallback with tag 0 handles the reply; nothing in this method dismisses
        // loadingDialog.
        ServiceLocator.retrofitClient.getApiService(IMerchantApiService.class).submitMerchantAuth(struts).enqueue(new MerchantCallback(this, 0));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are read, so a cancelled picker leaves the earlier selection in
        // place.
        if(resultCode == RESULT_OK) {
            if(requestCode == 104) {
                //商家服务
                services = (ArrayList<ServiceBean>)data.getSerializableExtra("result");
                // Names are joined with commas and the trailing comma is cut off. Services A and B
                // give "A,B," and then "A,B". An empty list shows the prompt text instead.
                StringBuffer servicesName = new StringBuffer();
                for(ServiceBean service:services) {
                    servicesName.append(service.name);
                    servicesName.append(",");
                }
                if(servicesName.length() > 0) {
                    serviceText.setText(servicesName.substring(0,servicesName.length() - 1));
                }else {
                    serviceText.setText("请选择支持服务类型");
                }

            }else if(requestCode == 105) {
                //代理品牌
                brands = (ArrayList<BrandBean>)data.getSerializableExtra("result");
                // Same join as for services; an empty brand list restores the prompt text.
                StringBuffer brandsName = new StringBuffer();
                for(BrandBean brand: brands) {
                    brandsName.append(brand.name);
                    brandsName.append(",");
                }
                if(brandsName.length() > 0) {
                    brandText.setText(brandsName.substring(0,brandsName.length() - 1));
                }else {
                    brandText.setText("请选择代理及自营品牌");
                }
            }else if(requestCode == 201) {
                //地址回调,详细地址,纬度，经度
                PoiItem item = data.getParcelableExtra("result");
                //显示地址
                if(!TextUtils.isEmpty(item.getTitle())) {
                    // The place title is shown when present; otherwise its snippet is shown.
                    locationText.setText(item.getTitle());
                }else {
                    locationText.setText(item.getSnippet());
                }
                // The picked point replaces any point from GPS, so submitAuth sends this one.
                latLonPoint = item.getLatLonPoint();

                try {
                    GeocodeSearch geocoderSearch = new GeocodeSearch(this);
                    geocoderSearch.setOnGeocodeSearchListener(new RegeocodeListener(this));

                    // Reverse geocodes within a 200-metre radius using AMap coordinates. The
                    // answer arrives asynchronously in RegeocodeListener.
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint,200,"autonavi");
                    geocoderSearch.getFromLocationAsyn(query);

                } catch (AMapException e) {
                    // A failed geocoder setup is only logged; the title already shown and the
                    // picked point stay as set.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onLocationChanged(AMapLocation amapLocation) {
        // Only a fix with LOCATION_SUCCESS is used. Any other result, including null, leaves the
        // fields unchanged, and the client keeps retrying on its 20-second interval.
        if (null != amapLocation && amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            currentLocation = amapLocation;
            latLonPoint = new LatLonPoint(currentLocation.getLatitude(),currentLocation.getLongitude());
            //关闭定位服务
            locationClient.stopLocation();

            // The fix's address fills the location row, which is enough to pass the location check
            // on submit.
            locationText.setText(currentLocation.getAddress());
        }else {
            oe.C("请确认开启GPS定位后重试");
        }
    }

    @Override
    public final void onSuccess(String imagePath) {
        // Each upload result goes into the first path field that is still empty, so this branch
        // order must match the order in which onClick starts uploads.
        if (TextUtils.isEmpty(frontDoorPhoto)) {
            //正门已经上传
            frontDoorPhoto = imagePath;
            // The front door path is now stored; the next upload reports back to this same
            // callback.
            OSSClientUtil.getInstance().uploadImage(null, this);

        } else if (TextUtils.isEmpty(hallPhoto)) {
            //大厅已上传
            hallPhoto = imagePath;

            //判断是否有营业执照
            if (TextUtils.isEmpty(null)) {
                submitAuth();
            } else {
                OSSClientUtil.getInstance().uploadImage(null, this);

            }

        } else {
            // Reached only when the front door and hall paths are both set, so this result is
            // treated as the licence and the chain ends with submission.
            licencePhoto = imagePath;
            //提交认证资料
            submitAuth();
        }
    }

    @Override
    public final void onFailure() {
        // Paths uploaded so far are kept, so a later submit resumes at the first missing photo
        // instead of starting over.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        oe.C("图片上传失败");
    }

    @Override
    public final void onError() {
        // Same clean-up as onFailure; any stored paths stay in place for a retry.
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
        oe.C( "获取证书异常，无法上传图片");
    }
}
