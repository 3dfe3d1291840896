/*
 * Toggles a point's selection when a child view in a list row is clicked, and keeps the numbered
 * badges and the view model's per-label checked sets in step. The adapter's selectedIds decides
 * the new state. Only rows whose badge number changes get a payload refresh rather than a full
 * rebind. The result is then mirrored into checkedIdsMap under the fragment's label.
 * updateCheckedList runs only when that label is the one labelIdLiveData currently holds. Nothing
 * happens when isDoubleClick reports true, and while locating is set only a toast is shown.
 */
package app.explore.points;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.belvinor.main.ui.explore.ExplorePointListPageFragment;
import com.lorranor.belvinor.main.ui.explore.ExplorePointViewModel;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.ument.UmengHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PointItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ExplorePointListPageFragment fragment;

    public PointItemChildClickListener(ExplorePointListPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ExplorePointListPageFragment fragment = this.fragment;
        if (!fragment.isDoubleClick()) {
            if (((ExplorePointViewModel) fragment.viewModel).locating) {
                ToastUtil.showToast("当前算路中...请稍后操作");
                return;
            }
            ExploreItemResult exploreItemResult = (ExploreItemResult) baseQuickAdapter.getItem(i);
            if (exploreItemResult != null) {
                PointAdapter pointAdapter = fragment.adapter;
                LinkedHashSet linkedHashSet = pointAdapter.selectedIds;
                boolean bFlags = false;
                if (exploreItemResult.getId() != null) {
                    Long iD = exploreItemResult.getId();
                    boolean bContains = linkedHashSet.contains(iD);
                    ArrayList<Long> arrayList = new ArrayList<>();
                    // A new id is appended at the end of the set, so its badge number equals the
                    // set's size, and only its own row needs a refresh.
                    if (!bContains) {
                        linkedHashSet.add(iD);
                        arrayList.add(iD);
                    } else {
                        pointAdapter.seekSelected(iD);

                        arrayList.add(iD); // 记录当前要从选中状态中移除的项

                        // 遍历副本，避免遍历时修改 selectedIds
                        ArrayList<Long> arrayList2 = new ArrayList<Long>(linkedHashSet);
                        boolean bStartCallback = false; // 是否已经经过要移除的项

                        for (Long l : arrayList2) {
                            if (bStartCallback && !l.equals(iD)) { // 排在被移除项之后的项序号会变化，需要刷新
                                arrayList.add(l);
                            }

                            if (l.equals(iD)) {
                                bStartCallback = true;
                            }
                        }
                        // 实际从 selectedIds 中移除项
                        linkedHashSet.remove(iD);

                    }
                    // Ids whose rows are not in the adapter list return -1 and are skipped. The
                    // remove above has already run, so the queued binds read the updated set.
                    for (Long l : arrayList) {
                        int i2 = pointAdapter.findPositionById(l); // 根据实体ID查找适配器中的位置
                        if (i2 != -1) { // 如果找到有效位置
                            // 发送有效载荷更新，仅更新此特定项
                            pointAdapter.notifyItemChanged(i2, "payload_selection_changed");
                        }
                    }

                    if (linkedHashSet.contains(iD)) {
                        pointAdapter.seekSelected(iD);
                    }
                    // 点击后该项是否处于选中状态
                    bFlags = linkedHashSet.contains(iD);
                }
                // bFlags holds the state after the click. It stays false when the id is null, but
                // the null iD2 check below then skips the map update anyway.
                ExplorePointViewModel explorePointViewModel = (ExplorePointViewModel) fragment.viewModel;
                Long l2 = fragment.labelId;
                Long iD2 = exploreItemResult.getId();

                if (l2 != null && iD2 != null) {
                    Set set = (LinkedHashSet) explorePointViewModel.checkedIdsMap.computeIfAbsent(l2,
                            key -> new LinkedHashSet<>());
                    // add and remove return true only when the set actually changed, so
                    // updateCheckedList runs only for a real change to the label that is currently
                    // shown.
                    if ((bFlags ? set.add(iD2) : set.remove(iD2)) && l2.equals((Long) explorePointViewModel.labelIdLiveData.getValue())) {
                        explorePointViewModel.updateCheckedList();
                    }
                }
                // Logged for every child click that gets past the double-click and locating checks
                // with a non-null item.
                UmengHelper.onEvent(fragment.requireContext(), "Adventure_ClickRoadSortList");
            }
        }
    }
}
