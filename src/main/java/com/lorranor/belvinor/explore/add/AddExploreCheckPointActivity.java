/*
 * Form screen for adding an explore check point from a name, a category, a remark, selected images
 * and a map location. initData requests the category list off the main thread and hands the
 * results to ExploreViewModelConsumer instances. The category picker then reads
 * viewModel.typeItems and viewModel.imageList by a shared index. Location fields are written by
 * the map fragment callbacks onAddressChanged and onLocationConfirmed. On submit the images are
 * uploaded through OSSClientUtil, and the upload result goes to ExploreSubmitObserver together
 * with the form and location values taken at that moment. onClose places a full-screen
 * point-selection fragment, seeded with the current location, into its own container.
 */
package com.lorranor.belvinor.explore.add;

import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.amap.api.services.core.LatLonPoint;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hms.adapter.a_2;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.adapter.ImageSelectionAdapter;
import com.lorranor.belvinor.aliyunOSS.OSSClientUtil;
import com.lorranor.belvinor.databinding.ActivityAddExploreCheckPointBinding;
import com.lorranor.belvinor.databinding.DialogWheelSingleBinding;
import com.lorranor.belvinor.map.MapsSelectionPointFragment;
import com.lorranor.belvinor.popup.PermissionDescriptionPopup;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmActivity;
import com.belvinor.base.mvvm.RequestObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import ui.CheckPointItemClickListener;
import ui.ExploreSubmitObserver;
import ui.ExploreViewModelConsumer;
import ui.ItemChildClickHandler;
import ui.NonDraggableAppBarCallback;

public class AddExploreCheckPointActivity extends BaseMvvmActivity<ActivityAddExploreCheckPointBinding, AddExploreCheckPointViewModel> implements MapsSelectionPointFragment.OnSelectionMapPointInteractionListener {

    /**
     * Set in initView only when R.id.map holds a MapsSelectionPointFragment, and stays null
     * otherwise, so onLocationConfirmed checks it before use.
     */
    public MapsSelectionPointFragment mapFragment;
    /**
     * This field and the three after it are null until a map callback fires; submit passes them on
     * as they are.
     */
    public LatLonPoint point;
    public String poiTitle;
    public String cityName;
    public String adName;
    /**
     * Category id as a decimal string, set only when the picker's confirm button is pressed with
     * an index that is valid for both lists.
     */
    public String typeName;
    public PermissionDescriptionPopup permissionPopup;
    public final ImageSelectionAdapter imageAdapter;

    public static final int DEFAULT_INDEX = 0;

