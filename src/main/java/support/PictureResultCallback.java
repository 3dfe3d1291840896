/*
 * First-in first-out queue of posts for the asynchronous poster; poll answers null when empty.
 */
package support;

import events.PostItem;

/**
 * Singly linked queue held through head and tail, which are both null when it is empty and both
 * set otherwise; the two synchronized methods serialize on the instance.
 */
public final class PictureResultCallback {
    public final int kind;
    public final boolean flag;
    private PostItem head;
    private PostItem tail;

    public PictureResultCallback(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public synchronized void enqueue(PostItem item) {
        if (item == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        // Appends by linking the old tail to the item; a head without a tail breaks the invariant
        // and is reported.
        if (tail != null) {
            tail.next = item;
            tail = item;
        } else if (head == null) {
            head = tail = item;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
    }

    public synchronized PostItem poll() {
        PostItem item = head;
        if (head != null) {
            head = head.next;
            // Clearing tail when the last item leaves lets the next enqueue take the empty-queue
            // branch.
            if (head == null) {
                tail = null;
            }
        }
        return item;
    }
}
