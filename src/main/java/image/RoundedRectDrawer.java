/*
 * Paints rounded rectangles using the same radius for the x and y corner curves, and reports that
 * radius from b.
 */
package image;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RoundedRectDrawer implements ShapeDrawer{

    public int radius;

    /**
     * Leaves radius at 0, which draws square corners.
     */
    public RoundedRectDrawer(){}

    public RoundedRectDrawer(int cornerRadius){
        radius = cornerRadius;
    }
    @Override
    public void draw(Canvas mCanvas, RectF rect, Paint mPaint) {
        mCanvas.drawRoundRect(rect,radius,radius, mPaint);
    }

    public int b() {
        return radius;
    }
}
