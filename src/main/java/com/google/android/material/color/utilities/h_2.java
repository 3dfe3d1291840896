package com.google.android.material.color.utilities;

import androidx.lifecycle.MutableLiveData;

import java.util.function.Function;

/** Makes the "loading" state of a label on the explore screen the first time it is asked for: not loading. */
public final class h_2 implements Function<Object, MutableLiveData<Boolean>> {

    public final int tag;

    public h_2(int tag) {
        this.tag = tag;
    }

    @Override
    public MutableLiveData<Boolean> apply(Object labelId) {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
