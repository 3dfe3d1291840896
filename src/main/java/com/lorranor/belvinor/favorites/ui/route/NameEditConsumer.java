/*
 * Acts on the result of an earlier request, choosing the action by type. For type 0 and the
 * default, the result is a Boolean from a rename: on true the new name is written into the route
 * or point item, the item is published on the view model, and a success toast is shown. For type
 * 1, the String result is passed with the view model's phone number to sendCodeSingle, and that
 * request's Boolean result goes to ResultActionConsumer type 2.
 */
package com.lorranor.belvinor.favorites.ui.route;

import android.os.Parcelable;

import com.lorranor.api.collect.response.CollectListItemResult;
import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListViewModel;
import com.lorranor.belvinor.user.signIn.SignInRepository;
import com.lorranor.belvinor.user.signIn.SignInViewModel;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.function.Consumer;

/**
 * 修改收藏名称结果及发送短信验证码的回调
 */
public final class NameEditConsumer implements Consumer {

    public final int type;
    /**
     * Cast in accept to the route, sign-in or point view model according to type; a mismatch
     * throws ClassCastException.
     */
    public final BaseViewModel viewModel;
    /**
     * A route or point item for renames, or a String for type 1.
     */
    public final Object target;
    public final String newName;

    public NameEditConsumer(BaseViewModel viewModel, Parcelable target, String newName, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.target = target;
        this.newName = newName;
    }

    @Override
    public void accept(Object t) {
        switch (type) {
        case 0:
            Boolean bool = (Boolean) t;
            RouteCollectListViewModel routeViewModel = (RouteCollectListViewModel) viewModel;
            CollectListItemResult routeItem = (CollectListItemResult) target;
            if (bool) {
                routeItem.setName(newName);
                routeViewModel.renameResult.setValue(routeItem);
                ToastUtil.showSuccessToast("修改成功");
            }
            // Runs after every route result, so observers of renameResult receive null whether or
            // not the rename succeeded.
            routeViewModel.renameResult.setValue(null);
            break;
        case 1:
            String str = (String) t;
            SignInViewModel signInViewModel = (SignInViewModel) viewModel;
            SignInRepository repository = signInViewModel.repository;
            String phone = signInViewModel.phoneNumber;
            // newName and target fill the two String arguments after the phone number.
            com.huawei.hms.adapter.a_2.y(
                            true,
                            repository.api.sendCodeSingle(
                                    "000000", "ANDROID", phone, newName, (String) target, 5, str))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(signInViewModel.createObserver(new ResultActionConsumer(2)));
            break;
        default:
            Boolean bool2 = (Boolean) t;
            CollectPointItemResult pointItem = (CollectPointItemResult) target;
            if (bool2) {
                pointItem.setName(newName);
                ((PointCollectListViewModel) viewModel).loadError.setValue(pointItem);
                ToastUtil.showSuccessToast("修改成功");
            }
            break;
        }
    }

    /**
     * Type 1 constructor: str becomes newName and str2 becomes target.
     */
    public NameEditConsumer(SignInViewModel signInViewModel, String str, 
            String str2) {
        type = 1;
        viewModel = signInViewModel;
        newName = str;
        target = str2;
    }

}
