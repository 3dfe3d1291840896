// Not a class of the AMap map SDK: the view part the map view stand-ins (MapView, TextureMapView and the
// navigation view) share. A FrameLayout that shows the AMap stand-in (drawn plainly), feeds it taps, long
// presses and drags, and counts the map as loaded once the view is created or attached.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapSurface extends FrameLayout {
    private final AMap map;
    private final GestureDetector gestures;
    private boolean loadScheduled;
    private boolean scrolling;

    public MapSurface(Context context) {
        this(context, null, 0);
    }

    public MapSurface(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapSurface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        map = new AMap(this);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                map.onLongPress(e.getX(), e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrolling = true;
                map.onScroll(dx, dy);
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        scheduleLoad();
    }

    /**
     * Empty in this stub, while the SDK's MapView resumes its map rendering here.
     */
    public void onResume() {
    }

    /**
     * Empty in this stub, while the SDK's MapView pauses its map rendering here.
     */
    public void onPause() {
    }

    /**
     * Empty in this stub, so no map state goes into the bundle, unlike the SDK's MapView, which
     * saves its map state here.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.destroy();
    }

    private void scheduleLoad() {
        if (loadScheduled) return;
        loadScheduled = true;
        post(map::loaded);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleLoad();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        map.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.onTouch(event);
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrolling) {
            scrolling = false;
            map.onScrollEnd();
        }
        return handled || super.onTouchEvent(event);
    }
}
