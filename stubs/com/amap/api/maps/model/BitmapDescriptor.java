// Stand-in for com.amap.api.maps.model.BitmapDescriptor of the AMap map SDK: holds the icon's bitmap.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor implements Cloneable {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap == null || bitmap.isRecycled() ? null : bitmap;
    }

    public int getWidth() {
        return getBitmap() == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return getBitmap() == null ? 0 : bitmap.getHeight();
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }

    @Override
    public BitmapDescriptor clone() {
        return new BitmapDescriptor(getBitmap() == null ? null : bitmap.copy(bitmap.getConfig(), false));
    }
}
