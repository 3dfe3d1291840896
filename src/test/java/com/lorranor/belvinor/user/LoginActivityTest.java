package com.lorranor.belvinor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.UserDataHolder;

/** The password sign-in page that a refused token opens: a password reset by SMS, then signing in with it; signing a new number up. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LocalServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
    }

    /** The route the app takes on a refused token: it must start the sign-in page. */
    private Intent signInRoute() {
        ARouter.getInstance().build("/motu/LoginActivity").navigation();
        Rider.idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no sign-in page opened", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Asks for an SMS code on the register/reset page: the image code first, then typed into its sheet. */
    private void typeSmsCode(RegisterActivity page, String phone) throws InterruptedException {
        page.phoneEditText.setText(phone);
        Rider.tap(page.sendKeyCodeButton);
        Rider.waitFor(() -> page.pendingType != null);
        CommonResBottomSheetDialogFragment sheet = (CommonResBottomSheetDialogFragment)
                page.getSupportFragmentManager().findFragmentByTag("ImgKeyCodeBottomSheetDialogFragment");
        ((TextView) sheet.content.findViewById(R.id.edit_imgKeyCode)).setText(server.kaptchaCode(page.pendingType));
        Rider.waitFor(() -> server.lastSmsCode(phone) != null);
        page.keyCodeEditText.setText(server.lastSmsCode(phone));
    }

    @Test
    public void refusedTokenOpensSignInWhereAResetPasswordSignsIn() throws Exception {
        String phone = "13800139001";
        Rider.signIn(server, phone); // by SMS: the account has no password yet
        UserDataHolder.userDataCache.clearUserData(); // as the refused token does
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signInRoute()).setup().get();

        // an empty password is refused before anything is sent
        login.phoneEditText.setText(phone);
        login.privacyCheckBox.setChecked(true);
        Rider.tap(login.loginButton);
        assertEquals(login.getString(R.string.error_invalid_password), login.passwordLayout.getError().toString());

        // "forgot password" resets it by image code and SMS
        Rider.tap(login.forgetPwdButton);
        Intent resetIntent = shadowOf(login).getNextStartedActivity();
        assertEquals("USER_FORGET", resetIntent.getStringExtra("keyCodeType"));
        RegisterActivity reset = Robolectric.buildActivity(RegisterActivity.class, resetIntent).setup().get();
        typeSmsCode(reset, phone);
        reset.passwordEditText.setText("ride2026");
        reset.privacyCheckBox.setChecked(true);
        Rider.tap(reset.submitButton);
        Rider.waitFor(reset::isFinishing);
        assertEquals("密码重置成功!", Rider.lastToast());

        // a wrong password gets the server's answer; the right one signs in
        login.passwordEditText.setText("wrong");
        Rider.tap(login.loginButton);
        Rider.waitFor(() -> login.passwordLayout.getError() != null && "账号或密码错误".equals(login.passwordLayout.getError().toString()));
        assertNull(UserDataHolder.userDataCache.getUserInfo());
        login.passwordEditText.setText("ride2026");
        Rider.tap(login.loginButton);
        Rider.waitFor(login::isFinishing);
        assertEquals(phone, ((UserInfoResult) UserDataHolder.userDataCache.getUserInfo()).phone);
        assertTrue(UserDataHolder.userDataCache.getToken().length() > 0);
    }

    @Test
    public void registerOnTheSignInPageSignsANewNumberUp() throws Exception {
        String phone = "13800139002";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signInRoute()).setup().get();
        Rider.tap(login.rightButton);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                Rider.started(login, RegisterActivity.class)).setup().get();

        // a number one digit short is refused before anything is sent
        register.phoneEditText.setText("1380013900");
        register.keyCodeEditText.setText("123456");
        register.passwordEditText.setText("ride2026");
        register.privacyCheckBox.setChecked(true);
        Rider.tap(register.submitButton);
        assertEquals(register.getString(R.string.error_invalid_phone), register.phoneLayout.getError().toString());
        assertNull("register request sent", register.loadingDialog);

        typeSmsCode(register, phone);
        register.passwordEditText.setText("ride2026");
        register.privacyCheckBox.setChecked(true);
        Rider.tap(register.submitButton);
        Rider.waitFor(register::isFinishing);
        assertEquals(phone, ((UserInfoResult) UserDataHolder.userDataCache.getUserInfo()).phone);
        assertNotNull(server.account(phone));
        Rider.started(register, UserInfoActivity.class);
    }
}
