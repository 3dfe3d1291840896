/*
 * Provides the common base for the app's activities. onCreate first restarts the whole process
 * through ProcessPhoenix when the static app status is STATUS_KILLED or a saved-state bundle is
 * present. Otherwise it enables edge-to-edge and runs init, which sets the layout, applies the
 * optional immersive status bar, then calls initView and initData in that order. Layouts are
 * wrapped in a shared toolbar shell unless the title bar is disabled or the activity is a
 * MotuAimlessActivity, and the content root gets bottom padding from the system bar insets. Clicks
 * pass a per-view 500 ms debounce before reaching onDebouncedClick.
 */
package com.belvinor.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.m_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.click2.DetailActionClickListener;
import app.click2.IdClickListener;

import com.elvishew.xlog.XLog;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.lorranor.belvinor.aimless.MotuAimlessActivity;
import com.lorranor.belvinor.order.detail.OrderDetailActivity;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.action.KeyboardAction;

import java.util.HashMap;

public abstract class BaseActivity extends AppCompatActivity implements KeyboardAction, ClickAction {
    /**
     * NONE (0) is the layout id at or below which setupLayout sets no content, and the id handed
     * to the root and right-button listeners.
     */
    public static final int NONE = 0;
    /**
     * Raw map from View to the Long elapsedRealtime of its last accepted click; onClick reads and
     * writes it, and onDestroy empties it.
     */
    public final HashMap clickTimes = new HashMap();
    /**
     * Assigned in onCreate just before init, so the toolbar-shell path of setContentView(int)
     * depends on running after that assignment.
     */
    public LayoutInflater layoutInflater;
    /**
     * Set by setupToolbar; it stays null for activities without the toolbar shell, which makes
     * onTitleChanged do nothing for them.
     */
    public TextView titleView;
    /**
     * Looked up only when needsRightButton returns true; otherwise it stays null.
     */
    public AppCompatTextView rightButton;

    // 上一次按钮点击的时间
    public long lastClickTime = 0;

