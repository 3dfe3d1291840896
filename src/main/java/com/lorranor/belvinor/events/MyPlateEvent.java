/*
 * Event object that carries one public, mutable boolean flag named valid.
 */
package com.lorranor.belvinor.events;

public class MyPlateEvent {
    public boolean valid;
}
