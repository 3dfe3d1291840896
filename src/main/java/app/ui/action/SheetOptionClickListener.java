/*
 * Applies the choice made in a bottom-sheet dialog when its confirm button is tapped, with type
 * selecting the dialog and screen. Types 0 to 2 read a nickname, a sex or a birthday from the view
 * binding and save it on the user info screen through updateUserInfoField. Any other type reads
 * the selected category from a wheel on the add-check-point screen. Every branch ends by
 * dismissing the sheet, whether or not anything was saved.
 */
package app.ui.action;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elvishew.xlog.XLog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorranor.api.explore.response.ExploreCategoryResult;
import com.lorranor.belvinor.databinding.ActivityAddExploreCheckPointBinding;
import com.lorranor.belvinor.databinding.DialogInputTxtConfirmBinding;
import com.lorranor.belvinor.databinding.DialogPickerTimeBinding;
import com.lorranor.belvinor.databinding.DialogSelectSexBinding;
import com.lorranor.belvinor.databinding.DialogWheelSingleBinding;
import com.lorranor.belvinor.explore.add.AddExploreCheckPointActivity;
import com.lorranor.belvinor.explore.add.AddExploreCheckPointViewModel;
import com.lorranor.belvinor.user.UserInfoActivity;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.belvinor.base.BaseActivity;

public final class SheetOptionClickListener implements View.OnClickListener {

    public final CommonResBottomSheetDialogFragment fragment;

    public final BaseActivity activity;

    /**
     * Cast according to type: DialogInputTxtConfirmBinding, DialogSelectSexBinding,
     * DialogPickerTimeBinding, or DialogWheelSingleBinding for any other value.
     */
    public final ViewBinding binding;

    /**
     * 0 is nickname, 1 is sex, 2 is birthday, and anything else is the check-point category.
     */
    public final int type;


    public SheetOptionClickListener(BaseActivity activity, ViewBinding viewBinding, CommonResBottomSheetDialogFragment fragment, int type) {
        this.type = type;
        this.activity = activity;
        this.binding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0 -> {
                DialogInputTxtConfirmBinding binding = (DialogInputTxtConfirmBinding) this.binding;
                // The nickname is saved exactly as typed, even when empty; only a null binding or
                // null text skips saving.
                if (binding != null && binding.editTxt.getText() != null) {
                    UserInfoActivity activity = (UserInfoActivity) this.activity;
                    String valueOf = String.valueOf(binding.editTxt.getText().toString());
                    int i = UserInfoActivity.RESULT_NONE;
                    activity.updateUserInfoField("nickName", valueOf);
                }
                fragment.dismiss();
            }
            case 1 -> {
                DialogSelectSexBinding dialogSelectSexBinding = (DialogSelectSexBinding) binding;
                // -1 means no choice. The man button is checked first, giving "1", and the woman
                // button gives "2". With neither selected, nothing is saved.
                int i2 = -1;
                if (dialogSelectSexBinding.btnMan.isSelected()) {
                    i2 = 1;
                } else if (dialogSelectSexBinding.btnWoman.isSelected()) {
                    i2 = 2;
                }
                if (i2 > 0) {
                    UserInfoActivity userInfoActivity2 = (UserInfoActivity) activity;
                    String valueOf2 = String.valueOf(i2);
                    int i3 = UserInfoActivity.RESULT_NONE;
                    userInfoActivity2.updateUserInfoField("sex", valueOf2);
                }
                fragment.dismiss();
            }
            case 2 -> {
                DialogPickerTimeBinding binding = (DialogPickerTimeBinding) this.binding;
                if (binding != null) {
                    UserInfoActivity activity = (UserInfoActivity) this.activity;
                    // DatePicker months are zero-based, hence the +1. Parts are not zero-padded,
                    // so month index 8 and day 3 end in "-9-3", not "-09-03".
                    String str = binding.datePicker.getYear() + "-" + (binding.datePicker.getMonth() + 1) + "-" + binding.datePicker.getDayOfMonth();
                    int i = UserInfoActivity.RESULT_NONE;
                    activity.updateUserInfoField("birthday", str);
                }
                BottomSheetDialogFragment bottomSheetDialogFragment2 = fragment;
                if (bottomSheetDialogFragment2 != null) {
                    bottomSheetDialogFragment2.dismiss();
                }
            }
            default -> {
                AddExploreCheckPointActivity addExploreCheckPointActivity = (AddExploreCheckPointActivity) activity;
                try {
                    DialogWheelSingleBinding dialogWheelSingleBinding = (DialogWheelSingleBinding) binding;
                    int i4 = AddExploreCheckPointActivity.DEFAULT_INDEX;
                    // The wheel's current item is used as an index into the view model's category
                    // list. A bad index or a mismatched binding is caught below and reported with
                    // a toast and a log line.
                    ExploreCategoryResult exploreCategoryResult = ((AddExploreCheckPointViewModel) addExploreCheckPointActivity.viewModel).imageList.get(dialogWheelSingleBinding.wheelView.getCurrentItem());
                    // A null entry leaves the current category unchanged.
                    if (exploreCategoryResult != null) {
                        // The id is kept as typeName, while the name is what the screen shows.
                        addExploreCheckPointActivity.typeName = String.valueOf(exploreCategoryResult.getId());
                        ((ActivityAddExploreCheckPointBinding) addExploreCheckPointActivity.binding).txtCategory.setText(exploreCategoryResult.getName());
                    }
                } catch (Exception e) {
                    ToastUtil.showErrorToast("类型数据异常！");
                    XLog.d("=====>>> 打开点-类型数据异常", e);
                }
                fragment.dismiss();
            }
        }
    }


}
