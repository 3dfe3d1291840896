/*
 * Implements three RxJava mapping steps, picked by kind, with payload carrying what each step
 * needs. Kind 0 turns a list of type ids into a Single that fetches an STS token and then, through
 * kind 1, pairs the token with those ids. Any other kind pairs the key of the payload entry with a
 * download URL that comes from upstream.
 */
package com.lorranor.belvinor.belviNor;

import androidx.core.util.Pair;

import com.lorranor.api.version.response.STSTokenResult;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

public final class ChainedFunction implements Function<Object, Object> {
    public final int kind;
    public final Object payload;

    public ChainedFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object apply(Object upstream) {
        switch (kind) {
            case 0: {
                final BaseViewModel vm = (BelviNorViewModel) payload;
                final List<Integer> types = (List<Integer>) upstream;
                // With no types, no token is requested, and the chain continues with a bare Object
                // instead of a Pair.
                if (types.isEmpty()) {
                    return Single.just(new Object());
                }
                // This returns a Single rather than a value, so kind 0 must be used with flatMap,
                // not map.
                return com.huawei.hms.adapter.a_2.g(false, ((BelviNorRepository) vm.repository).versionApi.getSTSTokenPri())
                        .subscribeOn(Schedulers.io())
                        .map(new ChainedFunction(1, types));
            }
            case 1: {
                final List<Integer> types = (List<Integer>) payload;
                final STSTokenResult sts = (STSTokenResult) upstream;
                return new Pair<>(sts, types);
            }
            default: {
                final Map.Entry<String, String> entry = (Map.Entry<String, String>) payload;
                final String downloadUrl = (String) upstream;
                return new AbstractMap.SimpleEntry<>(entry.getKey(), downloadUrl);
            }
        }
    }
}
