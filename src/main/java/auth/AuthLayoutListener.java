/*
 * Keeps a reference to the sign-in activity for the one-tap authorization page's custom layout.
 */
package auth;

import com.lorranor.belvinor.user.signIn.SignInActivity;

/**
 * 一键登录授权页自定义布局（微信登录按钮）的持有者，点击由 DetailActionClickListener(11) 处理
 */
public final class AuthLayoutListener {
    public final SignInActivity activity;

    public AuthLayoutListener(SignInActivity activity) {
        this.activity = activity;
    }
}