    /**
     * Switches the status bar appearance; with no window it only logs and returns.
     */
    public final void setStatusBarDark(boolean isDark) {
        Window window = getWindow();
        if (window == null) {
            XLog.e("setStatusBarTextColor: Window is null, cannot apply changes.");
            return;
        }

        // 使用 Build.VERSION_CODES.R (API 30) 进行版本判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 (API 30) 及以上使用新的 WindowInsetsController
            WindowInsetsController insetsController = window.getInsetsController();

            // A null controller leaves the appearance unchanged, with no fallback to the legacy
            // flags.
            if (insetsController != null) {
                // 通过 WindowInsetsController 切换状态栏外观
                if (isDark) {
                    m_2.k(insetsController);
                } else {
                    m_2.B(insetsController);
                }
            }
        } else {
            // Android 11之前使用旧的 SystemUiVisibility API
            View decorView = window.getDecorView();
            // Read-modify-write keeps every other system UI flag as it was; only the
            // light-status-bar bit is flipped.
            int flags = decorView.getSystemUiVisibility();

            if (isDark) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // 状态栏文字变白
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // 状态栏文字变黑
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * 页面初始化入口
     */
    public abstract void initView();

    /**
     * 加载布局
     */
    @Override
    public final void setContentView(int layoutResID) {
        // Toolbar shell path: the shell layout becomes the window content and the page layout is
        // inflated into its container frame, so the page sits below the toolbar; setupToolbar
        // needs the shell's views, so it runs after the inflate.
        if (usesDefaultToolbar()) {
            super.setContentView(R.layout.res_default_toolbar_activity);
            FrameLayout rootLayout = findViewById(R.id.res_root_layout_container);
            layoutInflater.inflate(layoutResID, rootLayout, true);
            setupToolbar();
        } else {
            super.setContentView(layoutResID);
        }
        setupWindowInsets(); // 在布局设置后，处理边界内边距
    }

    @Override
    public void setContentView(View view) {
        // Unlike the int overload this one is not final, but it wraps the given view in the same
        // shell by adding it directly to the container frame.
        if (usesDefaultToolbar()) {
            super.setContentView(R.layout.res_default_toolbar_activity);
            FrameLayout rootLayout = findViewById(R.id.res_root_layout_container);
            rootLayout.addView(view);
            setupToolbar();
        } else {
            super.setContentView(view);
        }
        setupWindowInsets(); // 在布局设置后，处理边界内边距
    }

    public abstract int getLayoutId();

    /**
     * The content view must exist before initView looks up views, and initData runs last, so it
     * can rely on views that initView prepared.
     */
    public void init(Bundle savedInstanceState) {
        setupLayout();
        if (isStatusBarTransparent()) {
            setImmersiveStatusBar(true);
        }
        initView();
        initData();
    }

    /**
     * 是否使用透明状态栏（内容延伸到状态栏下方）
     */
    public boolean isStatusBarTransparent() {
        return false;
    }

    /**
     * 是否显示默认标题栏
     */
    public boolean isTitleBarEnabled() {
        return true;
    }

    /**
     * 沉浸式状态栏：内容延伸到状态栏下方，状态栏透明
     */
    public final void setImmersiveStatusBar(boolean immersive) {
        Window window = getWindow();
        // Passing false lets content draw under the status and navigation bars; calling with
        // immersive false restores fitting but leaves the status bar color unchanged.
        WindowCompat.setDecorFitsSystemWindows(window, !immersive);
        if (immersive) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 加载页面数据入口（Activity）
     */
    public abstract void initData();

    /**
     * 设置布局
     */
    public void setupLayout() {
        // 加载布局
        if (getLayoutId() > NONE) {
            // A subclass returning 0 or less gets neither a content view nor the root click
            // listener from here.
            setContentView(getLayoutId());
            setupRootClickListener(); // 统一管理根布局点击事件
        }
    }

    /**
     * 为根布局设置点击监听器
     */
    public final void setupRootClickListener() {
        // Setting a listener also makes the content root clickable, so taps that no child handles
        // end at this listener.
        ViewGroup rootContentView = findViewById(android.R.id.content);
        rootContentView.setOnClickListener(new IdClickListener(NONE, this));
    }

    @Override
    public final void finish() {
        // The keyboard is hidden after finishing, using whichever view currently has focus, which
        // may be null.
        super.finish();
        hideKeyboard(getCurrentFocus());
    }

    public void setupToolbar() {
        // Expects the shell layout's toolbar views; setContentView calls it only on the shell
        // path.
        Toolbar toolbar = findViewById(R.id.res_toolbar_base);
        setSupportActionBar(toolbar);

        titleView = findViewById(R.id.res_txt_toolbar_title);

        // 强制设置返回箭头
        if (getSupportActionBar() != null) {
            // With home-as-up enabled, arrow taps arrive at onOptionsItemSelected as
            // android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // 隐藏原生Title，使用自定义的Title
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        }

        // 右侧按钮设置
        if (needsRightButton()) {
            rightButton = findViewById(R.id.res_btn_toolbar_right); // 获取按钮
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(this);
            rightButton.setText(getRightText());

            // 右侧按钮文字和图标设置
            rightButton.setText(getRightText());
            int iconRes = getRightIconRes();
            rightButton.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);

            // 设置点击事件
            rightButton.setOnClickListener(new DetailActionClickListener(NONE, this));
        }
    }

    /**
     * 设置顶部右侧按钮文字
     */
    public String getRightText() {
        return "";
    }

    /**
     * 设置顶部右侧图标
     * 如果有变化，需要在子 Activity 中进行覆写
     */
    public int getRightIconRes() {
        return 0; // 默认没有图标
    }

    /**
     * 设置是否需要右侧按钮
     */
    public boolean needsRightButton() {
        // By default only OrderDetailActivity shows the right button; other activities must
        // override this method to get one.
        return this instanceof OrderDetailActivity;
    }

    /**
     * 顶部右侧按钮的单击（已排除快速双击），由子 Activity 覆写
     */
    public void onSingleClick() {
    }

    /**
     * 查询当前 Activity 是否是使用默认 toolbar
     */
    public boolean usesDefaultToolbar() {
        // 如果当前是 需要脱离默认toolbar的 Activity，返回 false
        return isTitleBarEnabled() && !(this instanceof MotuAimlessActivity);
    }


    /**
     * 可选实现的扩展点
     */
    public void onPostInit() {
        // 可选：子类可以重写此方法
    }

    /**
     * 判断当前页面是不是自由行导览页面
     *
     * @return: 是否为自由行导览页面
     */
    public boolean isAimlessPage() {
        // Uses the same instanceof test that makes usesDefaultToolbar return false, so an aimless
        // page never gets the toolbar shell.
        return this instanceof MotuAimlessActivity;
    }


    /**
     * 处理边界内边距（用于全面屏设备的适配）
     */
    public final void setupWindowInsets() {
        // Both branches pad the content root at the bottom by the system bars' bottom inset so
        // views clear the navigation bar; setPadding also zeroes the other three sides.
        if (isAimlessPage()) {
            // 如果是默认的toolbar，需要先设置 toolbar 的边界内边距
            if (usesDefaultToolbar()) {
                View toolbarLayout = findViewById(R.id.res_layout_toolbar_base);
                if (toolbarLayout != null) {
                    ViewCompat.setOnApplyWindowInsetsListener(toolbarLayout, (v, insets) -> {
                        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        // 设置 Toolbar 顶部内边距（状态栏高度）
                        v.setPadding(0, systemBars.top, 0, 0); // 只设置顶部内边距
                        return insets; // 返回 insets
                    });
                }
            }

            // 再设置 root_layout 的边界内边距
            ViewGroup rootLayout = findViewById(android.R.id.content);
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> {
                // 获取系统窗口的 insets
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                // 设置底部内边距（底部导航栏高度）
                v.setPadding(0, 0, 0, systemBars.bottom);

                // Returning the insets unconsumed lets child views still receive them.
                return insets;
            });

        } else {
            // 设置底部导航栏的 padding
            ViewCompat.setOnApplyWindowInsetsListener((ViewGroup) findViewById(android.R.id.content), (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // For example, a 48 px navigation bar gives the content root padding (0, 0, 0,
                // 48).
                v.setPadding(0, 0, 0, systemBars.bottom);
                return insets;
            });
        }
    }

