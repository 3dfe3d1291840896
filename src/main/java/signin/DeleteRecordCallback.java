/*
 * LiveData observer for the sign-in screen. Type 0 decodes a Base64 captcha image into the captcha
 * view. Any other type hides the loading indicator, then shows a success toast and closes the
 * screen when the value is not null.
 */
package signin;

import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.lifecycle.Observer;

import com.lorranor.api.base.entity.CodeImgEntity;
import com.lorranor.belvinor.user.signIn.SignInSmsAndPwdActivity;
import com.lorranor.belvinor.utils.ToastUtil;

/**
 * 登录页数据观察：0 图片验证码、1 登录结果
 */
public final class DeleteRecordCallback implements Observer {
    public final SignInSmsAndPwdActivity activity;
    public final int type;

    public DeleteRecordCallback(SignInSmsAndPwdActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                CodeImgEntity entity = (CodeImgEntity) value;
                // Nothing happens when the entity is null or the captcha layout binding has not
                // been created.
                if (entity == null || activity.imgKeyCodeBinding == null) {
                    return;
                }
                // Flag 0 is Base64.DEFAULT; decodeByteArray returns null when the bytes are not an
                // image, and the view then shows no picture.
                byte[] bytes = Base64.decode(entity.getBase64Img(), 0);
                activity.imgKeyCodeBinding.imgKeycode.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                return;
            }
            default:
                // Loading is hidden for null values too, so a failed sign-in leaves the user on
                // the screen with the indicator gone.
                activity.hideLoading();
                if (value != null) {
                    ToastUtil.showSuccessToast("登录成功");
                    activity.finish();
                }
        }
    }
}
