/*
 * Builds a share image from a map screenshot and hands it to the share dialog. The image is made
 * of the top two thirds of the map, a logo in the corner, a gradient band, the route info panel
 * captured from its drawing cache and a footer view. The logo and footer are inflated off-screen
 * and drawn into their own bitmaps first. Then all the pieces are drawn onto one ARGB_8888 bitmap,
 * every intermediate bitmap is recycled, and the result is passed as the "shareBitmap" argument.
 */
package app.trackdetail2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.amap.api.maps.AMap;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityTrackDetailBinding;
import com.lorranor.belvinor.share.WXShareImageDialogFragment;
import com.lorranor.belvinor.track.detail.TrackDetailActivity;
import com.lorranor.belvinor.utils.PixelUtil;
import com.belvinor.base.mvvm.BaseMvvmActivity;

public final class MapScreenShotListener implements AMap.OnMapScreenShotListener {
    public final MapScreenShotTask owner;

    public MapScreenShotListener(MapScreenShotTask mapScreenShotTask) {
        this.owner = mapScreenShotTask;
    }

    @Override // com.amap.api.maps.AMap.OnMapScreenShotListener
    public final void onMapScreenShot(Bitmap bitmap) {
        Bitmap bitmap2;
        // A null screenshot ends the method before any view or dialog is touched, so nothing is
        // shown to the user.
        if (bitmap == null) {
            return;
        }
        MapScreenShotTask mapScreenShotTask = this.owner;
        WindowManager windowManager = mapScreenShotTask.activity.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.widthPixels;
        int i2 = displayMetrics.heightPixels;
        // Inflated views must be measured and laid out before getWidth and getHeight return sizes,
        // because they are never attached to a window. Width is fixed to the screen width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.EXACTLY);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the views may be at most the screen height
        // tall.
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(i2, Integer.MIN_VALUE);
        BaseMvvmActivity baseMvvmActivity = mapScreenShotTask.activity;
        int i3 = TrackDetailActivity.DEFAULT_INDEX;
        ((ActivityTrackDetailBinding) baseMvvmActivity.binding).routeInfoLayout.setDrawingCacheEnabled(true);
        ((ActivityTrackDetailBinding) mapScreenShotTask.activity.binding).routeInfoLayout.buildDrawingCache();
        // Drawing cache is enabled and built just before this call, and it is destroyed and
        // disabled again once the panel has been drawn.
        Bitmap drawingCache = ((ActivityTrackDetailBinding) mapScreenShotTask.activity.binding).routeInfoLayout.getDrawingCache();
        View mChartView = LayoutInflater.from(mapScreenShotTask.activity).inflate(R.layout.layout_share_logo, (ViewGroup) null, false);
        mChartView.measure(makeMeasureSpec, makeMeasureSpec2);
        mChartView.layout(0, 0, mChartView.getMeasuredWidth(), mChartView.getMeasuredHeight());
        Bitmap mMyLogoBitmap = Bitmap.createBitmap(mChartView.getWidth(), mChartView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mMyLogoBitmap);
        mChartView.draw(canvas);
        View mChartView2 = LayoutInflater.from(mapScreenShotTask.activity).inflate(R.layout.layout_share_bottom, (ViewGroup) null, false);
        mChartView2.measure(makeMeasureSpec, makeMeasureSpec2);
        mChartView2.layout(0, 0, mChartView2.getMeasuredWidth(), mChartView2.getMeasuredHeight());
        Bitmap mMyLogoBitmap2 = Bitmap.createBitmap(mChartView2.getWidth(), mChartView2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(mMyLogoBitmap2);
        mChartView2.draw(canvas2);
        // Share image: top two thirds of the map shot, then the detail panel, then the footer
        int height = ((bitmap.getHeight() * 2) / 3) + drawingCache.getHeight();
        // Continuing the example, a 1080x1920 map gives 1280 rows, and a 600px panel brings this
        // to 1880. Adding a 200px footer and subtracting 12dp (36px at density 3) gives a 2044px
        // tall result.
        int height2 = (height + mMyLogoBitmap2.getHeight()) - PixelUtil.dpToPx(12.0f);
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), height2, Bitmap.Config.ARGB_8888);
        Canvas canvas3 = new Canvas(result);
        canvas3.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        canvas3.drawBitmap(mMyLogoBitmap, PixelUtil.dpToPx(12.0f), PixelUtil.dpToPx(12.0f), (Paint) null);
        Paint paint = new Paint();
        paint.reset();
        paint.setAntiAlias(true);
        // The gradient starts 8dp above the two-thirds line and spans 80dp, so it fades over the
        // map's edge and the panel's top. The solid fill below it covers the rest of the map.
        float height3 = ((bitmap.getHeight() * 2) / 3.0f) - PixelUtil.dpToPx(8.0f);
        float height4 = PixelUtil.dpToPx(80.0f) + height3;
        bitmap2 = result;
        paint.setShader(new LinearGradient(0.0f, height3, 0.0f, height4, 528128, -16772082, Shader.TileMode.CLAMP));
        canvas3.drawRect(0.0f, height3, bitmap.getWidth(), height4, paint);
        // The solid rectangle starts where the gradient ends, so the two leave no gap.
        height3 = height4;
        paint.setShader(null);
        paint.setColor(-16772082);
        canvas3.drawRect(0.0f, height3, bitmap.getWidth(), height2, paint);
        // The panel is drawn after the fills, so it sits on top of them at the exact two-thirds
        // line. The float division here can differ by a fraction of a pixel from the integer
        // division used for the height.
        canvas3.drawBitmap(drawingCache, 0.0f, (bitmap.getHeight() * 2) / 3.0f, (Paint) null);
        // The footer top lands at height2 - footerHeight - 12dp, which equals the two-thirds line
        // plus panel height minus 24dp. The footer therefore overlaps the panel's bottom 24dp and
        // leaves a 12dp filled margin underneath.
        canvas3.drawBitmap(mMyLogoBitmap2, 0.0f, (height2 - mMyLogoBitmap2.getHeight()) - PixelUtil.dpToPx(12.0f), (Paint) null);
        ((ActivityTrackDetailBinding) mapScreenShotTask.activity.binding).routeInfoLayout.destroyDrawingCache();
        ((ActivityTrackDetailBinding) mapScreenShotTask.activity.binding).routeInfoLayout.setDrawingCacheEnabled(false);
        // Only the source pieces are recycled. The composed result is still needed by the dialog,
        // so it is kept.
        bitmap.recycle();
        mMyLogoBitmap.recycle();
        drawingCache.recycle();
        mMyLogoBitmap2.recycle();
        WXShareImageDialogFragment wXShareImageDialogFragment = new WXShareImageDialogFragment();
        Bundle bundle = new Bundle();
        // The thumbnail argument is explicitly null, and only the full image is passed to the
        // dialog.
        bundle.putParcelable("shareBitmap", bitmap2);
        bundle.putParcelable("thumbBitmap", null);
        wXShareImageDialogFragment.setArguments(bundle);
        wXShareImageDialogFragment.show(mapScreenShotTask.activity.getSupportFragmentManager(), "WXShareImageDialogFragment");
    }

    @Override // com.amap.api.maps.AMap.OnMapScreenShotListener
    public final void onMapScreenShot(Bitmap bitmap, int i) {
    }
}
