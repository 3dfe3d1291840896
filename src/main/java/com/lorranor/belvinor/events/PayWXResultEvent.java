/*
 * Immutable event that carries one success flag, fixed when it is constructed.
 */
package com.lorranor.belvinor.events;

public class PayWXResultEvent {
    public PayWXResultEvent(boolean success) {
        this.success = success;
    }

    public final boolean success;
}
