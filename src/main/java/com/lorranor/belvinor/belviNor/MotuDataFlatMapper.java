package com.lorranor.belvinor.belviNor;

import androidx.core.util.Pair;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图限行数据与城市政策数据的版本检查结果：取出需要更新的项（类型不为 0），
 * 再交给 ChainedFunction(0) 获取 STS 凭证后下载
 */
public final class MotuDataFlatMapper implements Function<Pair<Pair<Integer, Pair<String, String>>, Pair<Integer, Pair<String, String>>>, SingleSource<?>> {
    public final int kind;
    public final BelviNorViewModel viewModel;

    public MotuDataFlatMapper(int kind, BelviNorViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final SingleSource<?> apply(Pair<Pair<Integer, Pair<String, String>>, Pair<Integer, Pair<String, String>>> versions) {
        List<Pair<Integer, Pair<String, String>>> updates = new ArrayList<>();
        if (versions.first != null && versions.first.first != 0) {
            updates.add(versions.first);
        }
        if (versions.second != null && versions.second.first != 0) {
            updates.add(versions.second);
        }
        return (SingleSource<?>) new ChainedFunction(kind, viewModel).apply(updates);
    }
}
