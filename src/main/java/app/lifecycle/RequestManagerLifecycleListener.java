/*
 * On destroy, removes its own lifecycle from the manager's field a; start and stop events do
 * nothing.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

public final class RequestManagerLifecycleListener implements LifecycleListener {
    public final com.bumptech.glide.manager.b manager;
    public final Lifecycle lifecycle;

    public RequestManagerLifecycleListener(com.bumptech.glide.manager.b manager, Lifecycle lifecycle) {
        this.manager = manager;
        this.lifecycle = lifecycle;
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onDestroy() {
        // Removal goes by this exact Lifecycle object, so only the entry stored for it is dropped,
        // and nothing changes if it is already gone.
        this.manager.a.remove(this.lifecycle);
    }

    // No-op lifecycle hooks.
    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStart() {
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStop() {
    }
}
