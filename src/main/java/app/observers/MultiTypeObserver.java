/*
 * Delivers LiveData updates from many screens through one Observer class. The constructor fixes an
 * integer type code and a target object. onChanged switches on that code and calls a private
 * handler, which casts both the emitted value and the target to the types it expects. Most
 * handlers push a list into the target's adapter, either appending or replacing it; others finish
 * activities on success, show a dialog or toasts, start navigation, or update a bound service. The
 * code and the target must match, because a mismatched pair fails with ClassCastException at the
 * first emission.
 */
package app.observers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.api.user.response.VIPProductListResult;
import com.lorranor.api.version.response.AppVersionResult;
import com.lorranor.belvinor.databinding.FragmentGoHistoryAndFavoriteRouteBinding;
import com.lorranor.belvinor.databinding.FragmentRouteCollectListExpandBinding;
import com.lorranor.belvinor.databinding.FragmentTrackListBinding;
import com.lorranor.belvinor.favorites.ui.route.RouteCollectToGoListFragment;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.main.ui.explore.ExplorePointListPageFragment;
import com.lorranor.belvinor.main.ui.routing.motu.GoHistoryAndFavoriteRouteFragment;
import com.lorranor.belvinor.main.ui.search.history.SearchPoiHistoryTipListFragment;
import com.lorranor.belvinor.main.ui.search.history.TipHistoryToGoListFragment;
import com.lorranor.belvinor.belviNor.feedback.AddFeedbackResultSuccessActivity;
import com.lorranor.belvinor.belviNor.feedback.ui.main.BusinessFragment;
import com.lorranor.belvinor.belviNor.feedback.ui.main.CameraFragment;
import com.lorranor.belvinor.belviNor.feedback.ui.main.ExplorePointFragment;
import com.lorranor.belvinor.belviNor.feedback.ui.main.GasChargingStationFragment;
import com.lorranor.belvinor.belviNor.feedback.ui.main.JalveNorFragment;
import com.lorranor.belvinor.belviNor.poi.add.AddReportInfoActivity;
import com.lorranor.belvinor.belviNor.poi.add.ui.AddPoiBusinessActivity;
import com.lorranor.belvinor.belviNor.poi.add.ui.AddPoiGasChargingStationActivity;
import com.lorranor.belvinor.belviNor.support.SupportCityListActivity;
import com.lorranor.belvinor.order.list.OrderListFragment;
import com.lorranor.belvinor.other.cs.CustomerServiceListActivity;
import com.lorranor.belvinor.track.main.TrackListToJalveNorActivity;
import com.lorranor.belvinor.track.main.list.LocusListFragment;
import com.lorranor.belvinor.track.jalvenor.JalveNorListActivity;
import com.lorranor.belvinor.track.jalvenor.detail.JalveNorDetailActivity;
import com.lorranor.belvinor.update.AppUpdateDialogFragment;
import com.lorranor.belvinor.user.vip.VIPServiceActivity;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.BaseActivity;
import com.belvinor.base.mvvm.BaseMvvmActivity;
import com.belvinor.base.mvvm.BaseMvvmFragment;

import java.util.ArrayList;
import java.util.List;

import app.explore.points.PointAdapter;
import app.navi.callbacks.TrackServiceConnection;

/**
 * 多种类型Observer
 */
public final class MultiTypeObserver implements Observer {

    /**
     * Screen, fragment or service connection the handler acts on. Its runtime class must be the
     * one that the handler for this type code casts to.
     */
    public final Object target;
    /**
     * Chooses the handler in onChanged. Codes 0 to 23 each have their own case, and any other
     * value, negative ones included, falls through to the customer-service message list.
     */
    public final int type;

