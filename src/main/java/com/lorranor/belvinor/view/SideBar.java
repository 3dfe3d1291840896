/*
 * Draws the 27 entries of LETTERS in equal slots down the view and maps a touch's vertical
 * position to one of them. While a finger is down or moving, the letter under it is shown in
 * textView and passed to the listener. ACTION_UP and ACTION_CANCEL hide textView instead. Both
 * collaborators are set through setters and may stay null.
 */
package com.lorranor.belvinor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index beside a brand list: touching a letter shows it in the text view and tells the
 * listener.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public TextView textView;
    public OnTouchingLetterChangedListener listener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Gives each letter an equal slot; for example, height 540 gives a step of 20 and a text
        // size of min(16, 0.8 × width).
        float step = getHeight() / (float) LETTERS.length;
        paint.setTextSize(Math.min(step * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            // Puts each baseline at 80% of its slot; with step 20, "A" sits at y 16 and "B" at y
            // 36.
            canvas.drawText(LETTERS[i], getWidth() / 2f, step * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (textView != null) textView.setVisibility(View.INVISIBLE);
            return true;
        }
        // Scales y to a slot; for example, y 270 on height 540 gives 0.5 × 27 = 13.5, which
        // truncates to 13, "N".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Clamps touches that drag above or below the view to "A" or "#".
        String letter = LETTERS[Math.max(0, Math.min(LETTERS.length - 1, index))];
        if (textView != null) {
            textView.setText(letter);
            textView.setVisibility(View.VISIBLE);
        }
        if (listener != null) listener.onTouchingLetterChanged(letter);
        // Returns true so the view keeps receiving the rest of the gesture.
        return true;
    }
}
