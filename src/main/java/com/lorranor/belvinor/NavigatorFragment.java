/*
 * Wraps a LoginActivity launch in a Single. waitForLogin starts the screen for a result, and
 * onActivityResult feeds the outcome into the subjects the Single is built from. Before the
 * fragment is attached, the wait is deferred on attachSubject, which onAttach fires once and then
 * completes.
 */
package com.lorranor.belvinor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lorranor.belvinor.user.LoginActivity;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.LinkedList;

public class NavigatorFragment extends Fragment {
    public final PublishSubject attachSubject = PublishSubject.create();
    public PublishSubject resultSubject;
    public PublishSubject cancelSubject;
    public static final int DEFAULT_CODE = 0;
    private static final int REQ_FOR_LOGIN = DEFAULT_CODE + 1;

    // 打开登录页，返回是否登录成功
    public final Single waitForLogin() {

        resultSubject = PublishSubject.create();
        cancelSubject = PublishSubject.create();
        if (!isAdded()) {
            attachSubject.subscribe(new LoginResultObserver(this));
        } else {
            LinkedList activityStack = MyApplication.activityStack;
            // Skips the launch when the first entry of MyApplication.activityStack is already a
            // LoginActivity, so a second login screen is not stacked on top.
            if (!((activityStack != null ? (Activity) activityStack.getFirst() : null) instanceof LoginActivity)) {
                startActivityForResult(new Intent(getContext(), LoginActivity.class), REQ_FOR_LOGIN);
            }

        }
        // A cancel ends the stream with no value, so single(false) yields false.
        return resultSubject.takeUntil(cancelSubject).single(false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. requestCode is not checked, and only the subjects from the
        // latest waitForLogin call are fed.
        if (resultCode==-1) {
            boolean result =
                    data.getBooleanExtra("EXTRA_SUCCESS", false);
            resultSubject.onNext(result);
            resultSubject.onComplete();

        } else {
            cancelSubject.onNext(false);
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        attachSubject.onNext(true);
        attachSubject.onComplete();
    }
}
