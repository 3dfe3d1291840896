/*
 * Bridges one call to an RxJava observer by being both the Disposable handed to the observer and
 * the Callback the call reports to. dispose sets the volatile disposed flag and cancels the call;
 * onResponse then emits the response followed by onComplete, checking disposed before each step,
 * and onFailure reports errors unless the call was cancelled.
 */
package retrofitrx;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallDisposable implements Disposable, Callback {
    public final Call call;
    public volatile boolean disposed;
    public final Observer observer;
    /**
     * Becomes true just before onComplete, so a throw from onComplete goes to the global handler
     * instead of producing a second terminal event through onError.
     */
    public boolean terminated = false;

    public CallDisposable(Call call, Observer observer) {
        this.call = call;
        this.observer = observer;
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public void dispose() {
        this.disposed = true;
        this.call.cancel();
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        if (!this.disposed) {
            try {
                this.observer.onNext(response);
                // Re-checked because the observer may have disposed while handling onNext, in
                // which case onComplete is skipped.
                if (!this.disposed) {
                    this.terminated = true;
                    this.observer.onComplete();
                }
            } catch (Throwable t) {
                // Fatal throwables such as VirtualMachineError are rethrown here rather than
                // delivered to the observer.
                Exceptions.throwIfFatal(t);
                if (this.terminated) {
                    RxJavaPlugins.onError(t);
                } else if (!this.disposed) {
                    try {
                        this.observer.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(t, inner));
                    }
                }
            }
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable t) {
        // A cancelled call's failure comes from dispose, so the observer, which asked to stop, is
        // not told about it.
        if (!call.isCanceled()) {
            try {
                this.observer.onError(t);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(t, inner));
            }
        }
    }
}
