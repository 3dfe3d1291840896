/*
 * Fills the explore details screen each time a detail result arrives. It copies the title, text,
 * creator, avatar, like, favorite, address and date into the activity's binding, starts an
 * asynchronous weather lookup for the city, and builds category tag views. It then sets up the
 * image banner and defers the map marker until the map has loaded. A null result is ignored, so
 * the screen keeps its earlier contents. The activity given at construction owns the binding and
 * the map used throughout.
 */
package s2;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.bumptech.glide.Glide;
import com.lorranor.api.explore.entity.LxVisitScenicspotCategoriesBean;
import com.lorranor.api.explore.response.ExploreDetailResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityExploreDetailsBinding;
import com.lorranor.belvinor.explore.details.ExploreDetailsActivity;
import com.lorranor.belvinor.glide.GlideRequest;
import com.lorranor.belvinor.glide.GlideRequests;
import com.lorranor.belvinor.utils.DateUtils;
import com.lorranor.belvinor.utils.PixelUtil;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

public final class ExploreDetailsObserver implements Observer {

    public final ExploreDetailsActivity activity;

    public ExploreDetailsObserver(ExploreDetailsActivity exploreDetailsActivity) {
        this.activity = exploreDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ExploreDetailResult exploreDetailResult = (ExploreDetailResult) obj;
        // A null result skips every update below.
        if (exploreDetailResult != null) {
            // Status fields treat 0 as the active value. creatorIsPro 0 shows the VIP badge, where
            // visibility 0 is View.VISIBLE and 8 is View.GONE. A likeStatus or collectStatus of 0
            // checks its box, and null leaves the box unchecked. The like count is turned into
            // text by string concatenation.
            ExploreDetailsActivity exploreDetailsActivity = this.activity;

            ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).tvTitle.setText(exploreDetailResult.getTitle());
            ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).tvContent.setText(exploreDetailResult.getDescription());
            ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).tvUserName.setText(exploreDetailResult.getCreatorName());

            ((GlideRequest) ((GlideRequests) Glide.with(exploreDetailsActivity)).load(exploreDetailResult.getCreatorPhoto()).circleCrop()).placeholder(R.drawable.ic_head_empty).error(R.drawable.ic_head_empty).into(((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).imgUserPhoto);

            ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).imgUserVip.setVisibility(exploreDetailResult.getCreatorIsPro() == 0 ? 0 : 8);
            ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).checkedZan.setChecked(exploreDetailResult.getLikeStatus() != null && exploreDetailResult.getLikeStatus() == 0);
            ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).checkedZan.setText("" + exploreDetailResult.getLikeCount());
            ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).checkedFavorite.setChecked(exploreDetailResult.getCollectStatus() != null && exploreDetailResult.getCollectStatus() == 0);
            ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).tvAddress.setText(exploreDetailResult.getLocation());
            ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).txtCreateTime.setText(DateUtils.formatDate(exploreDetailResult.getCreateTime(), "yyyy-MM-dd"));

            String cityName = exploreDetailResult.getCityName();


            // With no city name, the temperature text is hidden (8 is View.GONE) and a fixed
            // weather icon is shown instead of running a search.
            if (TextUtils.isEmpty(cityName)) {
                ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).txtWeatherTemperature.setVisibility(8);
                ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).imgWeatherIcon.setImageResource(R.drawable.ic_weather_68);
            } else {
                // If building the weather search throws an AMapException, it is caught and the
                // weather views are left as they were.
                try {


                    WeatherSearchQuery weatherSearchQuery = new WeatherSearchQuery(cityName, 1);


                    WeatherSearch weatherSearch = new WeatherSearch(exploreDetailsActivity);


                    weatherSearch.setQuery(weatherSearchQuery);


                    ExploreDetailsActivity finalExploreDetailsActivity = exploreDetailsActivity;


                    WeatherUpdater listener = new WeatherUpdater(finalExploreDetailsActivity);


                    // The listener is attached before the search starts so that the asynchronous
                    // result is delivered. WeatherUpdater is given the activity.
                    weatherSearch.setOnWeatherSearchListener(listener);

                    // The search runs asynchronously, so the rest of this method continues before
                    // any weather result comes back.
                    weatherSearch.searchWeatherAsyn();
                } catch (AMapException e) {
                }
            }

            // Tags are built only when the category list is non-null and non-empty. Otherwise the
            // tag flow keeps whatever ids it already referenced.
            if (exploreDetailResult.getLxVisitScenicspotCategories() != null && exploreDetailResult.getLxVisitScenicspotCategories().size() > 0) {
                ArrayList<Integer> arrayList = new ArrayList<>();

                // Padding is 8dp on the left and right and 5dp on the top and bottom, converted to
                // pixels once outside the loop.
                int dpToPx = PixelUtil.dpToPx(8.0f);
                int dpToPx2 = PixelUtil.dpToPx(5.0f);
                for (int i = 0; i < exploreDetailResult.getLxVisitScenicspotCategories().size(); i++) {
                    LxVisitScenicspotCategoriesBean lxVisitScenicspotCategoriesBean = (LxVisitScenicspotCategoriesBean) exploreDetailResult.getLxVisitScenicspotCategories().get(i);
                    TextView textView = new TextView(exploreDetailsActivity);
                    // Each tag is created in code, so it needs a generated id before it can be
                    // referenced by id below.
                    textView.setId(View.generateViewId());
                    textView.setPadding(dpToPx, dpToPx2, dpToPx, dpToPx2);
                    textView.setGravity(4);
                    textView.setTextSize(12.0f);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setTextColor(exploreDetailsActivity.getColor(R.color.res_txt_green));
                    textView.setBackgroundResource(R.drawable.shape_corner_fffaf3);
                    textView.setText(lxVisitScenicspotCategoriesBean.getName());
                    ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).layoutInfoContentConstraint.addView(textView);
                    // Ids are collected in category order; two categories give [idA, idB].
                    arrayList.add(textView.getId());
                }
                // R.id.tv_note is inserted first, so two categories give [tv_note, idA, idB] and
                // the note view leads the tags in the referenced order.
                arrayList.add(0, R.id.tv_note);
                ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).flowTypeTags.setReferencedIds(arrayList.stream().mapToInt(new IntegerIntConverter()).toArray());
            }
            ((ActivityExploreDetailsBinding) exploreDetailsActivity.binding).banner.setAdapter(new ImageBannerAdapter(exploreDetailResult.getImageJson())).addBannerLifecycleObserver(exploreDetailsActivity).setIndicator(new CircleIndicator(exploreDetailsActivity));
            // The marker waits until the map has loaded. The listener gets this observer so it can
            // reach the activity's map and targetLatLng.
            exploreDetailsActivity.aMap.setOnMapLoadedListener(new MapLoadedMarkerListener(this, exploreDetailResult));
        }
    }
}
