/*
 * Paints rounded rectangles using the same radius for the x and y corner curves, and reports that
 * radius as the value of TaskContext's b.
 */
package image;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlinx.coroutines.scheduling.TaskContext;

public final class RoundedRectDrawer implements ShapeDrawer,TaskContext{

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

    @Override
    public int b() {
        return radius;
    }
}
