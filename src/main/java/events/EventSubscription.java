/*
 * One registered subscriber method for the bus's asynchronous posts: the subscriber object, the
 * method to call with the event, and whether the registration is still active.
 */
package events;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class EventSubscription {
    public final Object subscriber;
    public final Method method;
    public volatile boolean active = true;

    public EventSubscription(Object subscriber, Method method) {
        this.subscriber = subscriber;
        this.method = method;
    }

    public void invoke(Object event) throws InvocationTargetException, IllegalAccessException {
        method.invoke(subscriber, event);
    }
}
