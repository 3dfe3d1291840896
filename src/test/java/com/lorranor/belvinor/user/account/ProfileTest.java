/*
 * Covers the profile and avatar screens against the local server. The first test signs in and
 * checks the default nickname and phone. It then uploads a small file through
 * UserPhotoActivity.uploadPhoto and waits until the object store, the account record and the
 * cached user all hold the object's address, then changes the nickname through its sheet. The
 * second test checks that, after signing out and another account signing in, the upload key uses
 * the new user's id. The third expires the token before an edit and expects the token cleared and
 * both sign-in screens started.
 */
package com.lorranor.belvinor.user.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.user.LoginActivity;
import com.lorranor.belvinor.user.UserInfoActivity;
import com.lorranor.belvinor.user.UserPhotoActivity;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.server.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.db.UserDataHolder;

/** The profile screen edits the nickname and the avatar screen uploads a new picture. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private LocalServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = Rider.start(app);
    }

    /**
     * The cache's user info is cast to UserInfoResult; it holds whatever the last sign-in or
     * server reply stored.
     */
    private static UserInfoResult cachedUser() {
        return (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();
    }

    /** Types a new nickname into the sheet the nickname row opens and confirms it. */
    private static void editNickName(UserInfoActivity activity, String name) {
        // The click shows the nickname sheet through a fragment transaction; idling the main
        // looper commits it so it can be found by tag.
        activity.txtNickName.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonResBottomSheetDialogFragment sheet = (CommonResBottomSheetDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("UserInfoNickNameDialog");
        assertNotNull(sheet);
        ((EditText) sheet.content.findViewById(R.id.edit_txt)).setText(name);
        sheet.content.findViewById(R.id.btn_dialog_confirm).performClick();
    }

    @Test
    public void editNickNameAndUploadAvatar() throws Exception {
        String phone = "13800138501";
        Rider.signIn(server, phone);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // A new account's default nickname is 车友 followed by the phone's last four digits:
        // 13800138501 gives 车友8501.
        assertEquals("车友8501", profile.txtNickName.getText().toString());
        assertEquals(phone, profile.txtPhone.getText().toString());

        // the avatar row opens the picture screen; a cropped picture is uploaded to OSS and its address set as the photo
        profile.imgUserPhoto.performClick();
        Intent photoIntent = shadowOf(profile).getNextStartedActivity();
        assertEquals(UserPhotoActivity.class.getName(), photoIntent.getComponent().getClassName());
        UserPhotoActivity photo = Robolectric.buildActivity(UserPhotoActivity.class, photoIntent).setup().get();
        // the more-options sheet closes by its dismiss button
        shadowOf(photo).clickMenuItem(R.id.action_menu_mumore);
        // The menu item opens a bottom sheet, and its dismiss button must hide that sheet again.
        photo.dismissButton.performClick();
        assertFalse(photo.bottomSheetDialog.isShowing());
        File picture = new File(app.getCacheDir(), "crop_head.png");
        // A few bytes beginning with the PNG signature's first four bytes; assertArrayEquals below
        // checks the server stored them unchanged.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        // Called statically with the file's path, skipping picking and cropping; the upload
        // finishes asynchronously, hence the wait below.
        UserPhotoActivity.uploadPhoto(photo, picture.getPath());
        // The key is built from the signed-in user's id, and the expected address joins endpoint,
        // bucket and key with slashes.
        String key = "user/" + cachedUser().userId + "/icon/head.png";
        String url = server.ossEndpoint() + "/" + server.bucket() + "/" + key;
        // Both the server account and the local cache must hold the address, so the wait covers
        // the server update and the cache refresh.
        Rider.waitFor(() -> url.equals(server.account(phone).get("photo")) && url.equals(cachedUser().photo));
        assertArrayEquals(bytes, server.object(key));

        // the server's answer to a new nickname rebinds the profile (on the main thread), the new picture with it
        editNickName(profile, "Ridge Rider");
        Rider.waitFor(() -> "Ridge Rider".equals(profile.txtNickName.getText().toString()));
        assertEquals("Ridge Rider", server.account(phone).get("nickName"));
        assertEquals("Ridge Rider", cachedUser().nickName);
        // Glide's request on the avatar view must load the uploaded address, so the rebind after
        // the nickname reply kept the new picture.
        assertTrue(new DrawableImageViewTarget(profile.imgUserPhoto).getRequest().toString().contains("[model=" + url + ","));
    }

    @Test
    public void avatarOfTheNextAccountIsStoredUnderItsOwnId() throws Exception {
        File picture = new File(app.getCacheDir(), "crop_next.png");
        // One file serves both accounts, so only the key derived from each user id differs.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 9});
        Rider.signIn(server, "13800138503");
        UserPhotoActivity first = Robolectric.buildActivity(UserPhotoActivity.class).setup().get();
        UserPhotoActivity.uploadPhoto(first, picture.getPath());
        // The first id is read now because after the sign-out the cache holds the second account.
        long firstId = cachedUser().userId;
        // A non-empty photo shows the first upload finished before the profile screen signs out.
        Rider.waitFor(() -> !cachedUser().photo.isEmpty());

        // signed out on the profile screen, another account signs in and changes its avatar
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Logging out ends the session, so the next sign-in replaces the cached user whose id
        // forms the upload key.
        profile.btnOutLogin.performClick();
        Rider.signIn(server, "13800138504");
        UserPhotoActivity second = Robolectric.buildActivity(UserPhotoActivity.class).setup().get();
        UserPhotoActivity.uploadPhoto(second, picture.getPath());
        String key = "user/" + cachedUser().userId + "/icon/head.png";
        Rider.waitFor(() -> server.account("13800138504").get("photo").toString().endsWith(key));
        // The first account's address still ends with its own id's key, so the second upload did
        // not overwrite it.
        assertTrue(server.account("13800138503").get("photo").toString().endsWith("user/" + firstId + "/icon/head.png"));
    }

    @Test
    public void expiredTokenOnEditSendsToSignIn() throws Exception {
        Rider.signIn(server, "13800138502");
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Only the server forgets the token; the client still holds and sends it, so the next edit
        // is refused.
        server.expireToken(UserDataHolder.userDataCache.getToken());

        editNickName(profile, "Late Rider");
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        Rider.waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent next = shadowOf(profile).getNextStartedActivity();
        // The refusal empties the client token, and the server keeps the default nickname because
        // the edit was not applied.
        assertEquals("", UserDataHolder.userDataCache.getToken());
        assertEquals("车友8502", server.account("13800138502").get("nickName"));
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // the refused token's route opens the password sign-in page too
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
