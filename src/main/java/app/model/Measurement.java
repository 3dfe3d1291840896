/*
 * Plain mutable holder pairing a long time with a float value.
 */
package app.model;

public final class Measurement {
    public long time;
    public float value;
}
