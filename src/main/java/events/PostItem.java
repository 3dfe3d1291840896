/*
 * One post waiting for the asynchronous poster: the subscription and the event to hand it.
 */
package events;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public final class PostItem {
    public EventSubscription subscription;
    public Object event;
    public PostItem next;

    private PostItem(EventSubscription subscription, Object event) {
        this.subscription = subscription;
        this.event = event;
    }

    public static PostItem obtain(EventSubscription subscription, Object event) {
        return new PostItem(subscription, event);
    }

    /** Calls the subscriber with the event unless it was unregistered meanwhile. */
    public void invokeSubscriber() {
        if (subscription.active) {
            try {
                subscription.invoke(event);
            } catch (InvocationTargetException e) {
                Log.e("EventBus", "Could not dispatch event: " + event.getClass() + " to subscribing class " + subscription.subscriber.getClass(), e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Unexpected exception", e);
            }
        }
    }
}
