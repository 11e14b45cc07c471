package com.github.mikephil.charting.data;

/**
 * A plain stand-in for MPAndroidChart's BarEntry (not the real library): one bar at x with value y.
 */
public class BarEntry {
    private final float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
