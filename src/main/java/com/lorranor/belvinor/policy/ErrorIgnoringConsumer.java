/*
 * An RxJava Consumer that casts each value it receives to Throwable and then discards it without
 * any action.
 */
package com.lorranor.belvinor.policy;

import io.reactivex.rxjava3.functions.Consumer;

// 忽略异常的消费者
public final class ErrorIgnoringConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        // 这里不进行任何处理
    }
}
