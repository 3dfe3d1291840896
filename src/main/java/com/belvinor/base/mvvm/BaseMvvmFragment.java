package com.belvinor.base.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvinor.base.BaseFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import app.db.UserDataHolder;

import app.ui.callbacks.FragmentLoadingRunnable;

/**
 * Base of the view-binding / view-model fragments. The binding (type argument VB, by its static
 * {@code inflate}) is the view; the view model is {@link #createViewModel()} (by default type
 * argument VM from the fragment's store); its request state shows or hides the loading dialog.
 * Order: view model on create; the view hooks and observer hooks when the view is made; the data
 * hooks on the first resume; {@link #onPageResume()} / {@link #onVisible()} whenever the page
 * shows again.
 */
public abstract class BaseMvvmFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment {

    /** Shortest time the loading dialog stays up, so it doesn't flash. */
    public static final long MIN_LOADING_SHOW_MILLIS = 300L;

    public VB binding;
    public VB mBinding;
    public VB viewBinding;
    public VM viewModel;
    public VM mViewModel;
    public VM vm;

    public DefaultLoadingFragmentDialog loadingDialog;
    public Runnable showTask;
    public Runnable hideTask;
    public boolean loadingShowing;
    public long loadingShownAt;
    public final Handler loadingHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (VM) createViewModel();
        mViewModel = viewModel;
        vm = viewModel;
        loadingDialog = new DefaultLoadingFragmentDialog();
    }

    /** The fragment's view model: the VM type argument, from the fragment's store. */
    public BaseViewModel createViewModel() {
        return ReflexMvvmHolder.resolveViewModel(getClass(), this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = (VB) ReflexMvvmHolder.inflateBinding(getClass(), inflater, container);
        mBinding = binding;
        viewBinding = binding;
        return binding != null ? binding.getRoot() : super.createContentView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupViews();
        setupView();
        setupList();
        bindClickListeners();
        initClickListeners();
        setupRefreshLayout();

        if (viewModel != null) {
            viewModel.statusLiveData.observe(getViewLifecycleOwner(), this::onStatusChanged);
        }
        observeViewModel();
        observeData();
        initObserver();
        onObserveData();
        observeUserInfo();
        onInitHook();
    }

    @Override
    public void onResume() {
        boolean firstResume = !created;
        super.onResume();
        if (firstResume) {
            loadData();
            loadInitialData();
            onRefresh();
        }
        if (!isHidden()) {
            onPageResume();
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onPageResume();
            onVisible();
        }
    }

    /** Shows loading for states 1 / 2, hides it for -1 / 0 / 3; -2 (token refused) drops the refused session and opens sign-in. */
    public void onStatusChanged(Object state) {
        if (!(state instanceof Integer)) {
            return;
        }
        switch ((Integer) state) {
            case 1:
            case 2:
                showLoading();
                break;
            case -2:
                hideLoading();
                UserDataHolder.userDataCache.clearUserData();
                ARouter.getInstance().build("/motu/LoginActivity").navigation();
                break;
            case -1:
            case 0:
            case 3:
                hideLoading();
                break;
            default:
                break;
        }
    }

    // Hooks; a fragment overrides those it has.

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void setupView() {
    }

    public void setupList() {
    }

    public void bindClickListeners() {
    }

    public void initClickListeners() {
    }

    /** Sets up the pull-to-refresh of the page. */
    public void setupRefreshLayout() {
    }

    public void observeViewModel() {
    }

    public void observeData() {
    }

    public void initObserver() {
    }

    public void onObserveData() {
    }

    public void observeUserInfo() {
    }

    public void onInitHook() {
    }

    public void loadData() {
    }

    public void loadInitialData() {
    }

    /** Called each time the page shows (resumed and not hidden). */
    public void onPageResume() {
    }

    public void onVisible() {
    }

    /** A pull-to-refresh asks for fresh data. */
    public void onRefresh() {
    }

    /** A debounced click on a view the fragment listens to. */
    public void onViewClick(View view) {
    }

    @Override
    public void onDebouncedClick(View view) {
        super.onDebouncedClick(view);
        onViewClick(view);
    }

    /** The application context. */
    public Context getAppContext() {
        return requireContext().getApplicationContext();
    }

    /** Shows the loading dialog (on the main thread, once). */
    public void showLoading() {
        if (hideTask != null) {
            loadingHandler.removeCallbacks(hideTask);
            hideTask = null;
        }
        if (loadingShowing || showTask != null) {
            return;
        }
        showTask = new FragmentLoadingRunnable(this, 0);
        loadingHandler.post(showTask);
    }

    /** Hides the loading dialog, after it has been up for {@link #MIN_LOADING_SHOW_MILLIS}. */
    public void hideLoading() {
        if (showTask != null) {
            loadingHandler.removeCallbacks(showTask);
            showTask = null;
        }
        finishLoading();
        if (!loadingShowing || hideTask != null) {
            return;
        }
        long shownFor = System.currentTimeMillis() - loadingShownAt;
        hideTask = new FragmentLoadingRunnable(this, 1);
        loadingHandler.postDelayed(hideTask, Math.max(0L, MIN_LOADING_SHOW_MILLIS - shownFor));
    }

    /** Closes the loading dialog now. */
    public void dismissLoadingDialog() {
        loadingShowing = false;
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /** Called when a request ends: a fragment stops its refresh / load-more indicators here. */
    public void finishLoading() {
    }

    @Override
    public void onDestroyView() {
        if (showTask != null) {
            loadingHandler.removeCallbacks(showTask);
            showTask = null;
        }
        if (hideTask != null) {
            loadingHandler.removeCallbacks(hideTask);
            hideTask = null;
        }
        dismissLoadingDialog();
        super.onDestroyView();
    }
}
