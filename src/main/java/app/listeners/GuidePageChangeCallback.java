/*
 * Keeps the intro screen's icon, title, description and page indicators in step with the selected
 * ViewPager2 page. It reads the activity's parallel arrays at the page index.
 */
package app.listeners;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.startapp.FunctionIntroductionActivity;

public final class GuidePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final FunctionIntroductionActivity activity;

    public GuidePageChangeCallback(FunctionIntroductionActivity functionIntroductionActivity) {
        this.activity = functionIntroductionActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        FunctionIntroductionActivity introActivity = this.activity;
        // Each array is bounds-checked on its own, so a page beyond one array's length leaves that
        // view unchanged.
        if (position < introActivity.iconIds.length) {
            introActivity.iconView.setImageResource(introActivity.iconIds[position]);
        }
        if (position < introActivity.titles.length) {
            introActivity.labelView.setText(introActivity.titles[position]);
        }
        if (position < introActivity.descriptions.length) {
            introActivity.messageView.setText(introActivity.descriptions[position]);
        }
        ImageView[] indicators = introActivity.indicatorViews;
        // With three indicators and position 1, index 1 gets the selected drawable and indices 0
        // and 2 get the plain one. A null array or an out-of-range position skips the loop.
        if (position >= 0 && indicators != null && position <= indicators.length - 1) {
            for (int index = 0; index < introActivity.indicatorViews.length; index++) {
                if (index == position) {
                    introActivity.indicatorViews[index].setImageResource(R.drawable.ic_indicator_selected);
                } else {
                    introActivity.indicatorViews[index].setImageResource(R.drawable.ic_indicator);
                }
            }
        }
    }
}
