package com.lorranor.belvinor.me;

import com.lorranor.belvinor.adapter.TextWatcherAdapter;

/**
 * 商家描述的字数
 */
public final class IntroTextWatcher extends TextWatcherAdapter {
    public final int mode;
    public final AuthMerchantActivity activity;

    public IntroTextWatcher(int mode, AuthMerchantActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.textNumText.setText(String.valueOf(s.length()));
    }
}
