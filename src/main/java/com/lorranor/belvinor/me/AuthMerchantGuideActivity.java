/*
 * Shows a merchant-certification guide screen. An upward swipe or a tap on the top arrow opens
 * MyAuthMerchantActivity and closes this screen; the back image just closes it. Touches reach the
 * GestureDetector through the guide image's touch listener and through dispatchTouchEvent, and
 * only onFling acts on them.
 */
package com.lorranor.belvinor.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lorranor.belvinor.base.BaseActivity;
import com.lorranor.belvinor.R;

public class AuthMerchantGuideActivity extends BaseActivity implements View.OnTouchListener,GestureDetector.OnGestureListener {

    public GestureDetector gestureDetector;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_merchant_guide);
        findViewById(R.id.iv_touch_top).setOnClickListener(new TouchTopClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.iv_guide).setOnTouchListener(this);
        gestureDetector = new GestureDetector(this,this);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event goes to the detector before normal dispatch, so a fling anywhere on the
        // screen counts, not only one on the guide image.
        gestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {

    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {

    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Upward swipe test: the start Y minus the end Y must exceed 50 pixels. A swipe from 800
        // to 700 gives 100 and navigates; downward or short swipes do nothing.
        if(e1.getY() - e2.getY() > 50) {
            startActivity(new Intent(this,MyAuthMerchantActivity.class));
            finish();
        }
        return false;
    }

    /**
     * The top arrow leads to the same navigation as the upward swipe, and the back image closes
     * the screen.
     */
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back) {
            finish();
        }else if(v.getId() == R.id.iv_touch_top) {
            startActivity(new Intent(this,MyAuthMerchantActivity.class));
            finish();
        }
    }
}
