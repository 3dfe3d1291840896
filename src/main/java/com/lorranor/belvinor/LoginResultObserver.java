/*
 * Opens the login screen for a NavigatorFragment once it is attached, when waitForLogin was called
 * before; onActivityResult then feeds the outcome into the fragment's subjects.
 */
package com.lorranor.belvinor;

import android.content.Intent;

import com.lorranor.belvinor.user.LoginActivity;

import io.reactivex.functions.Consumer;

public final class LoginResultObserver implements Consumer<Object> {
    public final NavigatorFragment fragment;

    public LoginResultObserver(NavigatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object attached) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), LoginActivity.class), NavigatorFragment.DEFAULT_CODE + 1);
    }
}
