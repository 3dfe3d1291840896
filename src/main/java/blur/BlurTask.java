/*
 * Runnable that carries a target, a Parcelable payload, a boolean flag and a mode, and dispatches
 * on the mode when run. Modes 0 and 1 treat the target as a BlurImageView and the payload as a
 * Bitmap and pass both to the view's c method along with the flag. Every other mode treats the
 * target as an r_2 store and the payload as a UserInfoBean.
 */
package blur;

import android.graphics.Bitmap;
import android.os.Parcelable;

import com.tencent.bugly.crashreport.biz.UserInfoBean;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.r_2;

import razerdp.blur.BlurImageView;

public final class BlurTask implements Runnable {

    public final int mode;

    public final Object target;

    public final Parcelable extra;

    public final boolean flag;

    public BlurTask(Object target, Parcelable extra, boolean flag, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public void run() {

        // The flag is copied once, so both branches see the same value.
        boolean toDo = this.flag;

        switch (this.mode) {
            case 0:
                BlurImageView view = (BlurImageView) this.target;
                Parcelable source = this.extra;
                int k = BlurImageView.k;
                view.c((Bitmap) source, toDo);
                return;

            case 1:
                BlurImageView blurImageView = (BlurImageView) target;
                Bitmap bitmap = (Bitmap) extra;
                blurImageView.c(bitmap, toDo);
                return;

            default:
                // Records the Bugly user info, optionally flushing it afterwards
                UserInfoBean userInfoData = (UserInfoBean) this.extra;
                r_2 userInfoStore = (r_2) target;
                // When r_2.a reports false for this store, nothing is recorded and b is not
                // called.
                if (!r_2.a(userInfoStore)) {
                    return;
                }
                try {
                    // A null bean skips only the record step; a true flag still calls b
                    // afterwards.
                    if (userInfoData != null) {
                        r_2.a(userInfoData);
                        al.c("[UserInfo] Record user info.");
                        r_2.a(userInfoStore, userInfoData, false);
                    }
                    if (toDo) {
                        userInfoStore.b();
                    }
                } catch (Throwable throwable) {
                    // Every Throwable is caught here, so run never throws from this branch; the
                    // stack trace is printed only when al.a returns false.
                    if (!al.a(throwable)) {
                        throwable.printStackTrace();
                    }
                }
                return;
        }
    }
}
