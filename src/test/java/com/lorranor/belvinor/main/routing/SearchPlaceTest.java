/*
 * Drives the home search box under Robolectric: typed text brings input tips, a picked tip or a
 * submitted keyword reaches the place card on the map, and the keyword goes into the search
 * history. The first test also saves two places through the card's heart and reads them back
 * through a fresh favourites view model. The second test checks which screen a submitted keyword
 * leads to: nothing for a blank one, the card for one match, or the results map for several.
 */
package com.lorranor.belvinor.main.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListViewModel;

import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.main.ui.search.SearchPoiFragment;
import com.lorranor.belvinor.search.SearchPoiShowMapFragment;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Search a place from the home map's search box; the pick is kept in the history and shown on the map card, whose heart saves it. */
@RunWith(RobolectricTestRunner.class)
public class SearchPlaceTest {

    /**
     * Kept so the first test can sign in against this local server before saving places.
     */
    private LocalServer server;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
        Rider.agreedAndPastFirstRun(app);
        Rider.lastKnownLocation(app, 39.9150, 116.4040);
    }

    /** A tap on a list row, through the adapter's own row click handler. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void clickItem(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // not a double tap
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        adapter.getOnItemClickListener().onClick(adapter, list, position);
    }

    @Test
    public void searchPickShowsThePlaceCardAndKeepsHistory() throws Exception {
        // Clearing first means the contains check below can only pass from this test's own search.
        GeneralCacheHolder.setSearchHistory(null);
        Rider.signIn(server, "13800138410");
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = activity.homeFragment;

        // The search screen is placed in the activity's layout_scene_content, which the next
        // assertions read.
        home.binding.txtSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchPoiFragment search = activity.searchPoiFragment;
        assertNotNull("search screen shown", search);
        assertEquals(View.VISIBLE, activity.mBinding.layoutSceneContent.getVisibility());

        // typing asks for input tips; a tip picked from the list is looked up and handed back to the map
        search.binding.editSearch.setText("天安门");
        Rider.waitFor(() -> search.tipAdapter.getItemCount() > 0 && search.tipAdapter.getItem(0) != null);
        assertEquals("天安门", search.tipAdapter.getItem(0).getName());
        // The picked tip is looked up and handed back to the map, after which the place card
        // appears on the home fragment.
        clickItem(search.binding.recyclerTip, 0);
        Rider.waitFor(() -> home.poiInfoFragment != null && home.poiInfoFragment.binding != null);

        assertEquals("天安门", home.binding.txtSearch.getText().toString());
        assertEquals("天安门", home.poiInfoFragment.binding.nameText.getText().toString());
        // Once the pick reaches the map, the search container is hidden again.
        assertEquals(View.GONE, activity.mBinding.layoutSceneContent.getVisibility());
        assertTrue(GeneralCacheHolder.getSearchHistory(), GeneralCacheHolder.getSearchHistory().contains("天安门"));

        // the card's heart saves the place; a second place searched while the card is open takes the
        // card with its heart cleared, and its heart saves that place too
        Rider.tap(home.poiInfoFragment.binding.collectPointButton);
        Rider.waitFor(home.poiInfoFragment.binding.collectPointButton::isChecked);
        Rider.tap(home.binding.txtSearch);
        search.binding.editSearch.setText("故宫博物院");
        // The search button submits the typed keyword without picking a tip, and "故宫博物院" has one
        // match, so the open card is refilled with it.
        Rider.tap(search.binding.txtBtnSearch);
        Rider.waitFor(() -> "故宫博物院".equals(home.poiInfoFragment.binding.nameText.getText().toString()));
        // The card keeps the same button but clears it for the new place; a checked heart here
        // would mean the first place's state had carried over.
        assertFalse(home.poiInfoFragment.binding.collectPointButton.isChecked());
        Rider.tap(home.poiInfoFragment.binding.collectPointButton);
        Rider.waitFor(home.poiInfoFragment.binding.collectPointButton::isChecked);
        // A new view model loads the saved places back from the server, independent of the card
        // that saved them.
        PointCollectListViewModel points = new PointCollectListViewModel(RuntimeEnvironment.getApplication());
        points.loadPoints();
        Rider.waitFor(() -> points.pointList.getValue() != null);
        assertEquals(2, ((List<?>) points.pointList.getValue()).size());
        // Item 0 is the second place saved, so the list comes back newest first.
        CollectPointItemResult saved = (CollectPointItemResult) ((List<?>) points.pointList.getValue()).get(0);
        assertEquals("故宫博物院", saved.getName());
        // The saved position is "longitude,latitude", the same format AddCollectBody uses in the
        // AMap test.
        assertEquals("116.397155,39.916345", saved.getPos());
        assertEquals("010", saved.getCityCode());
    }
    @Test
    public void submittedKeywordGoesToTheCardOrToTheResultsMap() throws Exception {
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = activity.homeFragment;
        Rider.tap(home.binding.txtSearch);
        SearchPoiFragment search = activity.searchPoiFragment;

        // an empty keyword searches nothing
        search.binding.editSearch.setText("  ");
        Rider.tap(search.binding.txtBtnSearch);
        // A whitespace-only keyword adds no back stack entry to the search screen and creates no
        // place card.
        assertEquals(0, search.getChildFragmentManager().getBackStackEntryCount());
        assertEquals(null, home.poiInfoFragment);

        // one match goes straight to the map card
        search.binding.editSearch.setText("故宫博物院");
        Rider.tap(search.binding.txtBtnSearch);
        Rider.waitFor(() -> home.poiInfoFragment != null && home.poiInfoFragment.binding != null);
        assertEquals("故宫博物院", home.poiInfoFragment.binding.nameText.getText().toString());

        // several matches open the results map inside the search screen
        Rider.tap(home.binding.txtSearch);
        // Tapping the search box again after the card is shown brings the search container back.
        assertEquals(View.VISIBLE, activity.mBinding.layoutSceneContent.getVisibility());
        search.binding.editSearch.setText("北京");
        Rider.tap(search.binding.txtBtnSearch);
        // Several matches open the results map inside the search screen's own child container
        // instead of going to the home card.
        Rider.waitFor(() -> search.getChildFragmentManager().findFragmentById(R.id.fragment_content_map_and_favorites)
                instanceof SearchPoiShowMapFragment);
        assertEquals(View.GONE, search.binding.layoutRootSearch.getVisibility());
        // The history string holds the newer keyword first: "北京" was submitted after "故宫博物院", so
        // it sits at a lower index.
        assertTrue(GeneralCacheHolder.getSearchHistory().indexOf("北京") < GeneralCacheHolder.getSearchHistory().indexOf("故宫博物院"));
    }
}
