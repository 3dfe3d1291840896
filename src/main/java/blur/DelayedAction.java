/*
 * Ties a Runnable posted on a BlurImageView to the time the action was created, and lets it be
 * withdrawn again through cancel.
 */
package blur;

import razerdp.blur.BlurImageView;

public final class DelayedAction {
    public final long createTime;

    public final BlurImageView view;

    public Runnable task;

    public DelayedAction(BlurImageView view, Runnable task) {
        super();
        this.view = view;
        this.task = task;
        this.createTime = System.currentTimeMillis();
    }

    public final void cancel() {
        Runnable runnable = this.task;
        if (runnable != null) {
            this.view.removeCallbacks(runnable);
        }
        // Clearing the task makes a second cancel a no-op.
        this.task = null;
    }
}
