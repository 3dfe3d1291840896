/*
 * Shows the share-image dialog over a bare AppCompatActivity, taps its buttons, and checks the
 * toast each tap leaves and whether the held bitmap is recycled. One case passes a real bitmap and
 * checks the not-installed path and closing. The other passes no image and checks that share and
 * save both report failure.
 */
package com.lorranor.belvinor.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.share.WXShareImageDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share-image dialog (as the track screen opens it) on a phone without WeChat, and closing it. */
@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {

    @Before
    public void setUp() {
        Rider.start(RuntimeEnvironment.getApplication());
    }

    /**
     * Puts the image under shareBitmap and a null thumbnail under thumbBitmap, then shows the
     * dialog under the tag the tests later look it up by. It idles the main looper because show()
     * commits its transaction asynchronously, so binding is usable when this returns.
     */
    private static WXShareImageDialogFragment show(AppCompatActivity host, Bitmap image) {
        WXShareImageDialogFragment dialog = new WXShareImageDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("shareBitmap", image);
        args.putParcelable("thumbBitmap", null);
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "WXShareImageDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void shareWithoutWeChatThenClose() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Any non-null 300 by 400 bitmap will do; only its recycled state is checked.
        Bitmap image = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        WXShareImageDialogFragment dialog = show(host, image);

        Rider.tap(dialog.binding.btnShareWx);
        // No WeChat client is installed here, so the share tap must stop at the install prompt and
        // leave the bitmap unrecycled.
        assertEquals("请先安装微信客户端", Rider.lastToast());
        assertFalse("the image can still be shared or saved", dialog.bitmap.isRecycled());

        Rider.tap(dialog.binding.btnClose);
        // Close must remove the fragment registered under that tag and recycle the bitmap the
        // dialog held.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("WXShareImageDialogFragment"));
        assertTrue("the image is given up with the dialog", dialog.bitmap.isRecycled());
    }

    @Test
    public void noImageCannotBeSharedOrSaved() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With a null image neither share-to-moments nor save has anything to work on, and each
        // tap must leave its own failure toast.
        WXShareImageDialogFragment dialog = show(host, null);
        Rider.tap(dialog.binding.btnShareWxMoments);
        assertEquals("分享失败", Rider.lastToast());
        Rider.tap(dialog.binding.btnSaveAlbum);
        assertEquals("图片保存失败", Rider.lastToast());
    }
}
