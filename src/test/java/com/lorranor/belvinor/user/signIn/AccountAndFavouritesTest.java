/*
 * Runs sign-in and favourites end to end under Robolectric against the local server. The first
 * test drives the SMS sign-in screen through its image code, SMS code and privacy box. It then
 * relies on the stored sign-in to add a favourite point through HomeViewModel's repository, list
 * it with PointCollectListViewModel and open the favourites page from the Me tab of
 * HomeMainActivity. The second test signs in through Rider, adds a route with a blocking API call
 * and deletes it through the row's more menu and two dialogs. Later steps need what earlier ones
 * stored, so their order can't change.
 */
package com.lorranor.belvinor.user.signIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorranor.api.base.entity.CodeImgEntity;
import com.lorranor.api.collect.body.AddCollectBody;
import com.lorranor.api.collect.body.AddCollectPointBody;
import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.api.service.ICollectApiService;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.favorites.CollectMainActivity;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListViewModel;
import com.lorranor.belvinor.favorites.ui.route.RouteCollectMainListFragment;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.main.ui.favorites.FavoritesMainFragment;
import com.lorranor.belvinor.main.ui.home.HomeViewModel;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.db.UserDataHolder;
import app.home.callbacks.ViewModelResultConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ServiceLocator;

/** Signing in by SMS code on the sign-in screen, then adding a favourite point, listing it and opening the favourites from the Me tab; deleting a favourite route. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndFavouritesTest {

    private LocalServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A new server for every test, so the point list below starts from whatever this test
        // adds.
        server = Rider.start(app);
    }

    @Test
    public void signInBySmsThenAddAndListFavouritePoint() throws Exception {
        String phone = "13800138123";
        SignInSmsAndPwdActivity activity = Robolectric.buildActivity(SignInSmsAndPwdActivity.class).setup().get();
        SignInViewModel model = activity.mViewModel;

        // ask for the SMS code: the image code first, then typed into the sheet
        activity.mBinding.phoneEdit.setText(phone);
        // With a phone set, send code leads to an image code first; its verify key is what the
        // server uses to find the expected answer.
        activity.onDebouncedClick(activity.mBinding.sendCodeText);
        Rider.waitFor(() -> model.imgCodeLiveData.getValue() != null);
        // The test asks the server for the text behind the verify key instead of reading the
        // image, then types it into the sheet; an SMS for this phone is then awaited.
        String imgCode = server.kaptchaCode(((CodeImgEntity) model.imgCodeLiveData.getValue()).getVerifyKey());
        activity.imgKeyCodeBinding.editImgKeyCode.setText(imgCode);
        Rider.waitFor(() -> server.lastSmsCode(phone) != null);

        // sign in (a new number signs up) with the code the server sent
        activity.mBinding.verifyCodeEdit.setText(server.lastSmsCode(phone));
        // Ticked before submitting, and the test then waits for loginLiveData to be set.
        activity.mBinding.privacyCheckBox.setChecked(true);
        activity.onDebouncedClick(activity.mBinding.submitVerifyCodeButton);
        Rider.waitFor(() -> model.loginLiveData.getValue() != null);
        // A stored token and user info whose phone matches show the new number was signed up and
        // saved.
        assertNotNull(UserDataHolder.userDataCache.getToken());
        assertEquals(phone, ((UserInfoResult) UserDataHolder.userDataCache.getUserInfo()).phone);

        // add a favourite point as the map's point card does
        HomeViewModel home = new HomeViewModel(app);
        // The request runs on the io scheduler and its result is observed on the main thread, then
        // handed to the view model's default observer with a ViewModelResultConsumer given 1; the
        // test expects this path to set routeStatusLiveData to TRUE.
        com.huawei.hms.adapter.a_2.y(true, home.repository.collectService.addCollectPoint(
                        new AddCollectPointBody("Lakeside cafe", "116.397,39.909", "110100")))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(home.createDefaultObserver(new ViewModelResultConsumer(home, 1)));
        Rider.waitFor(() -> home.routeStatusLiveData.getValue() != null);
        assertEquals(Boolean.TRUE, home.routeStatusLiveData.getValue());

        // and list the favourites
        PointCollectListViewModel points = new PointCollectListViewModel(app);
        // Loads the list for the signed-in account; the wait covers the asynchronous reply.
        points.loadPoints();
        Rider.waitFor(() -> points.pointList.getValue() != null);
        List<?> list = (List<?>) points.pointList.getValue();
        // Exactly one entry, named as added, since the fresh account had no points before.
        assertEquals(1, list.size());
        assertEquals("Lakeside cafe", ((CollectPointItemResult) list.get(0)).getName());

        // the Me tab opens the favourites, with their tabs
        HomeMainActivity main = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        // Taps the Me tab and then its favourites item; the favourites fragment must be resumed
        // afterwards, not merely created.
        Rider.tap(main.findViewById(R.id.rb_me));
        Rider.tap(main.meFragment.binding.layoutItemCollect);
        FavoritesMainFragment favourites = main.favoritesFragment;
        assertTrue(favourites.isResumed());
        assertEquals("收藏", ((TextView) favourites.mBinding.includeToolbar.findViewById(R.id.res_txt_toolbar_title)).getText().toString());
        // The favourites page is expected to carry three tabs.
        assertEquals(3, favourites.mBinding.tablayoutTitle.getTabCount());
    }

    @Test
    public void deletedFavouriteRouteLeavesTheRoutesTab() throws Exception {
        Rider.signIn(server, "13800138124");
        // Added through ServiceLocator's API and blocked on the first item, so the route exists
        // before the activity loads its list.
        ServiceLocator.INSTANCE.create(ICollectApiService.class).addCollectRoute(new AddCollectBody(13, "中关村",
                "116.3168,39.9834", "颐和园", "116.275461,39.999982", "", "010", "010")).blockingFirst();
        CollectMainActivity favourites = Robolectric.buildActivity(CollectMainActivity.class).setup().get();
        FragmentManager manager = favourites.getSupportFragmentManager();
        // The tab fragments are found by tag, and f0 is the routes tab; the wait covers the pager
        // creating it after setup.
        Rider.waitFor(() -> manager.findFragmentByTag("f0") != null); // the routes tab
        RouteCollectMainListFragment routes = (RouteCollectMainListFragment) manager.findFragmentByTag("f0");
        // Waits until the single route added above has been loaded into the adapter.
        Rider.waitFor(() -> routes.routeAdapter.getItems().size() == 1);

        // "more" on the row, then delete, then confirm
        routes.binding.routeList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        routes.binding.routeList.layout(0, 0, 1080, 1920);
        Rider.tap(routes.binding.routeList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_btn_more));
        // The more dialog is found in the activity's fragment manager but the confirm dialog in
        // the routes fragment's child manager; looking either up in the other manager gives null.
        Rider.tap(((DialogFragment) manager.findFragmentByTag("FavoritesRouteMoreDialogFragment"))
                .getDialog().findViewById(R.id.btn_route_delete));
        Rider.tap(((DialogFragment) routes.getChildFragmentManager().findFragmentByTag("FavoritesDeleteRouteConfirmDialog"))
                .getDialog().findViewById(R.id.btn_dialog_delete));
        // After the confirm, the list must empty and the last toast must be the success text.
        Rider.waitFor(() -> routes.routeAdapter.getItems().isEmpty());
        assertEquals("删除成功", Rider.lastToast());
    }
}
