/*
 * An Observable whose subscribe behaviour is chosen by mode: modes 0 and 1 wrap an upstream
 * Observable with ResponseBodyObserver or ResultObserver, and any other mode runs the held s_2 for
 * each subscriber. RxCallAdapter stacks these, with the call-level dispatcher at the bottom.
 */
package retrofitrx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import retrofit2.Call;
import retrofit2.s_2;

public final class ObservableDispatcher extends Observable {
    // 0: body of an upstream response observable, 1: result of it, other: the call itself
    public final int mode;
    public final Object observableOrCall;

    public ObservableDispatcher(int mode, Object observableOrCall) {
        this.mode = mode;
        this.observableOrCall = observableOrCall;
    }

    @Override // io.reactivex.rxjava3.core.Observable
    public final void subscribeActual(Observer observer) {
        switch (mode) {
            case 0:
                ((Observable) this.observableOrCall).subscribe(new ResponseBodyObserver(observer));
                return;
            case 1:
                ((Observable) this.observableOrCall).subscribe(new ResultObserver(observer));
                return;
            default: {
                // Cloned per subscription, so every subscriber drives its own call rather than
                // sharing one.
                Call call = ((s_2) this.observableOrCall).clone();
                CallDisposable disposable = new CallDisposable(call, observer);
                observer.onSubscribe(disposable);
                // onSubscribe runs first so the observer can dispose at once; if it did, the call
                // is never started.
                if (!disposable.disposed) {
                    ((s_2) call).d(disposable);
                }
                return;
            }
        }
    }
}
