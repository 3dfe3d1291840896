/*
 * Drives a CoordinatorLayout child as a bottom sheet that rests at an expanded, half-expanded,
 * collapsed or hidden top offset. It moves between these by touch drags through ViewDragHelper, or
 * by nested scrolls from one tracked list inside the sheet. onLayoutChild computes every offset
 * from the parent and child heights and re-finds that list, descending only into the current page
 * of a ViewPager or ViewPager2. Drags and nested scrolls move the child directly under
 * STATE_DRAGGING. A release settles through startSettlingAnimation, which steps frame by frame and
 * then reports the resting state to the callbacks and accessibility actions.
 */
package com.lorranor.ui.widget.bottomsheet;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.view.AbsSavedState;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import network.listener.DeferredCallback;
import valteza.SheetAccessibilityCommand;
import valteza.SheetDragCallback;

/**
 * 支持 ViewPager / ViewPager2 内部列表嵌套滚动的底部面板行为。
 * 状态：1 拖动中、2 惯性滑动中、3 展开、4 折叠、5 隐藏、6 半展开
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * STATE_DRAGGING and STATE_SETTLING are transient. setStateInternal stores them without
     * telling callbacks, and onRestoreInstanceState turns them into STATE_COLLAPSED.
     */
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    /**
     * shouldHide projects HIDE_FRICTION seconds ahead and hides when the projected top lies more
     * than HIDE_THRESHOLD peek heights past collapsed. The half-expanded top is parentHeight * (1
     * - HALF_EXPANDED_RATIO).
     */
    private static final float HIDE_THRESHOLD = 0.5f;
    private static final float HIDE_FRICTION = 0.1f;
    private static final float HALF_EXPANDED_RATIO = 0.5f;

    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();
    /**
     * When true, expanded means the child's own top (fitToContentsOffset), and half-expanded is
     * promoted to expanded when it would sit at or below that top. When false, expandedOffset is
     * used as set.
     */
    public boolean fitToContents = true;
    public boolean hideable;
    public boolean draggable = true;
    /**
     * When true, shouldHide always says yes, so a hideable sheet hides after any nested-scroll
     * release that was not upward.
     */
    public boolean skipCollapsed;
    public int state = STATE_COLLAPSED;
    /**
     * Pixels left visible when collapsed: 64 dp from the context constructor, 0 from the
     * no-argument one.
     */
    public int peekHeight;
    /**
     * These offsets are child tops in parent pixels, recomputed on every layout; a larger value
     * means a lower sheet.
     */
    public int fitToContentsOffset;
    public int halfExpandedOffset;
    public int collapsedOffset;
    public int expandedOffset;
    public int parentHeight;
    /**
     * Index of the ViewPager child searched for the list, clamped to the last child. A ViewPager2
     * uses its current item instead.
     */
    public int pagerPosition;
    public boolean touchingScrollingChild;
    /**
     * Pointer that went down on the tracked list, or INVALID_POINTER_ID; getYVelocity reads this
     * pointer's velocity.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Null until the first onLayoutChild; setState treats null as not yet laid out.
     */
    public WeakReference<V> viewRef;
    /**
     * Nested scroll and fling events from any view other than this list are ignored.
     */
    public WeakReference<View> nestedScrollingChildRef;

    private ViewDragHelper viewDragHelper;
    private final ViewDragHelper.Callback dragCallback = new SheetDragCallback(this);
    private VelocityTracker velocityTracker;
    private float maximumVelocity;
    /**
     * Set for a gesture whose ACTION_DOWN fell outside both the sheet and the list, or whenever
     * the sheet is not shown or not draggable. Such gestures are neither intercepted nor consumed.
     */
    private boolean ignoreEvents;
    private int initialY;
    /**
     * Sign of the last pre-scroll step, which picks the resting state in onStopNestedScroll;
     * nestedScrolled records that at least one step ran.
     */
    private int lastNestedScrollDy;
    private boolean nestedScrolled;

    public ViewPagerBottomSheetBehavior() {
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        maximumVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        // 64 dp in pixels, which is 128 at density 2.0.
        peekHeight = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }

    @NonNull
    @Override
    public Parcelable onSaveInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child) {
        // Only the state is saved; the next layout recomputes every offset.
        return new SavedState(super.onSaveInstanceState(parent, child), state);
    }

    @Override
    public void onRestoreInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(parent, child, saved.getSuperState());
        // 拖动/滑动中的状态恢复为折叠
        this.state = (saved.state == STATE_DRAGGING || saved.state == STATE_SETTLING) ? STATE_COLLAPSED : saved.state;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.setFitsSystemWindows(true);
        }
        // On first layout only: keep the child, fill in the fling velocity if it is still 0, and
        // publish the initial accessibility actions.
        if (viewRef == null) {
            viewRef = new WeakReference<>(child);
            if (maximumVelocity == 0) {
                maximumVelocity = ViewConfiguration.get(parent.getContext()).getScaledMaximumFlingVelocity();
            }
            updateAccessibilityActions(child);
        }
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        // Top before relayout, used below to keep a sheet that is mid-drag or mid-settle where it
        // was.
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        parentHeight = parent.getHeight();
        // With a 2000 px parent, 1200 px child and 128 px peek: fitToContentsOffset is 800,
        // halfExpandedOffset 1000, and collapsedOffset max(1872, 800) = 1872. A 100 px child gives
        // 1900 for both expanded and collapsed.
        fitToContentsOffset = Math.max(0, parentHeight - child.getHeight());
        halfExpandedOffset = (int) (parentHeight * (1 - HALF_EXPANDED_RATIO));
        calculateCollapsedOffset();
        // Offsets are added to wherever parent.onLayoutChild placed the child. A hidden state is
        // applied only when hideable is true.
        if (state == STATE_EXPANDED) {
            ViewCompat.offsetTopAndBottom(child, getExpandedOffset());
        } else if (state == STATE_HALF_EXPANDED) {
            ViewCompat.offsetTopAndBottom(child, halfExpandedOffset);
        } else if (hideable && state == STATE_HIDDEN) {
            ViewCompat.offsetTopAndBottom(child, parentHeight);
        } else if (state == STATE_COLLAPSED) {
            ViewCompat.offsetTopAndBottom(child, collapsedOffset);
        } else if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            ViewCompat.offsetTopAndBottom(child, savedTop - child.getTop());
        }
        // Re-found on every layout, so a list that appears, vanishes or changes page is picked up.
        nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        return true;
    }

    private void calculateCollapsedOffset() {
        if (fitToContents) {
            // Under fitToContents, collapsed never sits above the expanded top.
            collapsedOffset = Math.max(parentHeight - peekHeight, fitToContentsOffset);
        } else {
            collapsedOffset = parentHeight - peekHeight;
        }
    }

    public int getExpandedOffset() {
        return fitToContents ? fitToContentsOffset : expandedOffset;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown() || !draggable) {
            ignoreEvents = true;
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            reset();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchingScrollingChild = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (ignoreEvents) {
                    ignoreEvents = false;
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN: {
                int initialX = (int) event.getX();
                initialY = (int) event.getY();
                View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
                // A down on the list records its pointer so its velocity can be read later.
                if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    touchingScrollingChild = true;
                }
                // The gesture is ignored only when it starts outside both the list and the sheet.
                ignoreEvents = activePointerId == MotionEvent.INVALID_POINTER_ID
                        && !parent.isPointInChildBounds(child, initialX, initialY);
                break;
            }
            default:
                break;
        }
        if (!ignoreEvents && viewDragHelper != null && viewDragHelper.shouldInterceptTouchEvent(event)) {
            return true;
        }
        View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        // Besides whatever ViewDragHelper claims, this intercepts a move outside the list that has
        // travelled beyond the touch slop, unless a drag is already running. With a 24 px slop and
        // a down at y 500, a move at 530 qualifies.
        return action == MotionEvent.ACTION_MOVE && scroll != null && !ignoreEvents && state != STATE_DRAGGING
                && !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY())
                && viewDragHelper != null
                && Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop();
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown()) {
            return false;
        }
        int action = event.getActionMasked();
        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (viewDragHelper != null && draggable) {
            viewDragHelper.processTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_DOWN) {
            reset();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        // Captures the sheet for this event's pointer once vertical travel since the down exceeds
        // the touch slop.
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents && viewDragHelper != null
                && Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop()) {
            viewDragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
        }
        return !ignoreEvents;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        lastNestedScrollDy = 0;
        nestedScrolled = false;
        // Per-gesture nested-scroll memory is cleared above; only vertical nested scrolls on a
        // draggable sheet are accepted.
        return draggable && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        // Non-touch (fling-driven) nested scrolls never move the sheet, and only the tracked list
        // may drive it.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            return;
        }
        View scrollingChild = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        if (target != scrollingChild) {
            return;
        }
        int currentTop = child.getTop();
        int newTop = currentTop - dy;
        // Expanded 800, top 850, dy 80: newTop 770, so 50 is consumed, the top lands at 800 in
        // EXPANDED, and 30 px are left to the list.
        if (dy > 0) {
            if (newTop < getExpandedOffset()) {
                consumed[1] = currentTop - getExpandedOffset();
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setStateInternal(STATE_EXPANDED);
            } else {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setStateInternal(STATE_DRAGGING);
            }
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            if (newTop <= collapsedOffset || hideable) {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setStateInternal(STATE_DRAGGING);
            } else {
                consumed[1] = currentTop - collapsedOffset;
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setStateInternal(STATE_COLLAPSED);
            }
        }
        dispatchOnSlide(child.getTop());
        lastNestedScrollDy = dy;
        nestedScrolled = true;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type) {
        // A sheet already at the expanded top is marked expanded whatever the target, and no
        // settle starts.
        if (child.getTop() == getExpandedOffset()) {
            setStateInternal(STATE_EXPANDED);
            return;
        }
        View scrollingChild = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        if (target != scrollingChild || !nestedScrolled) {
            return;
        }
        int top;
        int targetState;
        int currentTop = child.getTop();
        // An upward last step expands, or goes half-expanded if fitToContents is off and the top
        // is below the half-expanded top. Otherwise a hideable sheet may hide, a zero step picks a
        // nearby resting top, and a downward step collapses or, without fitToContents, takes
        // whichever of half-expanded and collapsed is nearer.
        if (lastNestedScrollDy > 0) {
            if (fitToContents || currentTop <= halfExpandedOffset) {
                top = getExpandedOffset();
                targetState = STATE_EXPANDED;
            } else {
                top = halfExpandedOffset;
                targetState = STATE_HALF_EXPANDED;
            }
        } else if (hideable && shouldHide(child, getYVelocity())) {
            top = parentHeight;
            targetState = STATE_HIDDEN;
        } else if (lastNestedScrollDy == 0) {
            if (fitToContents) {
                // Fit 800, collapsed 1872, top 1300: the distances are 500 and 572, so the sheet
                // expands.
                if (Math.abs(currentTop - fitToContentsOffset) < Math.abs(currentTop - collapsedOffset)) {
                    top = fitToContentsOffset;
                    targetState = STATE_EXPANDED;
                } else {
                    top = collapsedOffset;
                    targetState = STATE_COLLAPSED;
                }
            } else if (currentTop < halfExpandedOffset) {
                if (currentTop < Math.abs(currentTop - collapsedOffset)) {
                    top = expandedOffset;
                    targetState = STATE_EXPANDED;
                } else {
                    top = halfExpandedOffset;
                    targetState = STATE_HALF_EXPANDED;
                }
            } else if (Math.abs(currentTop - halfExpandedOffset) < Math.abs(currentTop - collapsedOffset)) {
                top = halfExpandedOffset;
                targetState = STATE_HALF_EXPANDED;
            } else {
                top = collapsedOffset;
                targetState = STATE_COLLAPSED;
            }
        } else if (fitToContents) {
            top = collapsedOffset;
            targetState = STATE_COLLAPSED;
        } else if (Math.abs(currentTop - halfExpandedOffset) < Math.abs(currentTop - collapsedOffset)) {
            top = halfExpandedOffset;
            targetState = STATE_HALF_EXPANDED;
        } else {
            top = collapsedOffset;
            targetState = STATE_COLLAPSED;
        }
        startSettlingAnimation(child, targetState, top, false);
        nestedScrolled = false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                                    float velocityX, float velocityY) {
        View scrollingChild = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        // Returning true swallows the list's fling while the sheet is not expanded. Once expanded,
        // the superclass decides; flings from other views are never consumed.
        return target == scrollingChild && (state != STATE_EXPANDED
                || super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY));
    }

    /**
     * 设置面板状态；布局尚未完成时延后到下一帧
     */
    public final void setState(int newState) {
        // Before the first layout, only resting states are stored, and STATE_HIDDEN only when
        // hideable; anything else is dropped. A collected view also drops the call.
        if (newState == state) {
            return;
        }
        if (viewRef == null) {
            if (newState == STATE_COLLAPSED || newState == STATE_EXPANDED || newState == STATE_HALF_EXPANDED
                    || (hideable && newState == STATE_HIDDEN)) {
                state = newState;
            }
            return;
        }
        V child = viewRef.get();
        if (child == null) {
            return;
        }
        ViewParent parent = child.getParent();
        if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(child)) {
            child.post(new DeferredCallback(this, child, newState));
        } else {
            settleToState(child, newState);
        }
    }

    public final void settleToState(View child, int targetState) {
        int top;
        if (targetState == STATE_COLLAPSED) {
            top = collapsedOffset;
        } else if (targetState == STATE_HALF_EXPANDED) {
            top = halfExpandedOffset;
            // A 900 px child in a 2000 px parent has fit 1100 and half 1000, so half-expanded
            // becomes expanded at 1100. Transient states, or hidden without hideable, throw.
            if (fitToContents && top <= fitToContentsOffset) {
                targetState = STATE_EXPANDED;
                top = fitToContentsOffset;
            }
        } else if (targetState == STATE_EXPANDED) {
            top = getExpandedOffset();
        } else if (hideable && targetState == STATE_HIDDEN) {
            top = parentHeight;
        } else {
            throw new IllegalArgumentException("Illegal state argument: " + targetState);
        }
        startSettlingAnimation(child, targetState, top, false);
    }

    public final void startSettlingAnimation(View child, int targetState, int top, boolean settleFromViewDragHelper) {
        // true uses settleCapturedViewAt, which ViewDragHelper allows only for its captured view;
        // false uses smoothSlideViewTo. If no movement starts, the target state applies at once.
        boolean startedSettling = viewDragHelper != null && (settleFromViewDragHelper
                ? viewDragHelper.settleCapturedViewAt(child.getLeft(), top)
                : viewDragHelper.smoothSlideViewTo(child, child.getLeft(), top));
        if (startedSettling) {
            setStateInternal(STATE_SETTLING);
            ViewCompat.postOnAnimation(child, new SettleRunnable(child, targetState));
        } else {
            setStateInternal(targetState);
        }
    }

    public final void setStateInternal(int newState) {
        // Callbacks and accessibility actions change only for resting states, and only once the
        // view is known.
        if (state == newState) {
            return;
        }
        state = newState;
        if (newState == STATE_DRAGGING || newState == STATE_SETTLING) {
            return;
        }
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null) {
            return;
        }
        updateAccessibilityActions(child);
        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).onStateChanged(newState);
        }
    }

    public final void dispatchOnSlide(int top) {
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null || callbacks.isEmpty()) {
            return;
        }
        float slideOffset;
        // The offset is 0 at collapsed, 1 at expanded and -1 at the parent bottom. Collapsed 1872
        // and expanded 800: top 1336 gives 536 / 1072 = 0.5. With parent 2000, top 1936 gives -64
        // / 128 = -0.5. A zero range reports 0.
        if (top > collapsedOffset) {
            int range = parentHeight - collapsedOffset;
            slideOffset = range == 0 ? 0f : (float) (collapsedOffset - top) / range;
        } else {
            int range = collapsedOffset - getExpandedOffset();
            slideOffset = range == 0 ? 0f : (float) (collapsedOffset - top) / range;
        }
        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).onSlide(child, slideOffset);
        }
    }

    public final boolean shouldHide(View child, float yvel) {
        if (skipCollapsed) {
            return true;
        }
        // A sheet above the collapsed top never hides unless skipCollapsed is set.
        if (child.getTop() < collapsedOffset) {
            return false;
        }
        // Collapsed 1872, peek 128, top 1900 at 1000 px/s project to 2000; 128 / 128 = 1.0 > 0.5,
        // so the sheet hides. Top 1880 at rest gives 0.06, so it stays.
        float newTop = child.getTop() + yvel * HIDE_FRICTION;
        return Math.abs(newTop - collapsedOffset) / (float) peekHeight > HIDE_THRESHOLD;
    }

    /**
     * 分页切换后重新查找当前页中可嵌套滚动的列表
     */
    public final void refreshScrollingChild() {
        V child = viewRef != null ? viewRef.get() : null;
        if (child != null) {
            nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        }
    }

    public final View findScrollingChild(View view) {
        // Depth-first search for the first visible view that takes part in nested scrolling. The
        // RecyclerView directly holding a ViewPager2's pages is never returned itself.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof NestedScrollingChild || ViewCompat.isNestedScrollingEnabled(view)) {
            if (!(view instanceof RecyclerView && view.getParent() instanceof ViewPager2)) {
                return view;
            }
        }
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // For an empty pager the index is -1, getChildAt gives null, and the search returns
            // null.
            View current = pager.getChildAt(Math.min(pagerPosition, pager.getChildCount() - 1));
            return findScrollingChild(current);
        }
        if (view instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) view;
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            // If the current item has no bound holder yet, no list is tracked until the next
            // search.
            RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
            return holder != null ? findScrollingChild(holder.itemView) : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    private float getYVelocity() {
        if (velocityTracker == null) {
            return 0;
        }
        // Pixels per second, capped at maximumVelocity.
        velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
        return velocityTracker.getYVelocity(activePointerId);
    }

    private void reset() {
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void updateAccessibilityActions(V child) {
        // Both actions are cleared first, then expand is offered unless expanded and collapse
        // unless collapsed, so half-expanded and hidden offer both.
        ViewCompat.removeAccessibilityAction(child, AccessibilityNodeInfoCompat.ACTION_COLLAPSE);
        ViewCompat.removeAccessibilityAction(child, AccessibilityNodeInfoCompat.ACTION_EXPAND);
        if (state != STATE_EXPANDED) {
            ViewCompat.replaceAccessibilityAction(child, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND,
                    null, new SheetAccessibilityCommand(this, STATE_EXPANDED));
        }
        if (state != STATE_COLLAPSED) {
            ViewCompat.replaceAccessibilityAction(child, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE,
                    null, new SheetAccessibilityCommand(this, STATE_COLLAPSED));
        }
    }

    private final class SettleRunnable implements Runnable {
        private final View view;
        private final int targetState;

        SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            // The runnable reposts itself each animation frame until continueSettling returns
            // false, then reports targetState.
            if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                setStateInternal(targetState);
            }
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(int newState);

        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    }

    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        public final int state;

        /**
         * Reads in the order writeToParcel writes: superclass state first, then the int state.
         */
        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            state = source.readInt();
        }

        public SavedState(Parcelable superState, int state) {
            super(superState);
            this.state = state;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
        }
    }
}
