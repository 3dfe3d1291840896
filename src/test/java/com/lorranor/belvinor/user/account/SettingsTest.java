/*
 * Drives the settings screen and the pages it opens, signed in against the local server except in
 * the signed-out test. Confirmations go through Rider.confirm with each dialog's tag. Results are
 * checked on screen and in the server's account record, and both logout and account closing must
 * leave an empty token. The signed-out test enters settings from the me tab and expects the
 * account rows and logout button hidden. The password test shows a mismatch refused on the screen
 * and a wrong old password refused by the server; the phone test goes image code, SMS code, then
 * the change.
 */
package com.lorranor.belvinor.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.me.setting.SettingActivity;
import com.lorranor.belvinor.user.UnRegisterAccountActivity;
import com.lorranor.belvinor.user.UpdatePasswordActivity;
import com.lorranor.belvinor.user.UpdatePhoneActivity;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.UserDataHolder;

/** Settings show the account (none when signed out), unbind WeChat, change password and phone, log out, close the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private LocalServer server;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
    }

    @Test
    public void unbindWeChatThenLogOut() throws Exception {
        String phone = "13800138601";
        Rider.signIn(server, phone);
        // The binding is made on the server before the screen opens, so its first load reports
        // WeChat as bound.
        server.bindWeChat(phone);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The state comes back from the server asynchronously, so the test polls for the bound
        // text.
        Rider.waitFor(() -> "已绑定".equals(settings.binding.txtWechatState.getText().toString()));
        assertEquals(phone, settings.binding.txtNumberPhone.getText().toString());
        assertTrue(settings.binding.layoutItemWechat.isShown());

        settings.onDebouncedClick(settings.binding.layoutItemWechat);
        Rider.confirm(settings, "UnBindWeChatConfirmDialog");
        Rider.waitFor(() -> "未绑定".equals(settings.binding.txtWechatState.getText().toString()));
        // The server record is checked as well, so a screen that only changed its label would
        // fail.
        assertEquals(false, server.account(phone).get("isWeChatBind"));

        settings.onDebouncedClick(settings.binding.btnLogout);
        Rider.confirm(settings, "LogoutConfirmDialog");
        // Logging out empties the token at once; no polling is needed before this check.
        assertEquals("", UserDataHolder.userDataCache.getToken());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void signedOutSettingsFromTheMeTabHideTheAccountItems() {
        // Clearing user data before the home activity is built means settings opens with no
        // account.
        UserDataHolder.userDataCache.clearUserData();
        HomeMainActivity main = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        Rider.tap(main.findViewById(R.id.rb_me));
        Rider.tap(main.meFragment.binding.txtItemSetting);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, Rider.started(main, SettingActivity.class)).setup().get();
        // no account to change: the password and phone pages would have no user to send
        assertFalse(settings.binding.layoutItemPwd.isShown());
        assertFalse(settings.binding.layoutItemPhone.isShown());
        // The logout button is GONE, taking no space, not merely hidden while keeping its place.
        assertEquals(View.GONE, settings.binding.btnLogout.getVisibility());
    }

    @Test
    public void changePasswordAndPhone() throws Exception {
        String phone = "13800138602";
        String newPhone = "13800138692";
        Rider.signIn(server, phone);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // password: two different new passwords are refused on the screen, two equal ones are set
        settings.onDebouncedClick(settings.binding.layoutItemPwd);
        UpdatePasswordActivity pwd = Robolectric.buildActivity(UpdatePasswordActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        pwd.editPassword.setText("000000");
        pwd.editNewPassword.setText("secret1");
        pwd.editConfirmPassword.setText("secret2");
        // secret1 and secret2 differ, so the screen refuses with a toast; the idle lets that toast
        // post.
        pwd.btnConfirm.performClick();
        Rider.idle();
        assertEquals("两次输入的新密码不一致", Rider.lastToast());
        pwd.editConfirmPassword.setText("secret1");
        pwd.btnConfirm.performClick();
        Rider.waitFor(pwd::isFinishing);
        // The server's isPwd flag turns true once the matching pair is accepted and the page
        // finishes.
        assertEquals(true, server.account(phone).get("isPwd"));
        // now a wrong old password: the server's refusal reaches the screen, which stays open
        settings.onDebouncedClick(settings.binding.layoutItemPwd);
        UpdatePasswordActivity again = Robolectric.buildActivity(UpdatePasswordActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        again.editPassword.setText("wrong1");
        again.editNewPassword.setText("secret3");
        again.editConfirmPassword.setText("secret3");
        again.btnConfirm.performClick();
        // The server's refusal arrives later, so the test polls for its toast, then checks the
        // page stayed open.
        Rider.waitFor(() -> "原密码错误".equals(Rider.lastToast()));
        assertFalse(again.isFinishing());

        // phone: image code, SMS code sent to the new number, then the change
        settings.onDebouncedClick(settings.binding.layoutItemPhone);
        UpdatePhoneActivity update = Robolectric.buildActivity(UpdatePhoneActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The page opens with the current phone filled in; the SMS code goes to the new number.
        assertEquals(phone, update.editPhone.getText().toString());
        update.editNewPhone.setText(newPhone);
        update.btnSendKeycode.performClick();
        // areaCode is set once the image-code step starts, and the server's kaptcha code for that
        // value is typed into the sheet.
        Rider.waitFor(() -> update.areaCode != null);
        CommonResBottomSheetDialogFragment sheet = (CommonResBottomSheetDialogFragment)
                update.getSupportFragmentManager().findFragmentByTag("ImgKeyCodeBottomSheetDialogFragment");
        ((EditText) sheet.content.findViewById(R.id.edit_imgKeyCode)).setText(server.kaptchaCode(update.areaCode));
        // Typing the image code leads to the SMS request, so the test waits until the server holds
        // a code for the new number.
        Rider.waitFor(() -> server.lastSmsCode(newPhone) != null);
        update.editKeycode.setText(server.lastSmsCode(newPhone));
        update.btnConfirm.performClick();
        Rider.waitFor(update::isFinishing);
        assertNotNull(server.account(newPhone));
        // After the change, the server has an account under the new number and the cached user
        // carries it.
        assertEquals(newPhone, ((UserInfoResult) UserDataHolder.userDataCache.getUserInfo()).phone);
    }

    @Test
    public void closeAccount() throws Exception {
        String phone = "13800138603";
        Rider.signIn(server, phone);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The close-account row is clicked only after logoutLiveData has a value, so the screen
        // has loaded first.
        Rider.waitFor(() -> settings.viewModel.logoutLiveData.getValue() != null);
        settings.onDebouncedClick(settings.binding.txtItemCancelLogout);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(UnRegisterAccountActivity.class.getName(), next.getComponent().getClassName());

        UnRegisterAccountActivity close = Robolectric.buildActivity(UnRegisterAccountActivity.class, next).setup().get();
        close.onDebouncedClick(close.findViewById(R.id.btn_unregister));
        Rider.confirm(close, "UnregisterConfirmDialog");
        Rider.waitFor(close::isFinishing);
        // The server sets the account's logout field to 1, and the client token is emptied.
        assertEquals(1, server.account(phone).get("logout"));
        assertEquals("", UserDataHolder.userDataCache.getToken());
    }
}
