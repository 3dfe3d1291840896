/*
 * Robolectric tests of the home screen's Go sheet. They cover the avoid-navigation entry, planning
 * a smart route from a favourite route or a history place, deleting one history place, the sign-in
 * and membership gates, the cruise trial count, and the avoid switch's round trip to the server.
 * setUp starts the local server and sets the rider's last known position to 39.9834, 116.3168.
 * tearDown clears the shared user cache, so sign-ins and setVip(true) do not carry into the next
 * test. The static helpers are package-private and can be used by other classes in the package.
 */
package com.lorranor.belvinor.main.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.collect.body.AddCollectBody;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.favorites.ui.route.RouteCollectToGoListFragment;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.main.ui.home.HomeViewModel;
import com.lorranor.belvinor.main.ui.home.MotuRouteResultFragmentDialog;
import com.lorranor.belvinor.main.ui.search.history.TipHistoryToGoListFragment;
import com.lorranor.belvinor.user.vip.VIPServiceActivity;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.utils.JsonUtil;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import app.db.UserDataHolder;

/** The "Go" sheet; a member picks a favourite route or a place from the history, and it is planned as a smart (avoid) route on the map. */
@RunWith(RobolectricTestRunner.class)
public class GoSheetTest {

    private LocalServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
        Rider.agreedAndPastFirstRun(app);
        // The favourite route added in the first test starts at these same coordinates.
        Rider.lastKnownLocation(app, 39.9834, 116.3168);
    }

    @After
    public void tearDown() {
        UserDataHolder.userDataCache.clearUserData();
    }

    /** The Go button, then "avoid navigation" in its sheet. */
    static void openAvoidNavigation(HomeMainActivity activity) {
        // The sheet is looked up right after the tap, so it must already be added; otherwise sheet
        // is null and the next line throws NullPointerException.
        Rider.tap(activity.mBinding.imgBtnGo);
        CommonResBottomSheetDialogFragment sheet = (CommonResBottomSheetDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("GoBottomSheetDialogFragment");
        // What this entry does depends on the rider: it starts sign-in, the VIP page, or the
        // go-history panel, as avoidNavigationNeedsSignInThenMembership shows.
        Rider.tap(sheet.content.findViewById(R.id.layout_motu_navi));
    }

    /**
     * Returns null until the "收藏" tab has been selected and its list fragment added.
     */
    static RouteCollectToGoListFragment favourites(HomeMainActivity activity) {
        return shown(activity, RouteCollectToGoListFragment.class);
    }

    /** A searched place as the search history stores it. */
    private static Tip historyPlace(String poiId, String name, double latitude, double longitude) {
        Tip tip = new Tip();
        tip.setID(poiId);
        tip.setName(name);
        // LatLonPoint takes latitude first; setPostion is the map library's own spelling.
        tip.setPostion(new LatLonPoint(latitude, longitude));
        return tip;
    }

    /**
     * Searches only fragments added directly to the activity's manager, not child managers, and
     * returns the first one of the given type or null.
     */
    static <T extends Fragment> T shown(HomeMainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void memberPicksAFavouriteRouteAndGetsASmartRoute() throws Exception {
        Rider.signIn(server, "13800138301");
        UserDataHolder.userDataCache.setVip(true); // a paid member, set by the test itself
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = activity.homeFragment;
        // The route is added through the home view model's own service, so it uses the signed-in
        // rider's token. Positions are written longitude first, so "116.3168,39.9834" is the
        // rider's set position.
        io.reactivex.rxjava3.core.Observable<?> add = home.viewModel.repository.collectService.addCollectRoute(
                new AddCollectBody(13, "中关村", "116.3168,39.9834", "颐和园", "116.275461,39.999982", "", "010", "010"));
        // blockingFirst waits for the server's reply, so the favourite exists before the sheet
        // loads its list.
        add.blockingFirst();

        openAvoidNavigation(activity);
        // As a signed-in member, the entry adds goHistoryFragment and shows the scene panel,
        // unlike the gated cases below.
        assertTrue(activity.goHistoryFragment.isAdded());
        assertEquals(View.VISIBLE, activity.mBinding.layoutSceneContent.getVisibility());
        activity.goHistoryFragment.binding.tablayoutTitle.getTabAt(1).select(); // the "收藏" tab
        // getItem(0) is checked as well as the count, so the click below has a bound item to act
        // on.
        Rider.waitFor(() -> favourites(activity) != null && favourites(activity).routeAdapter.getItemCount() > 0
                && favourites(activity).routeAdapter.getItem(0) != null);

        // picking the route hands it to the map, which plans it as a smart route
        RouteCollectToGoListFragment list = favourites(activity);
        // Advances the main looper's clock by one second, so tasks posted with delays up to then
        // run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BaseQuickAdapter adapter = list.routeAdapter;
        // Calls the item-click listener directly for position 0, passing the recycler as the
        // clicked view.
        adapter.getOnItemClickListener().onClick(adapter, list.binding.collectRouteRecycler, 0);
        Rider.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("MotuRouteResultFragmentDialog") != null);
        // Planning hides the scene panel and shows the route result in the home fragment's child
        // manager.
        assertEquals(View.GONE, activity.mBinding.layoutSceneContent.getVisibility());
        assertTrue(home.binding.switchNaviDefaultAndMotu.isChecked());
        // A favourite route carries its own start name, so the start reads "中关村" and not the
        // rider's position.
        assertEquals("中关村", home.naviParamsFragment.binding.startText.getText().toString());
        assertEquals("颐和园", home.naviParamsFragment.binding.endText.getText().toString());
        MotuRouteResultFragmentDialog result = (MotuRouteResultFragmentDialog)
                home.getChildFragmentManager().findFragmentByTag("MotuRouteResultFragmentDialog");
        assertTrue("smart route planned", result.success);
        assertEquals("避让路线", home.routeInfoAdapter.getItem(0).name);
    }

    @Test
    public void memberPicksFromHistoryAndGetsASmartRoute() throws Exception {
        Rider.signIn(server, "13800138304");
        UserDataHolder.userDataCache.setVip(true); // a paid member, set by the test itself
        Tip summerPalace = historyPlace("B000A7BD6C", "颐和园", 39.999982, 116.275461);
        // The history is stored as a JSON list of Tip objects, the same form the history list
        // reads.
        GeneralCacheHolder.setSearchHistory(JsonUtil.toJson(new ArrayList<>(List.of(summerPalace))));
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = activity.homeFragment;

        openAvoidNavigation(activity); // the "历史记录" tab shows first
        Rider.waitFor(() -> shown(activity, TipHistoryToGoListFragment.class) != null
                && shown(activity, TipHistoryToGoListFragment.class).adapter.getItemCount() > 0);
        TipHistoryToGoListFragment list = shown(activity, TipHistoryToGoListFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BaseQuickAdapter adapter = list.adapter;
        adapter.getOnItemClickListener().onClick(adapter, list.binding.tipHistoryRecycler, 0);
        Rider.waitFor(() -> home.poiMarker != null); // the place is looked up, then planned half a second later
        // Moves the main looper's clock past the half-second delay, so the planning task runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Rider.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("MotuRouteResultFragmentDialog") != null);
        assertTrue(home.binding.switchNaviDefaultAndMotu.isChecked());
        // A history place gives only a destination, so the route starts from the rider's position.
        assertEquals("我的位置", home.naviParamsFragment.binding.startText.getText().toString());
        assertEquals("颐和园", home.naviParamsFragment.binding.endText.getText().toString());
        assertTrue("smart route planned", ((MotuRouteResultFragmentDialog)
                home.getChildFragmentManager().findFragmentByTag("MotuRouteResultFragmentDialog")).success);
    }

    @Test
    public void deletingAHistoryPlaceKeepsAnotherOfTheSameName() throws Exception {
        Rider.signIn(server, "13800138305");
        UserDataHolder.userDataCache.setVip(true); // a paid member, set by the test itself
        // Both stations share a name but have different POI ids, so deleting by name would remove
        // both.
        Tip chaoyang = historyPlace("B000A9JE1T", "中国石化加油站", 39.919020, 116.500310);
        Tip longhua = historyPlace("B00155M0Q5", "中国石化加油站", 31.175000, 121.452000);
        GeneralCacheHolder.setSearchHistory(JsonUtil.toJson(new ArrayList<>(List.of(chaoyang, longhua))));
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // a long press on the first station, then "delete" in the confirm sheet
        openAvoidNavigation(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the history list loads a moment later
        TipHistoryToGoListFragment list = shown(activity, TipHistoryToGoListFragment.class);
        BaseQuickAdapter adapter = list.adapter;
        // Position 0 is the first stored entry, the Chaoyang station with id B000A9JE1T.
        adapter.getOnItemLongClickListener().onLongClick(adapter, list.binding.tipHistoryRecycler, 0);
        Rider.idle();
        CommonResBottomSheetDialogFragment confirm = (CommonResBottomSheetDialogFragment)
                list.getChildFragmentManager().findFragmentByTag("DeleteSearchPoiHistoryConfirmDialog");
        Rider.tap(confirm.content.findViewById(R.id.btn_dialog_delete));
        String history = GeneralCacheHolder.getSearchHistory();
        // The check goes by POI id, and the stored JSON is the failure message, so a failure shows
        // what was kept.
        assertFalse(history, history.contains("B000A9JE1T"));
        assertTrue(history, history.contains("B00155M0Q5"));
    }

    @Test
    public void avoidNavigationNeedsSignInThenMembership() throws Exception {
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        openAvoidNavigation(activity);
        // When signed out, the entry only starts sign-in and never adds goHistoryFragment.
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.goHistoryFragment);

        Rider.signIn(server, "13800138302");
        // getNextStartedActivity removed the sign-in intent, so this assertion sees only the
        // intent from the second tap. A rider who is signed in but not a member is sent to
        // VIPServiceActivity.
        openAvoidNavigation(activity);
        assertEquals(VIPServiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.goHistoryFragment);
    }
    @Test
    public void cruiseTrialSheetShowsTheTrialsLeft() throws Exception {
        Rider.signIn(server, "13800138305"); // not a member: three cruise trials left
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Rider.tap(activity.mBinding.imgBtnGo);
        CommonResBottomSheetDialogFragment go = (CommonResBottomSheetDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("GoBottomSheetDialogFragment");
        // The cruise entry opens a second sheet, tagged
        // "AimlessExperienceBottomSheetDialogFragment", which shows the trial count.
        Rider.tap(go.content.findViewById(R.id.layout_automatic_cruise));
        shadowOf(Looper.getMainLooper()).idle();
        View trial = ((CommonResBottomSheetDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("AimlessExperienceBottomSheetDialogFragment")).content;
        assertEquals("3", ((TextView) trial.findViewById(R.id.txt_exp_count)).getText().toString());
        // isShown also checks every ancestor, so it confirms the count is really visible inside
        // the sheet.
        assertTrue(trial.findViewById(R.id.txt_exp_count).isShown());
        assertFalse("体验结束 hidden while trials are left", trial.findViewById(R.id.txt_exp_end).isShown());
    }

    @Test
    public void sheetAvoidSwitchGetsTheServersAnswer() throws Exception {
        // This overrides setUp's position for both providers, so whichever one the app reads gives
        // Shenzhen.
        Location shenzhen = new Location(LocationManager.GPS_PROVIDER); // a city without avoid navigation
        shenzhen.setLatitude(22.5410);
        shenzhen.setLongitude(114.0510);
        shenzhen.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, shenzhen);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, shenzhen);
        Rider.signIn(server, "13800138303");
        UserDataHolder.userDataCache.setVip(true); // a paid member, set by the test itself
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        openAvoidNavigation(activity);
        CompoundButton viaduct = activity.goHistoryFragment.binding.includeNaviAvoidStrategy.elevatedSwitch;
        // The viaduct switch starts checked for this rider.
        assertTrue(viaduct.isChecked());

        // off is kept on the phone; on asks the server, which refuses it here, and the switch can be used again
        press(viaduct);
        // Turning the switch off is settled on the phone: it unchecks at once and stays enabled.
        assertFalse(viaduct.isChecked());
        assertTrue(viaduct.isEnabled());
        press(viaduct);
        // Turning it on disables the switch until the server answers; waiting for it to be enabled
        // again means the reply has arrived.
        Rider.waitFor(viaduct::isEnabled);
        // The reply is posted to favoriteResult as a SwitchChangeMotuNaviTypeResult, whose success
        // flag and message come from the server.
        HomeViewModel.SwitchChangeMotuNaviTypeResult answer = (HomeViewModel.SwitchChangeMotuNaviTypeResult)
                activity.goHistoryFragment.viewModel.favoriteResult.getValue();
        assertFalse(answer.success);
        assertEquals("该城市暂未开通避让导航", answer.message);
    }

    /**
     * Wraps the tap in setPressed(true) and setPressed(false), so isPressed() is true while the
     * check changes and false again afterwards.
     */
    private static void press(CompoundButton button) {
        button.setPressed(true);
        Rider.tap(button);
        button.setPressed(false);
    }
}
