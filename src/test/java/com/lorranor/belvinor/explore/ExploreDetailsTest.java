package com.lorranor.belvinor.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.amap.api.services.core.LatLonPoint;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.explore.details.ExploreDetailsActivity;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import app.db.UserDataHolder;

/** A check-point's detail page: the point and its city's weather, like, collect, go there. */
@RunWith(RobolectricTestRunner.class)
public class ExploreDetailsTest {

    private LocalServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
    }

    /** The detail page of check-point 2 (妙峰山, Beijing), once the server's answer is shown. */
    private ExploreDetailsActivity open() throws InterruptedException {
        ActivityController<ExploreDetailsActivity> controller = Robolectric.buildActivity(ExploreDetailsActivity.class,
                new Intent(app, ExploreDetailsActivity.class).putExtra("id", 2L)).create();
        ExploreDetailsActivity page = controller.get();
        // the server answers before the map has loaded (the page puts its marker in when the map loads)
        Rider.waitFor(() -> page.viewModel.detailData.getValue() != null);
        controller.start().postCreate(null).resume().visible();
        Rider.waitFor(() -> page.viewModel.collectState.getValue() != null);
        return page;
    }

    @Test
    public void likeAndCollectAreKeptAndGoThereOpensTheRoute() throws Exception {
        Rider.signIn(server, "13800240001");
        Rider.gpsFix(app, 39.909, 116.397); // the rider stands in Beijing (Tian'anmen)
        ExploreDetailsActivity page = open();
        assertEquals("盘山公路", page.binding.tvTitle.getText().toString());
        Rider.waitFor(() -> "12°c".equals(page.binding.txtWeatherTemperature.getText().toString()));
        assertFalse(page.binding.checkedZan.isChecked());
        assertFalse(page.binding.checkedFavorite.isChecked());
        String liked = String.valueOf(Integer.parseInt(page.binding.checkedZan.getText().toString()) + 1);

        page.onDebouncedClick(page.binding.checkedZan);
        Rider.waitFor(() -> liked.equals(page.binding.checkedZan.getText().toString()));
        page.onDebouncedClick(page.binding.checkedFavorite);
        Rider.waitFor(() -> Boolean.TRUE.equals(page.viewModel.collectState.getValue()));
        assertEquals("收藏成功", Rider.lastToast());

        // opened again, the page shows what the server kept
        ExploreDetailsActivity again = open();
        assertTrue(again.binding.checkedZan.isChecked());
        assertEquals(liked, again.binding.checkedZan.getText().toString());
        assertTrue(again.binding.checkedFavorite.isChecked());

        // go there: the home screen plans the route to the point (the page knows it once its map has loaded)
        Rider.waitFor(() -> again.targetLatLng != null);
        again.onDebouncedClick(again.binding.btnGoNavi);
        Intent go = shadowOf(again).getNextStartedActivity();
        assertEquals(HomeMainActivity.class.getName(), go.getComponent().getClassName());
        assertEquals("盘山公路", go.getStringExtra("com.lorranor.belvinor.main.MainActivity.DESTINATION_DATA_NAME"));
        LatLonPoint to = go.getParcelableExtra("com.lorranor.belvinor.main.MainActivity.DESTINATION_DATA_LATLONPOINT");
        assertEquals(40.06, to.getLatitude(), 1e-6);
        assertEquals(116.03, to.getLongitude(), 1e-6);
    }

    @Test
    public void refusedLikeAndCollectGoBackAndSignedOutRidersAreSentToSignIn() throws Exception {
        Rider.signIn(server, "13800240002");
        ExploreDetailsActivity page = open();
        String likes = page.binding.checkedZan.getText().toString();

        // the server refuses a token that ran out: the page shows the old state again
        server.expireToken(UserDataHolder.userDataCache.getToken());
        page.onDebouncedClick(page.binding.checkedZan);
        Rider.waitFor(() -> Boolean.FALSE.equals(page.viewModel.likeState.getValue()) && !page.binding.checkedZan.isChecked());
        page.onDebouncedClick(page.binding.checkedFavorite);
        Rider.waitFor(() -> Boolean.FALSE.equals(page.viewModel.collectState.getValue()) && !page.binding.checkedFavorite.isChecked());
        assertEquals(likes, page.binding.checkedZan.getText().toString());

        // signed out: like and collect ask the rider to sign in first
        UserDataHolder.userDataCache.clearUserData();
        shadowOf(page).clearNextStartedActivities();
        page.onDebouncedClick(page.binding.checkedZan);
        assertEquals(SignInActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.onDebouncedClick(page.binding.checkedFavorite);
        assertEquals(SignInActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(page.binding.checkedZan.isChecked());
    }
}
