package com.belvinor.base.mvvm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.belvinor.base.BaseActivity;

import app.ui.callbacks.ActivityStateObserver;
import app.ui.callbacks.ShowLoadingRunnable;

/**
 * Base of the view-binding / view-model screens. The binding (type argument VB, by its static
 * {@code inflate}) is the content; the view model (type argument VM) comes from the activity's
 * store; its request state shows or hides the loading dialog. Start order: layout, view model,
 * the view hooks, the observer hooks, then the data hooks.
 */
public abstract class BaseMvvmActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity {

    /** Shortest time the loading dialog stays up, so it doesn't flash. */
    public static final long MIN_LOADING_SHOW_MILLIS = 300L;
    public static final int DEFAULT_FLAG = 0;
    public static int resultCode;

    public VB binding;
    public VB mBinding;
    public VB viewBinding;
    public VM viewModel;
    public VM mViewModel;

    public DefaultLoadingFragmentDialog loadingDialog;
    public Runnable showTask;
    public Runnable hideTask;
    public boolean loadingShowing;
    public long loadingShownAt;
    public final Handler loadingHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return NONE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void init(Bundle savedInstanceState) {
        binding = (VB) ReflexMvvmHolder.inflateBinding(getClass(), getLayoutInflater());
        mBinding = binding;
        viewBinding = binding;
        setupLayout();
        setStatusBarDark(isStatusBarDark());
        String title = getTitleText();
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        viewModel = (VM) createViewModel();
        mViewModel = viewModel;
        loadingDialog = new DefaultLoadingFragmentDialog();
        if (viewModel != null) {
            viewModel.statusLiveData.observe(this, new ActivityStateObserver(this, 0));
        }

        readIntentExtras();
        initParams();
        initView();
        onBindViews();

        observeViewModel();
        observeLiveData();
        observeData();
        bindObservers();
        initObservers();
        initObserver();
        initObserve();

        initData();
        loadData();
    }

    @Override
    public void setupLayout() {
        if (binding != null) {
            setContentView(binding.getRoot());
            setupRootClickListener();
        } else {
            super.setupLayout();
        }
    }

    /** The screen's view model: the VM type argument, from the activity's store. */
    public BaseViewModel createViewModel() {
        return ReflexMvvmHolder.resolveViewModel(getClass(), this);
    }

    // Hooks of the start order; a screen overrides those it has.

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    public void readIntentExtras() {
    }

    public void initParams() {
    }

    public void onBindViews() {
    }

    public void observeViewModel() {
    }

    public void observeLiveData() {
    }

    public void observeData() {
    }

    public void bindObservers() {
    }

    public void initObservers() {
    }

    public void initObserver() {
    }

    public void initObserve() {
    }

    public void loadData() {
    }

    /** Title shown in the toolbar; none by default. */
    public String getTitleText() {
        return null;
    }

    /** Whether the status bar text is white; dark text by default. */
    public boolean isStatusBarDark() {
        return false;
    }

    // Screen settings a screen may declare.

    public boolean hasBackButton() {
        return true;
    }

    public boolean isBackEnabled() {
        return true;
    }

    public boolean canGoBack() {
        return true;
    }

    public boolean hasToolbar() {
        return true;
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    public boolean useBaseTitleBar() {
        return true;
    }

    public boolean isHeaderEnabled() {
        return true;
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    public boolean isDrawerEnabled() {
        return false;
    }

    public boolean isImmersiveEnabled() {
        return false;
    }

    public boolean isImmersiveStatusBar() {
        return false;
    }

    public boolean useImmersiveStatusBar() {
        return false;
    }

    public boolean useDefaultStatusBar() {
        return true;
    }

    /** White (true) or dark (false) status bar text. */
    public void setStatusBarLightMode(boolean dark) {
        setStatusBarDark(dark);
    }

    public void updateStatusBar(boolean dark) {
        setStatusBarDark(dark);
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
        showTask = new ShowLoadingRunnable(this, 0);
        loadingHandler.post(showTask);
    }

    /** Hides the loading dialog, after it has been up for {@link #MIN_LOADING_SHOW_MILLIS}. */
    public void hideLoading() {
        if (showTask != null) {
            loadingHandler.removeCallbacks(showTask);
            showTask = null;
        }
        finishLoading();
        finishRefreshAndLoad();
        if (!loadingShowing || hideTask != null) {
            return;
        }
        long shownFor = System.currentTimeMillis() - loadingShownAt;
        hideTask = new ShowLoadingRunnable(this, 1);
        loadingHandler.postDelayed(hideTask, Math.max(0L, MIN_LOADING_SHOW_MILLIS - shownFor));
    }

    /** Closes the loading dialog now. */
    public void dismissLoadingDialog() {
        loadingShowing = false;
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /** Called when a request ends: a screen stops its refresh / load-more indicators here. */
    public void finishLoading() {
    }

    public void finishRefreshAndLoad() {
    }

    /** Called when the server refused the token (the sign-in page is opened). */
    public void onLoginRequired() {
    }

    @Override
    public void onDestroy() {
        if (showTask != null) {
            loadingHandler.removeCallbacks(showTask);
            showTask = null;
        }
        if (hideTask != null) {
            loadingHandler.removeCallbacks(hideTask);
            hideTask = null;
        }
        dismissLoadingDialog();
        super.onDestroy();
    }
}