    {
        // An instance initializer runs before any lifecycle method, so the adapter already exists
        // when initView attaches it to the RecyclerView.
        imageAdapter = new ImageSelectionAdapter();
        imageAdapter.maxCount = 10;
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final void initData() {
        // The category request is subscribed on the io scheduler and observed on the main thread.
        // The two ExploreViewModelConsumer instances differ only by their index, 0 or 1.
        Single single = a_2.g(true, viewModel.repository.exploreApi.getCategory())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        single.subscribe(new RequestObserver(viewModel, false, new ExploreViewModelConsumer(viewModel, 0), new ExploreViewModelConsumer(viewModel, 1)));
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    @Override
    public final void initView() {
        // The default action-bar title is hidden because txtToolbarTitle shows getTitle() instead.
        setSupportActionBar(viewBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        viewBinding.txtToolbarTitle.setText(getTitle());
        // The cast requires appBar to sit directly in a CoordinatorLayout. The behavior can be
        // null, so the drag callback is set only when one exists.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) viewBinding.appBar.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new NonDraggableAppBarCallback());
        }
        // 获取嵌入的地图Fragment
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.map);
        // instanceof also rejects null, so a missing fragment leaves mapFragment unset rather than
        // throwing.
        if (fragment instanceof MapsSelectionPointFragment) {
            mapFragment = (MapsSelectionPointFragment) fragment;
        }
        // Clicks on these two views are routed to onDebouncedClick.
        ClickAction.setOnClickListeners(this, viewBinding.btnSubmit, viewBinding.txtCategory);
        viewBinding.recyclerImg.setAdapter(imageAdapter);
        imageAdapter.addOnItemChildClickListener(R.id.img_remove, new ItemChildClickHandler());
        imageAdapter.setOnItemClickListener(new CheckPointItemClickListener(this));
    }

    @Override
    public final void bindObservers() {

    }

    /**
     * Submit validates the name, then the category, then the remark, then the images. The first
     * check that fails shows its toast and returns, so only one error appears per click.
     */
    @Override
    public final void onDebouncedClick(View v) {
        if (v.equals(viewBinding.btnSubmit)) {
            if (TextUtils.isEmpty(viewBinding.editName.getText())) {
                ToastUtil.showErrorToast("请填写打卡点名称");
                return;
            }
            // The category check passes if either typeName or the category label has text; the
            // picker confirm sets both together.
            if (TextUtils.isEmpty(typeName) && TextUtils.isEmpty(viewBinding.txtCategory.getText())) {
                ToastUtil.showErrorToast("请选择打卡点类型");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.editRemark.getText())) {
                ToastUtil.showErrorToast("请填写打卡点描述信息");
                return;
            }
            List<String> filePaths = imageAdapter.getItems();
            if (filePaths.isEmpty()) {
                ToastUtil.showErrorToast("请上传图片");
                return;
            }
            String exploreName = viewBinding.editName.getText().toString();
            String remarkName = viewBinding.editRemark.getText().toString();
            if (filePaths != null && !filePaths.isEmpty()) {
                // The paths are uploaded in list order. The observer receives the form strings and
                // location fields as they are right now, so later edits don't change this
                // submission.
                OSSClientUtil.getInstance().uploadFiles(filePaths.toArray(new String[filePaths.size()]))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ExploreSubmitObserver(viewModel, exploreName, poiTitle, cityName, adName, remarkName, typeName, point));
            }
            // Logged once per click that passes validation, before the upload finishes and
            // whatever its outcome.
            UmengHelper.onEvent(this, "Share_UploadFavoritePoint");
        } else if (v.equals(viewBinding.txtCategory)) {
            // 获取弹窗布局
            DialogWheelSingleBinding binding = DialogWheelSingleBinding.inflate(getLayoutInflater());
            // Non-cyclic wheel showing five rows at a time.
            binding.wheelView.setCyclic(false);
            binding.wheelView.setTextSize(16);
            binding.wheelView.setItemsVisibleCount(5);
            binding.wheelView.setLineSpacingMultiplier(1.8f);
            // The adapter wraps viewModel.typeItems; if the categories have not loaded yet, the
            // wheel is empty.
            ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(viewModel.typeItems);
            binding.wheelView.setAdapter(adapter);
            binding.wheelView.setOnItemSelectedListener(index -> {

            });
            CommonResBottomSheetDialogFragment fragment = CommonResBottomSheetDialogFragment.newInstanceWithView(binding.getRoot(), "打卡点类型");
            fragment.cancelable = false;
            binding.btnDialogConfirm.setOnClickListener(view -> {
                int index = binding.wheelView.getCurrentItem();
                // The label comes from typeItems and the id from imageList at the same index, so
                // the index must be valid in both. Example: with 3 type names and 2 results, index
                // 2 only dismisses the dialog and selects nothing.
                if (index < 0 || index >= viewModel.typeItems.size() || index >= viewModel.imageList.size()) {
                    fragment.dismiss();
                    return;
                }
                viewBinding.txtCategory.setText(viewModel.typeItems.get(index));
                typeName = String.valueOf(viewModel.imageList.get(index).getId());
                fragment.dismiss();
            });
            fragment.show(getSupportFragmentManager(), "WheelSelectBottomSheetDialogFragment");
        }
    }

    @Override
    public final void onClose() {
        // The fragment is added only when the full-screen container is empty, so repeated calls
        // don't stack copies. addToBackStack lets Back remove it.
        Fragment fragment = getSupportFragmentManager().findFragmentById(viewBinding.fragmentMapSelectionFullScreen.getId());
        if (fragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(viewBinding.fragmentMapSelectionFullScreen.getId(), MapsSelectionPointFragment.newInstance(poiTitle, point, cityName, adName))
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public final void onAddressChanged(String poiName, LatLonPoint latLonPoint, String cityName, String adName) {
        point = latLonPoint;
        poiTitle = poiName;
        this.cityName = cityName;
        this.adName = adName;
    }

    @Override
    public final void onLocationConfirmed(String poiName, LatLonPoint latLonPoint, String cityName, String adName) {
        point = latLonPoint;
        poiTitle = poiName;
        this.cityName = cityName;
        this.adName = adName;
        if (mapFragment != null) {
            mapFragment.updatePosition(poiTitle, point, cityName, adName);
        }
    }
}
