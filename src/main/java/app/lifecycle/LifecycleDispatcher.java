/*
 * Bridges an androidx Lifecycle to Glide's Lifecycle interface. The constructor registers this
 * object as an observer. e adds a listener and immediately replays the current state to it, and d
 * removes one. The ON_START, ON_STOP and ON_DESTROY handlers fan each event out to every
 * registered listener. On destroy, the dispatcher also unregisters itself from the owner's
 * lifecycle, so it receives no further events.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleDispatcher implements Lifecycle, LifecycleObserver {
    /**
     * Registered listeners; because this is a set, adding the same listener twice keeps one entry
     * and it still gets each event once.
     */
    public final HashSet listeners = new HashSet();
    public final androidx.lifecycle.Lifecycle lifecycle;

    public LifecycleDispatcher(androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override // com.bumptech.glide.manager.Lifecycle
    public final void d(LifecycleListener listener) {
        this.listeners.remove(listener);
    }

    @Override // com.bumptech.glide.manager.Lifecycle
    public final void e(LifecycleListener listener) {
        this.listeners.add(listener);
        androidx.lifecycle.Lifecycle lifecycle = this.lifecycle;
        androidx.lifecycle.Lifecycle.State currentState = lifecycle.getCurrentState();

        // Catch-up for late registration. DESTROYED gives onDestroy, and any state below STARTED
        // (for example CREATED or INITIALIZED) gives onStop. STARTED or RESUMED gives onStart.
        androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.DESTROYED;
        if (currentState == state) {
            listener.onDestroy();
        } else if (!lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            listener.onStop();
        } else {
            listener.onStart();
        }
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        Iterator it = ((ArrayList) Util.e(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
        // Dispatch happens first and the observer is removed afterwards; listeners stay in the set
        // but no more events arrive.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {
        Iterator it = ((ArrayList) Util.e(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner lifecycleOwner) {
        Iterator it = ((ArrayList) Util.e(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }
}
