/*
 * Consumer of Throwable that drops every error passed to it, without logging or rethrowing.
 */
package app.ui.callbacks;

import java.util.function.Consumer;

/**
 * 空实现的错误消费者，忽略收到的异常
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public ErrorConsumer() {
        // 空实现
    }

    @Override
    public void accept(Throwable t) {
        // 空实现 - 默认不处理错误
    }
}
