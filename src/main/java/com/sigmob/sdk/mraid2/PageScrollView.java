/*
 * Pages vertical content one display height at a time. onScrollStarted records the drag's start y
 * and time; onScrolled posts followDrag so the content tracks the finger from the current page's
 * offset; onFlingEnded asks shouldSnap whether to turn the page and posts snapToPage, which moves
 * scrollOffset by one page, tells the listener and smooth-scrolls there. fling is forced to zero
 * velocity so only this paging moves the view.
 */
package com.sigmob.sdk.mraid2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView that scrolls up and down one page at a time.
 */
public class PageScrollView extends ScrollView implements PageScrollable {
    private static final String TAG = "PageScrollView";

    // velocity threshold in pixels per second
    public static final float MAX_VELOCITY = 1000.0f;

    // time base in milliseconds for the velocity - as in pixels per 1000ms
    private static final int VELOCITY_SCALE = 1000;

    // page height
    public final int pageHeight;
    public final int halfPageHeight;

    private int startY;
    private long lastTime;
    /**
     * Top of the current page in pixels; it starts at 0 and only changes by whole pages, so it
     * stays a multiple of pageHeight.
     */
    private int scrollOffset = 0;
    private PageChangedListener pageChangedListener;

    public PageScrollView (Context context) {
        this(context, null);
    }

    public PageScrollView (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageScrollView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The page size is the whole display height, not this view's height.
        pageHeight = getResources().getDisplayMetrics().heightPixels;
        halfPageHeight = pageHeight / 2;
    }

    @Override
    public void onScrollStarted(int x, int y) {
        startY = y;
        lastTime = System.currentTimeMillis();
    }

    @Override
    public void onScrolled(int x, int y) {
        // A positive delta means y moved up since the start, which is treated as heading to the
        // next page.
        final int delta = startY - y;
        // Needs a first child; its height is the full content height.
        final int total = getChildAt(0).getHeight();

        Runnable r = new Runnable() {
            public void run() {
                PageScrollView pageScrollView = PageScrollView.this;
                pageScrollView.followDrag(delta, total);
            }
        };
        post(r);
    }

    @Override
    public void onFlingEnded(ScrollEvent scrollEvent, int x, int y) {
        final int delta = startY - y;
        final boolean willFling = shouldSnap(delta);
        final int total = getChildAt(0).getHeight();

        Runnable r = new Runnable() {
            public void run() {
                PageScrollView pageScrollView = PageScrollView.this;
                pageScrollView.snapToPage(willFling, delta, total,
                        scrollEvent);
            }
        };
        post(r);
    }

    private void snapToPage(
            boolean willFling,
            int delta,
            int totalHeight,
            ScrollEvent scrollEvent) {

        int newPage = 0;
        if (willFling) {
            if (delta > 0) {
                newPage = 1; // next
                // Advance only if one more full page starts before the content end: with
                // pageHeight 2000 and content 5000, offset 2000 moves to 4000, but 4000 stays
                // since 6000 is not below 5000.
                if (scrollOffset + pageHeight < totalHeight) {
                    scrollOffset += pageHeight;
                }
            } else {
                newPage = 2; // previous
                if (scrollOffset > 0) {
                    scrollOffset -= pageHeight;
                }
            }
            // The listener hears of a turn even when the offset was at a limit and did not move.
            if (pageChangedListener != null) {
                pageChangedListener.onPageChanged(scrollEvent, newPage,
                        scrollOffset / pageHeight);
            }
        }
        // Without a snap this scrolls back to the current page.
        smoothScrollTo(0, scrollOffset);
    }

    private boolean shouldSnap(int delta) {
        // The Java remainder keeps the sign, so a backward drag gives a negative value below
        // halfPageHeight.
        int lastPagePosition = delta % pageHeight;
        int lastKnownPage = delta / pageHeight;
        long timeCollapsed = System.currentTimeMillis() - lastTime;
        float speed = (delta * VELOCITY_SCALE * 1.0f) / timeCollapsed;

        // With pageHeight 2000, a 600-pixel drag in 1000 ms gives 600 px/s and stays on the page,
        // while the same drag in 300 ms gives 2000 px/s and snaps; a slow backward drag never
        // snaps.
        if (speed < MAX_VELOCITY && speed > -MAX_VELOCITY) {
            if (lastPagePosition < halfPageHeight) {
                // slow movement that did not reach half a page
                // does not change the page
                return false;
            }
            return true;
        } else {
            return true;
        }

    }

    private void followDrag(int delta, int totalHeight) {
        if (delta > 0) { // next
            // On the last page a forward drag is not followed and the view keeps its position.
            if (scrollOffset + pageHeight < totalHeight) {
                scrollTo(0, scrollOffset + Math.abs(delta));
            }
        } else { // previous
            if (scrollOffset > 0) {
                scrollTo(0, scrollOffset - Math.abs(delta));
            }
        }
    }


    @Override
    public void setPageChangedListener(PageChangedListener listener) {
        pageChangedListener = listener;
    }

    @Override
    public ViewGroup getView() {
        return this;
    }


    @Override
    public void fling(int velocityY) {
    /* Don't fling */
        super.fling(0);
    }
}
