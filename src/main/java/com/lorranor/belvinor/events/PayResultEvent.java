/*
 * Marker event with no fields, so only its type carries meaning.
 */
package com.lorranor.belvinor.events;

public class PayResultEvent {
}
