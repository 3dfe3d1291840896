/*
 * Unwraps each upstream Response for the wrapped observer: a successful response passes its b
 * value on, while an unsuccessful one becomes an HttpException delivered through onError. The
 * errored flag set at that point then swallows the upstream's later onComplete and sends any later
 * upstream error to the RxJava global handler, so the wrapped observer sees at most one terminal
 * event.
 */
package retrofitrx;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import retrofit2.Response;
import retrofit2.adapter.rxjava3.HttpException;

public final class ResponseBodyObserver implements Observer {
    public boolean errored;
    public final Observer observer;

    public ResponseBodyObserver(Observer observer) {
        this.observer = observer;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(Disposable d) {
        this.observer.onSubscribe(d);
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(Object o) {
        Response response = (Response) o;
        if (response.a.isSuccessful()) {
            this.observer.onNext(response.b);
            return;
        }
        // Set before notifying, so an upstream terminal event arriving after this is not forwarded
        // a second time.
        errored = true;
        HttpException httpException = new HttpException(response);
        try {
            this.observer.onError(httpException);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            // The wrapped observer threw inside onError; no channel to it is left, so both errors
            // go to the global handler together.
            RxJavaPlugins.onError(new CompositeException(httpException, inner));
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(Throwable e) {
        if (!errored) {
            this.observer.onError(e);
        } else {
            AssertionError broken = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            broken.initCause(e);
            RxJavaPlugins.onError(broken);
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
        if (!errored) {
            this.observer.onComplete();
        }
    }
}