    public MultiTypeObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        // Each case casts o to the value type its handler takes. Codes 8 and 15, and codes 11 and
        // 16, call same-named overloads: the List or Boolean cast picks the overload, and the two
        // overloads act on different targets, a list fragment or an add-POI activity.
        switch (type) {
            case 0:
                goHistoryRouteObserver((String) o);
                break;
            case 1:
                routeCollectList((List) o);
                break;
            case 2:
                goHistoryTipListObserver((List) o);
                break;
            case 3:
                tipHistoryToGoListObserver((List) o);
                break;
            case 4:
                trackListToRouteObserver((List) o);
                break;
            case 5:
                btnCusTrackListener((Void) o);
                break;
            case 6:
                locusListObserver((List) o);
                break;
            case 7:
                jalveNorListObserver((List) o);
                break;
            case 8:
                poiEditBusinessObserver((List) o);
                break;
            case 9:
                poiEditCameraObserver((List) o);
                break;
            case 10:
                poiEditExplorePointObserver((List) o);
                break;
            case 11:
                poiEditGasChargingStationObserver((List) o);
                break;
            case 12:
                poiEditJalveNorObserver((List) o);
                break;
            case 13:
                trackDetailDeleteResultObserver((Boolean) o);
                break;
            case 14:
                poiEditAddReportObserver((Boolean) o);
                break;
            case 15:
                poiEditBusinessObserver((Boolean) o);
                break;
            case 16:
                poiEditGasChargingStationObserver((Boolean) o);
                break;
            case 17:
                supportCity((List) o);
                break;
            case 18:
                vipProductObserver((VIPProductListResult) o);
                break;
            case 19:
                watchTrackIdChangeObserver((Long) o);
                break;
            case 20:
                orderListObserver((List) o);
                break;
            case 21:
                appUpdate((AppVersionResult) o);
                break;
            case 22:
                lowFlowObserver((String) o);
                break;
            case 23:
                exploreStateChange((Boolean) o);
                break;
            // This is a catch-all rather than an explicit code, so any unrecognised type is
            // treated as a customer-service message list.
            default:
                csMessageListObserver((List) o);
                break;
        }
    }

    /**
     * Applies a select-all (true) or clear-all (false) request to the explore point adapter. It
     * touches selectedIds only when the request differs from the current state, and a null value
     * does nothing.
     */
    private void exploreStateChange(Boolean selectAll) {
        ExplorePointListPageFragment pointListPageFragment = (ExplorePointListPageFragment) this.target;
        if (selectAll == null) {
            return;
        }
        PointAdapter adapter = pointListPageFragment.adapter;

        // 检查当前列表中所有有效ID的项目是否都已选中（至少要有一个有效项目）
        boolean allValidItemsSelected = false;
        if (!adapter.getItems().isEmpty()) {
            int validCount = 0;
            boolean hasUnselected = false;
            // Null items and items with a null id are skipped and not counted. The loop stops at
            // the first valid unselected item. Example: ids [1, null, 2] with selectedIds {1, 2}
            // gives validCount 2 and no unselected item, so the list counts as fully selected.
            for (ExploreItemResult item : (List<ExploreItemResult>) adapter.getItems()) {
                if (item != null && item.getId() != null) {
                    validCount++;
                    if (!adapter.selectedIds.contains(item.getId())) {
                        // 发现一个未选中项，即不是全部选中
                        hasUnselected = true;
                        break;
                    }
                }
            }
            // Requiring validCount > 0 means an empty list, or one holding only null ids, is never
            // treated as fully selected. A select-all on such a list reaches the second branch,
            // which adds nothing and notifies nothing.
            allValidItemsSelected = !hasUnselected && validCount > 0;
        }


        // 场景1: 取消全选，且当前为全部选中状态
        if (!selectAll && allValidItemsSelected) {
            // Clear-all runs only when every valid item is selected. A clear request while the
            // selection is partial changes nothing and keeps the existing picks.
            if (!adapter.selectedIds.isEmpty()) {
                // 使用 ArrayList 快照来安全遍历和清除
                List<Long> previouslySelectedSnapshot = new ArrayList<>(adapter.selectedIds);

                // 清空内部选中ID集合
                adapter.selectedIds.clear();

                // 逐个通知UI层，原先选中的项目现在未选中了
                for (Long id : previouslySelectedSnapshot) {
                    // Ids whose position comes back as -1 are skipped, so only rows still present
                    // in the list are redrawn.
                    int position = adapter.findPositionById(id);
                    if (position != -1) {
                        // Passing a payload to notifyItemChanged hands it to the adapter's bind
                        // call, so the row can update just its selection state instead of a full
                        // rebind.
                        adapter.notifyItemChanged(position, "payload_selection_changed"); // 使用 payload 优化刷新
                    }
                }
            }
        }
        // 场景2: 全选，且当前并非全部选中
        else if (selectAll && !allValidItemsSelected) {
            // Select-all adds every valid id and records every valid position, including rows that
            // were already selected, so all valid rows are refreshed. Example: ids [5, 6, 7] with
            // {6} selected adds 5 and 7 and notifies positions 0, 1 and 2.
            if (adapter.getItems() != null && !adapter.getItems().isEmpty()) {
                List<ExploreItemResult> currentItemsInAdapter = adapter.getItems(); // 获取适配器当前所有数据
                boolean selectedIdsChanged = false; // 标记选中的ID集合本身是否有变化
                ArrayList<Integer> changedPositions = new ArrayList<>(); // 存储所有有效ID项的位置

                for (int i = 0; i < currentItemsInAdapter.size(); i++) {
                    ExploreItemResult item = currentItemsInAdapter.get(i);
                    if (item != null && item.getId() != null) {
                        // 尝试将此项的ID添加到内部选中集合中
                        if (adapter.selectedIds.add(item.getId())) {
                            selectedIdsChanged = true;
                        }
                        changedPositions.add(i); // 记录此项的位置需要刷新
                    }
                }

                // 如果 selectedIds 集合实际发生了变化，或者有项目位置需要刷新UI
                if (selectedIdsChanged || !changedPositions.isEmpty()) {
                    // 逐个通知UI层，这些项目现在已选中
                    for (int positionToNotify : changedPositions) {
                        // The same payload as the clear path, so the adapter handles both
                        // directions with one partial-bind case.
                        adapter.notifyItemChanged(positionToNotify, "payload_selection_changed");
                    }
                }
            }
        }
    }

    /**
     * 跳转登录界面
     *
     * @param o void 类型
     */
    private void btnCusTrackListener(Void o) {
        // Starts the login route first, then tells the hosting activity. The target must be a
        // BaseMvvmFragment. onLoginRequired is called only when getActivity returns a
        // BaseMvvmActivity, so a detached fragment (null activity) skips that call.
        ARouter.getInstance().build("/motu/LoginActivity").navigation();
        BaseMvvmFragment fragment = (BaseMvvmFragment) this.target;
        if (fragment.getActivity() instanceof BaseMvvmActivity) {
            BaseMvvmActivity activity = (BaseMvvmActivity) fragment.getActivity();
            activity.onLoginRequired();
        }
    }

    private void lowFlowObserver(String data) {
        // Null or empty strings are ignored. Otherwise the runnable receives this observer and the
        // string, and runs on a newly started thread, off the main thread.
        if (!TextUtils.isEmpty(data)) {
            final Runnable runnable = new AlipayPayRunnable(this, data);
            new Thread(runnable).start();
        }
    }

    private void appUpdate(AppVersionResult data) {
        // Nothing is shown for a null result or when no update is needed.
        if (data == null) {
            return;
        }
        if (!data.isNeedUpdate()) {
            return;
        }
        AppUpdateDialogFragment fragment = new AppUpdateDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_PARAM_VERSION_RESULT", data);
        args.putString("arg_title", "发现新版本!");
        fragment.setArguments(args);
        // 根据服务端传递的forceUpdate来确定是否关闭
        fragment.cancelable = !data.isForceUpdate();
        // The target must be HomeMainActivity. The tag identifies this dialog within that
        // activity's fragment manager.
        fragment.show(((HomeMainActivity) this.target).getSupportFragmentManager(), "HomeAppUpdateDialogFragment");
    }

    /**
     * Each emission replaces the whole order list; this handler has no append path for paging.
     */
    private void orderListObserver(List motuOrderItemEntities) {
        ((OrderListFragment) this.target).orderAdapter.submitList(motuOrderItemEntities, null);
    }

    /**
     * Copies the emitted track id into the bound track service only while the activity holds a
     * service reference. An id that arrives before the service is connected is dropped, not kept
     * for later.
     */
    private void watchTrackIdChangeObserver(Long trackId) {
        TrackServiceConnection trackServiceConnection = (TrackServiceConnection) this.target;
        if (trackServiceConnection.activity.trackService != null) {
            trackServiceConnection.activity.trackService.trackId = trackId;
        }
    }

    /**
     * Only the product price models from the result reach the adapter, and the result itself must
     * not be null.
     */
    private void vipProductObserver(VIPProductListResult responseResult) {
        VIPServiceActivity vipServiceActivity = (VIPServiceActivity) this.target;
        vipServiceActivity.productAdapter.submitList(responseResult.getMemProductPriceModels());
    }

    private void supportCity(List records) {
        SupportCityListActivity cityListActivity = (SupportCityListActivity) this.target;
        // Replaces the supported-city list on the city list activity with each emission.
        cityListActivity.cityAdapter.submitList(records, null);
    }

    /**
     * 新增加油/充电站上传成功后跳转结果页
     *
     * @param isSuccess boolean
     */
    private void poiEditGasChargingStationObserver(Boolean isSuccess) {
        AddPoiGasChargingStationActivity activity = (AddPoiGasChargingStationActivity) this.target;
        // Only a true result opens the success page and closes the form. A false result leaves the
        // activity open with its inputs.
        if (isSuccess) {
            activity.startActivity(new Intent(activity, AddFeedbackResultSuccessActivity.class));
            activity.finish();
        }
    }

    /**
     * 新增商家上传成功后跳转结果页
     *
     * @param isSuccess boolean
     */
    private void poiEditBusinessObserver(Boolean isSuccess) {
        AddPoiBusinessActivity activity = (AddPoiBusinessActivity) this.target;
        if (isSuccess) {
            // Same flow as the gas/charging version, but the target is the add-business activity.
            // finish runs after startActivity, so the result page takes the form's place.
            activity.startActivity(new Intent(activity, AddFeedbackResultSuccessActivity.class));
            activity.finish();
        }
    }

    /**
     * 上报数据上传结果
     *
     * @param isSuccess 返回结果是否成功
     */
    private void poiEditAddReportObserver(Boolean isSuccess) {
        AddReportInfoActivity activity = (AddReportInfoActivity) this.target;
        // The loading dialog is dismissed on both outcomes. Success also closes the activity,
        // while failure keeps it open and only shows the error toast.
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
        if (isSuccess) {
            ToastUtil.showToast("上报成功，待《示例地图》后台审核，感谢摩友您的数据贡献！");
            activity.finish();
        } else {
            ToastUtil.showToast("抱歉!上报失败,程序Bug请联系客服处理！");
        }
    }

    /**
     * 轨迹删除操作
     *
     * @param isSuccess 轨迹删除完成后根据Observer的值进行操作
     */
    private void trackDetailDeleteResultObserver(Boolean isSuccess) {
        // Only success closes the detail screen; a false result gives no feedback here.
        if (isSuccess) {
            ToastUtil.showToast("轨迹已删除");
            JalveNorDetailActivity jalveNorDetailActivity = (JalveNorDetailActivity) (this.target);
            jalveNorDetailActivity.finish();
        }
    }

    private void jalveNorListObserver(List routes) {
        JalveNorListActivity activity = (JalveNorListActivity) this.target;
        // Appends while the refresh layout reports loading, as when a further page arrives, and
        // replaces the list otherwise, as on a first load or a refresh. The POI-edit list handlers
        // and the track-to-route handler below use the same rule.
        if (activity.binding.refreshLayout.isLoading()) {
            activity.adapter.addAll(routes);
        } else {
            activity.adapter.submitList(routes);
        }
    }

    private void poiEditJalveNorObserver(List poiEditList) {
        JalveNorFragment fragment = (JalveNorFragment) this.target;
        // Same append-or-replace rule, applied to the JalveNor fragment's adapter.
        if (fragment.binding.refreshLayout.isLoading()) {
            fragment.adapter.addAll(poiEditList);
        } else {
            fragment.adapter.submitList(poiEditList);
        }
    }

    private void poiEditGasChargingStationObserver(List poiEditList) {
        GasChargingStationFragment fragment = (GasChargingStationFragment) this.target;
        // Same append-or-replace rule, applied to the gas/charging station fragment's adapter.
        if (fragment.binding.refreshLayout.isLoading()) {
            fragment.adapter.addAll(poiEditList);
        } else {
            fragment.adapter.submitList(poiEditList);
        }
    }

    private void poiEditExplorePointObserver(List poiEditList) {
        ExplorePointFragment fragment = (ExplorePointFragment) this.target;
        // Same append-or-replace rule, applied to the explore point fragment's adapter.
        if (fragment.binding.refreshLayout.isLoading()) {
            fragment.adapter.addAll(poiEditList);
        } else {
            fragment.adapter.submitList(poiEditList);
        }
    }

    private void poiEditCameraObserver(List poiEditList) {
        CameraFragment fragment = (CameraFragment) this.target;
        // Same append-or-replace rule, applied to the camera fragment's adapter.
        if (fragment.binding.refreshLayout.isLoading()) {
            fragment.adapter.addAll(poiEditList);
        } else {
            fragment.adapter.submitList(poiEditList);
        }
    }

    private void poiEditBusinessObserver(List poiEditList) {
        BusinessFragment fragment = (BusinessFragment) this.target;
        // Same append-or-replace rule, applied to the business fragment's adapter.
        if (fragment.binding.refreshLayout.isLoading()) {
            fragment.adapter.addAll(poiEditList);
        } else {
            fragment.adapter.submitList(poiEditList);
        }
    }

    private void csMessageListObserver(List messageList) {
        // Reached for every type code that has no case of its own.
        CustomerServiceListActivity serviceListActivity = (CustomerServiceListActivity) (this.target);
        serviceListActivity.adapter.submitList(messageList);
    }

    private void trackListToRouteObserver(List routeListItemResults) {
        TrackListToJalveNorActivity trackListToJalveNorActivity = (TrackListToJalveNorActivity) (this.target);
        // Same append-or-replace rule, applied to the track-to-route activity's adapter.
        if (trackListToJalveNorActivity.binding.refreshLayout.isLoading()) {
            trackListToJalveNorActivity.jalveNorAdapter.addAll(routeListItemResults);
        } else {
            trackListToJalveNorActivity.jalveNorAdapter.submitList(routeListItemResults);
        }
    }

    private void tipHistoryToGoListObserver(List history) {
        TipHistoryToGoListFragment todoListFragment = (TipHistoryToGoListFragment) (this.target);
        // Replaces the history list, then shows the clear control when any history exists and the
        // expand control only at 6 or more entries. Example: 5 entries show clear but not expand,
        // 6 show both, and null or empty hides both.
        todoListFragment.adapter.submitList(history);
        todoListFragment.binding.expandClearLayout.setVisibility((history == null || history.isEmpty()) ?
                View.GONE : View.VISIBLE);
        todoListFragment.binding.expandLayout.setVisibility((history == null || history.isEmpty() ||
                history.size() < 6) ? View.GONE : View.VISIBLE);
    }

    private void goHistoryTipListObserver(List history) {
        SearchPoiHistoryTipListFragment historyTipListFragment = (SearchPoiHistoryTipListFragment) (this.target);
        // Each emission replaces the search history list outright, with no visibility changes.
        historyTipListFragment.historyAdapter.submitList(history);
    }

    /**
     * 收藏路线列表-去这里页面
     *
     * @param naviStrategy 导航策略
     */
    private void goHistoryRouteObserver(String naviStrategy) {
        GoHistoryAndFavoriteRouteFragment routeFragment = (GoHistoryAndFavoriteRouteFragment) (this.target);
        FragmentGoHistoryAndFavoriteRouteBinding viewBinding =
                (FragmentGoHistoryAndFavoriteRouteBinding) routeFragment.binding;
        // The emitted strategy text goes into the cityText view of the avoid-strategy include.
        // This requires the fragment's binding to be the go-history-and-favorite route binding.
        viewBinding.includeNaviAvoidStrategy.cityText.setText(naviStrategy);
    }

    /**
     * 收藏路线列表数据变化时刷新列表，并根据数量设置展开区域的可见性。
     *
     * @param routes 路线列表
     */
    private void routeCollectList(List routes) {
        RouteCollectToGoListFragment routeCollectToGoListFragment = (RouteCollectToGoListFragment) (this.target);
        FragmentRouteCollectListExpandBinding binding = (FragmentRouteCollectListExpandBinding) routeCollectToGoListFragment.binding;
        // Appends or replaces by the loading rule. The counts below are then read from the adapter
        // after the update, so they include any appended page.
        if (binding.refreshLayout.isLoading()) {
            routeCollectToGoListFragment.routeAdapter.addAll(routes);
        } else {
            routeCollectToGoListFragment.routeAdapter.submitList(routes);
        }
        // The more area appears whenever the adapter has any item. The expand control needs more
        // than 3 items, so 3 items hide it and 4 show it.
        binding.expandMoreLayout.setVisibility(
                (routeCollectToGoListFragment.routeAdapter.getItemCount() > 0) ? View.VISIBLE : View.GONE);
        // 超过默认显示条数时显示展开
        binding.expandLayout.setVisibility(
                (routeCollectToGoListFragment.routeAdapter.getItems().size()
                        > 3) ?
                        View.VISIBLE : View.GONE);
    }

    private void locusListObserver(List locusListItemResults) {
        LocusListFragment locusListFragment = (LocusListFragment) this.target;
        FragmentTrackListBinding fragmentTrackListBinding = locusListFragment.binding;
        // Both the refresh and the load-more indicators are ended before the list is replaced.
        // This handler never appends, so each emission is taken as the full list.
        fragmentTrackListBinding.refreshLayout.finishRefresh();
        fragmentTrackListBinding.refreshLayout.finishLoadMore();
        locusListFragment.adapter.submitList(locusListItemResults);
    }

}
