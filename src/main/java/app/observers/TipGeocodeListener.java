/*
 * Runs on global layout passes for one of three screens, selected by kind, with target cast to the
 * matching type: 0 for the route fragment, 1 for the search activity, 2 for the city dialog, while
 * other kinds do nothing. Kind 0 posts a pager scroll for the current page, kind 1 tracks the
 * visible window height to set hideMap, and kind 2 re-pads the city list when its height changes.
 */
package app.observers;

import android.content.Context;
import android.graphics.Rect;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranor.belvinor.main.ui.routing.motu.GoHistoryAndFavoriteRouteFragment;
import com.lorranor.belvinor.search.SearchWayActivity;
import com.lorranor.belvinor.user.district.CitySelectDialogFragment;
import com.lorranor.belvinor.utils.PixelUtil;

import callbacks.PagerScrollRunnable;

public final class TipGeocodeListener implements ViewTreeObserver.OnGlobalLayoutListener{
    public final Object target;
    public final int kind;
    public TipGeocodeListener(int kind, Object target)
    {
        this.kind=kind;
        this.target=target;
    }
    @Override
    final public void onGlobalLayout() {
        // Kind and target must match; any other pairing throws ClassCastException at the first
        // cast.
        switch (kind)
        {
            case 0:
            {
                if (((GoHistoryAndFavoriteRouteFragment)target).binding != null) {
                    // Uses the pager's current item as the index, so the fragments array must
                    // reach that far; the work matches what LocationUpdateListener does on page
                    // selection.
                    Fragment f = ((GoHistoryAndFavoriteRouteFragment)target).pagerAdapter.fragments[((GoHistoryAndFavoriteRouteFragment)target).binding.viewPagerList.getCurrentItem()];
                    if (f != null && f.getView() != null && ((GoHistoryAndFavoriteRouteFragment)target).binding != null){
                        View v = f.getView();
                        ViewPager2 viewpager = ((GoHistoryAndFavoriteRouteFragment)target).binding.viewPagerList;
                        if (null != v) {
                            v.post(new PagerScrollRunnable(v, viewpager, 1, false));
                        }
                    }
                }
            }
                break;
            case 1:
            {
                Rect r = new Rect();
                ((SearchWayActivity)target).decorView.getWindowVisibleDisplayFrame(r);
                // The visible frame shrinks when something such as the keyboard covers the window,
                // so its height is compared with the last recorded one.
                int screenHeight = r.height();
                // The first pass only records a baseline height.
                if (((SearchWayActivity)target).decorViewHeight == 0) {
                    ((SearchWayActivity)target).decorViewHeight = screenHeight;
                    return;
                }
                if (((SearchWayActivity)target).decorViewHeight == screenHeight) {
                    //相等 不处理
                    return;
                }
                // Example: a baseline of 2000 px and a visible height of 1200 px differ by 800,
                // over 200, so hideMap is set and 1200 becomes the new baseline.
                if ((((SearchWayActivity)target).decorViewHeight - screenHeight) > 200) { // 如果当前高度和原始高度差值大于200，说明键盘弹出了
                    ((SearchWayActivity)target).hideMap = true; //隐藏地图
                    ((SearchWayActivity)target).decorViewHeight = screenHeight;
                    return;
                }
                // A rise of more than 200 px clears hideMap, shows the map layout only if ready is
                // set, and updates the baseline; changes of 200 or less keep the old baseline, so
                // small drifts add up until one crosses 200.
                if ((screenHeight - ((SearchWayActivity)target).decorViewHeight) > 200) {
                    ((SearchWayActivity)target).hideMap = false;
                    if(((SearchWayActivity)target).ready){
                        ((SearchWayActivity)target).mapLayout.setVisibility(View.VISIBLE);
                    }
                    ((SearchWayActivity)target).decorViewHeight = screenHeight;
                    return;
                }
            }
                break;
            case 2:
            {
                if (((CitySelectDialogFragment)target).binding == null) {
                    return;
                }
                int height = ((CitySelectDialogFragment)target).binding.contentListLayout.getHeight();
                // selectedTabIndex holds the last handled list height here, so later layout passes
                // with the same height do nothing, including the one these setPadding calls
                // request.
                if (height != ((CitySelectDialogFragment)target).selectedTabIndex) {
                    int padingBottom;
                    WindowManager   wm = (WindowManager) ((CitySelectDialogFragment)target).requireContext().getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(dm);
                    // Example: a 2400 px display gives a 1920 px limit, so a 2000 px list gets 50
                    // dp under the buttons and a bottom padding of that plus the confirm button
                    // height, while a shorter list uses the button layout's own height.
                    if (height > (dm.heightPixels * 0.8f)) {
                        int dp50 = PixelUtil.dpToPx(50);
                        ((CitySelectDialogFragment)target).binding.bottomButtonLayout.setPadding(0, 0, 0, dp50);
                        padingBottom = dp50 + ((CitySelectDialogFragment)target).binding.confirmButton.getHeight();

                    } else {
                        ((CitySelectDialogFragment)target).binding.bottomButtonLayout.setPadding(0, 0, 0, 0);
                        padingBottom = ((CitySelectDialogFragment)target).binding.bottomButtonLayout.getHeight();
                    }
                    // The top padding clears the tab layout plus 10 px.
                    int padingTop = ((CitySelectDialogFragment)target).binding.districtTitleTabLayout.getHeight() + 10;
                    ((CitySelectDialogFragment)target).binding.contentListLayout.setPadding(0, padingTop, 0, padingBottom);
                    ((CitySelectDialogFragment)target).selectedTabIndex = height;
                }
            }
                break;
            case 3:
                // BasePopup's own layout listener (merged here by R8); the real BasePopup runs its own
                break;
            default:
                // the GDT native ad adapter's own media-view layout listener (merged here by R8); the
                // ad adapter library registers its own
                break;
        }

    }
}
