/*
 * Runs a sixty-second countdown with one-second ticks on the phone-binding screen's send-code
 * view. Each tick disables the view, switches it to the surface-variant color and shows the
 * seconds left. On finish, the view is re-enabled, turned blue and given back its send-code label.
 * Both callbacks do nothing while the view is null.
 */
package app.wechatbind;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.wechat.WeChatOAuthBindPhoneActivity;

public final class WeChatBindCountdown extends CountDownTimer {
   public final WeChatOAuthBindPhoneActivity activity;

   public WeChatBindCountdown(WeChatOAuthBindPhoneActivity activity) {
      super(60000L, 1000L);

      this.activity = activity;
   }

   @Override
   public final void onFinish() {
      WeChatOAuthBindPhoneActivity act = this.activity;
      View view = act.sendCodeView;

      if (view != null) {
         view.setEnabled(true);
         act.sendCodeView.setTextColor(act.getColor(R.color.res_txt_blue));
         act.sendCodeView.setText("发送验证码");
      }
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      WeChatOAuthBindPhoneActivity act = this.activity;
      TextView view = act.sendCodeView;

      if (view != null) {
         view.setTextColor(act.getColor(R.color.res_colorOnSurfaceVariant));
         act.sendCodeView.setEnabled(false);
         // Integer division truncates, so 59500 ms left shows "59s".
         act.sendCodeView.setText((millisUntilFinished / 1000L) + "s");
      }
   }
}
