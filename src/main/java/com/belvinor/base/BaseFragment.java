/*
 * Provides the common base for the app's fragments. onCreateView inflates getLayoutId into
 * rootView, onViewCreated runs initView and makes the root consume touches, and the first onResume
 * after onCreate runs initData once. The created flag, reset in onCreate and onDestroy, keeps
 * initData from repeating on later resumes, even when the view is recreated and initView runs
 * again. Clicks pass a per-view 500 ms debounce into onDebouncedClick, while findViewById and
 * getView read rootView, which is null after onDestroyView.
 */
package com.belvinor.base;

import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.belvinor.base.action.ClickAction;
import com.belvinor.base.action.KeyboardAction;

import java.util.HashMap;

public abstract class BaseFragment extends Fragment implements View.OnTouchListener, KeyboardAction, ClickAction {

    /**
     * 根布局
     */
    public View rootView;
    /**
     * Maps each View to the Long elapsedRealtime of its last accepted click, for onClick.
     */
    public final HashMap clickTimes = new HashMap();
    public boolean created;
    public long lastClickTime = 0;

    @Override
    public final View findViewById(int id) {
        return (rootView != null) ? rootView.findViewById(id) : null;
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    /**
     * 判断点击事件是否是快速双击（间隔小于500毫秒）
     */
    public final boolean isDoubleClick() {
        // The bound is strict: if a click was accepted at 1,000 ms, a call at 1,499 returns true,
        // and one at 1,500 returns false and is stored.
        final long DOUBLE_CLICK_INTERVAL = 500;
        long currentClickTime = SystemClock.elapsedRealtime();

        // 如果两次点击的时间差小于阈值，认为是双击，此时不更新上次点击时间
        if (currentClickTime - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    /**
     * 禁用 onTouch 方法（针对View） 点击穿透问题
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning true marks every touch on the root as consumed, so none of them reach views
        // behind the fragment.
        return true;
    }

    /**
     * Fragment的创建和加载位置不一定，入口方法也不一样
     * 在代码中可以统一后再调用initData
     * <p>
     * 需要注意的是BaseFragment并不会在 onViewCreated调用 initData
     * <p>
     * 而是 onResume,只在第一次resume的时候才调用 initData.
     */
    @Override
    public void onResume() {
        super.onResume();

        // On the first resume after onCreate, the flag is set before initData runs, so a later
        // resume never runs initData again.
        if (!created) {
            created = true;
            // 加载页面数据
            initData();
        } else {
            // 获取父Activity的生命周期状态
            Lifecycle.State activityState = requireActivity().getLifecycle().getCurrentState();
            if (activityState == Lifecycle.State.DESTROYED) {
                return; // 如果父Activity被销毁，则不做任何操作
            }
        }


    }

    public final Application getApp() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return requireActivity().getApplication();
    }

    public abstract int getLayoutId();

    /**
     * 布局初始化入口
     */
    public abstract void initView();

    /**
     * 加载页面数据入口（Fragment）
     */
    public abstract void initData();

    @Override
    public final void onClick(final View v) {
        // 使用 SystemClock.elapsedRealtime() 来获取当前时间
        long currentTime = SystemClock.elapsedRealtime();

        // 查找该 view 上次点击的时间
        Long lastClickTime = (Long) clickTimes.get(v);

        // 如果存在上次点击的时间，并且间隔小于防抖时间，直接返回
        if (lastClickTime != null && (currentTime - lastClickTime) <= 500L) {
            return;
        }

        // 更新该 view 的点击时间
        clickTimes.put(v, currentTime);

        // 执行防抖点击操作
        onDebouncedClick(v);
    }


    @CallSuper
    public void onDebouncedClick(View view) {
        // 防抖点击事件处理逻辑，由子类实现
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = createContentView(inflater, container);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs each time a view is created, and initData waits for onResume, so initData
        // can use the views that initView set up.
        initView();
        view.setOnTouchListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        created = false;
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        // A layout id of 0 or less gives no view, so the framework skips onViewCreated and
        // initView; attachToRoot false leaves attaching the view to the fragment manager.
        return (getLayoutId() <= 0) ? null : inflater.inflate(getLayoutId(), container, false);
    }
}
