/*
 * Turns a stream of Response objects into Result items for the wrapped observer. Each non-null
 * response yields a new Result, and an upstream error likewise becomes one Result item followed by
 * onComplete, so the wrapped observer's onError only ever receives throwables raised while
 * delivering those items.
 */
package retrofitrx;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import retrofit2.Response;
import retrofit2.adapter.rxjava3.Result;

public final class ResultObserver<T> implements Observer<Response<T>> {
    public final Observer<? super Result<T>> observer;

    public ResultObserver(Observer<? super Result<T>> observer) {
        this.observer = observer;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onSubscribe(Disposable disposable) {
        this.observer.onSubscribe(disposable);
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onNext(Response<T> response) {
        if (response != null) {
            Result<T> result = Result.response(response);
            this.observer.onNext(result);
            return;
        }
        // A null response is rejected with NullPointerException instead of being emitted.
        throw new NullPointerException("response == null");
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onError(Throwable error) {
        try {
            if (error != null) {
                this.observer.onNext(Result.<T>error(error));
            } else {
                throw new NullPointerException("error == null");
            }
        } catch (Throwable observerError) {
            try {
                this.observer.onError(observerError);
            } catch (Throwable observerErrorError) {
                Exceptions.throwIfFatal(observerErrorError);
                // The wrapped observer's onError itself threw, so both throwables are combined for
                // the global handler.
                RxJavaPlugins.onError(new CompositeException(observerError, observerErrorError));
            }
            return;
        }
        this.observer.onComplete();
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onComplete() {
        this.observer.onComplete();
    }
}
