/* Stand-in for uCrop, PictureSelector fork API (image crop UI, not served): collects source, destination and aspect ratio and starts UCropActivity for a result. */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "output";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    public static final String EXTRA_CROP_TOTAL_DATA_SOURCE = "com.yalantis.ucrop.CropTotalDataSource";

    /** The engine the crop screen loads with (one at a time, as in the library). */
    static UCropImageEngine imageEngine;

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
        extras.putStringArrayList(EXTRA_CROP_TOTAL_DATA_SOURCE, dataSource);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtras(extras);
        fragment.startActivityForResult(intent, requestCode);
    }
}
