/*
 * Routes a sign-in request's result by type: type 2 carries an image captcha, which is stored and
 * published on imgCodeLiveData, while every other type, 0 and 1 alike, is treated as a login
 * result.
 */
package signin;

import com.lorranor.api.base.entity.CodeImgEntity;
import com.lorranor.api.user.response.UserInfoLoginResult;
import com.lorranor.belvinor.user.signIn.SignInViewModel;

import java.util.function.Consumer;

/**
 * 登录页请求结果：0 密码登录、1 短信验证码登录、2 图片验证码
 */
public final class HomeFragmentListener implements Consumer {
    public final SignInViewModel viewModel;
    public final int type;

    public HomeFragmentListener(SignInViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final void accept(Object t) {
        switch (type) {
            case 2: {
                CodeImgEntity entity = (CodeImgEntity) t;
                // 图片验证码的 key，发送短信验证码时作为 cck 提交
                viewModel.phoneNumber = entity.getVerifyKey();
                viewModel.imgCodeLiveData.setValue(entity);
                return;
            }
            default: {
                UserInfoLoginResult result = (UserInfoLoginResult) t;
                // The result is saved before loginLiveData changes, so its observers run after the
                // save; setValue must be called on the main thread.
                SignInViewModel.saveLoginResult(result);
                viewModel.loginLiveData.setValue(result);
            }
        }
    }
}
