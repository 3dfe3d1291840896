/*
 * Blends two colors channel by channel. extractChannels must run after startColor and endColor are
 * set, since colorAt reads only the cached channels.
 */
package com.lorranor.datepicker.util;

import android.graphics.Color;

public class LinearGradient {
    public int startColor;
    public int endColor;

    public int startRed;
    public int startBlue;
    public int startGreen;

    public int endRed;
    public int endBlue;
    public int endGreen;

    public final void extractChannels() {
        this.startRed = Color.red(this.startColor);
        this.startBlue = Color.blue(this.startColor);
        this.startGreen = Color.green(this.startColor);
        this.endRed = Color.red(this.endColor);
        this.endBlue = Color.blue(this.endColor);
        this.endGreen = Color.green(this.endColor);
    }

    public final int colorAt(float position) {
        // Adding 0.5 before the int cast rounds the result: red from 0 to 255 at position 0.5
        // gives 127.5 + 0.5 = 128.
        int red = (int) (position * (this.endRed - this.startRed) + 0.5 + this.startRed);
        int green = (int) (position * (this.endGreen - this.startGreen) + 0.5 + this.startGreen);
        int blue = (int) (position * (this.endBlue - this.startBlue) + 0.5 + this.startBlue);
        // Alpha is not blended, so the result is opaque.
        return Color.rgb(red, green, blue);
    }
}
