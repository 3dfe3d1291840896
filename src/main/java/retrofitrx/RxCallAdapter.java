/*
 * Retrofit call adapter that turns a call into an RxJava type picked by constructor flags. adapt
 * builds a mode-2 ObservableDispatcher around the call, optionally wraps it in mode 1 for Result
 * items or mode 0 for bodies, then converts it to Flowable, Single, Maybe or Completable by the
 * first flag that is true, else returns a plain Observable.
 */
package retrofitrx;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.s_2;

public final class RxCallAdapter implements CallAdapter {
    public final boolean completableMode;
    public final boolean flowableMode;
    public final boolean maybeMode;
    public final boolean resultMode;
    public final boolean singleMode;
    public final Type responseType;
    public final boolean bodyMode;

    public RxCallAdapter(Type responseType, boolean resultMode, boolean bodyMode, boolean flowableMode, boolean singleMode, boolean maybeMode, boolean completableMode) {
        this.responseType = responseType;
        this.resultMode = resultMode;
        this.bodyMode = bodyMode;
        this.flowableMode = flowableMode;
        this.singleMode = singleMode;
        this.maybeMode = maybeMode;
        this.completableMode = completableMode;
    }

    @Override // retrofit2.CallAdapter
    public Type responseType() {
        return this.responseType;
    }

    @Override // retrofit2.CallAdapter
    public Object adapt(s_2 call) {
        Observable responseObservable = new ObservableDispatcher(2, call);
        // resultMode wins over bodyMode when both are true; with neither, raw Response objects are
        // emitted.
        Observable observable = this.resultMode ? new ObservableDispatcher(1, responseObservable) : this.bodyMode ? new ObservableDispatcher(0, responseObservable) : responseObservable;
        // Flags are tested as flowable, single, maybe, completable, so when several are true the
        // earliest one decides.
        if (this.flowableMode) {
            return observable.toFlowable(BackpressureStrategy.LATEST);
        }
        if (this.singleMode) {
            return observable.singleOrError();
        }
        if (this.maybeMode) {
            return observable.singleElement();
        }
        if (this.completableMode) {
            return observable.ignoreElements();
        }
        // Only the plain Observable path passes through RxJavaPlugins.onAssembly, which applies
        // any registered global assembly hook.
        return RxJavaPlugins.onAssembly(observable);
    }
}