    /**
     * 判断点击事件是否是快速双击
     */
    public final boolean isDoubleClick() {
        // Uses one timestamp for the whole activity, with a strict bound: if a click was accepted
        // at 10,000 ms, a call at 10,300 returns true and leaves 10,000 stored, so a call at
        // 10,550 returns false and stores 10,550.
        long currentClickTime = SystemClock.elapsedRealtime();

        // 设置一个阈值（例如 500 毫秒作为双击的阈值）
        final int MIN_DOUBLE_CLICK_TIME_DELTA = 500;

        // 如果两次点击的时间差小于阈值，认为是双击，此时不更新上次点击时间
        if (currentClickTime - lastClickTime < MIN_DOUBLE_CLICK_TIME_DELTA) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    /**
     * The color argument is ignored. A title longer than 10 chars keeps its first 10 plus "...",
     * so a 12-character title shows as 13 characters; null or empty titles leave the text
     * untouched.
     */
    @Override
    public void onTitleChanged(CharSequence title, int color) {
        // 仅在 titleView 不为 null 且 title 不为空时才继续执行
        if (titleView != null && !TextUtils.isEmpty(title)) {
            // 如果标题超过 10 个字符，则进行截取并使用省略号
            if (title.length() > 10) {
                title = title.toString().substring(0, 10) + "...";
            }

            // 设置标题文本
            TextView titleView1 = titleView;
            if (titleView1 != null) {
                titleView1.setText(title);
            }
        }
    }


    /**
     * Debounces per view with an inclusive bound: if a view was accepted at 2,000 ms, a click at
     * 2,500 is ignored but one at 2,501 is accepted and stored. Rejected clicks don't refresh the
     * stored time. The method is final, so subclasses handle clicks in onDebouncedClick.
     */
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

        // STATUS_KILLED is the field's initial value each time a new process loads the class, so
        // this launch is treated as a revival: the app process is restarted and this activity
        // finishes before any UI setup, initView or initData.
        if (AppStatusManager.status == AppStatusManager.AppStatus.STATUS_KILLED) {
            XLog.e("========>>>> BaseActivity: 应用程序状态为“已杀死”。这是一次异常的复苏。立即拦截并重新启动.");
            // 这次启动是一次异常的“复苏”。立即拦截并重新启动
            ProcessPhoenix.triggerRebirth(this);
            finish(); // 关闭这个多余的Activity
            return;
        }

        // A non-null bundle means the system is recreating this activity from saved state; that
        // case also restarts the process instead of restoring.
        if (savedInstanceState != null) {
            // 表明这里执行与正常流程不同的恢复操作
            String reason = " "; // 因为没有使用原因和理由，所以这里为空
            XLog.e("========>>>> BaseActivity: savedInstanceState 不为 null, 表明潜在的异常恢复    " + reason);
            // 重新启动应用
            ProcessPhoenix.triggerRebirth(this);
            finish(); // 关闭这个多余的Activity
            return;
        }

        // Runs before init, so layouts go into a window that already draws behind the system bars,
        // which is why setupWindowInsets pads the content root.
        EdgeToEdge.enable(this);

        layoutInflater = LayoutInflater.from(this);

        // Called after EdgeToEdge.enable, so this appearance setting is applied last.
        setStatusBarDark(false);

        init(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清除所有点击记录
        clickTimes.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routing the up arrow through the back dispatcher lets registered back callbacks handle
        // it like a system back.
        if (item.getItemId() == android.R.id.home) {
            // 拦截返回按钮事件，触发返回按钮的点击事件
            getOnBackPressedDispatcher().onBackPressed();
            return true; // 表示事件已经被处理，不再继续传递
        }
        // 继续处理其他菜单项
        return super.onOptionsItemSelected(item);
    }


    // 屏蔽菜单提供者的注册
    @Override
    public final void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {
    }
}
