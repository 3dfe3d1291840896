/*
 * Strategy that paints one shape into a given rectangle on a canvas with a given paint.
 */
package image;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface ShapeDrawer {
    void draw(Canvas mCanvas, RectF rect, Paint mPaint);
}
