// Stand-in for MPAndroidChart (not served by any registry here): only the members eHouse calls.
// One data point: x (position along the x axis) and y (the value).
package com.github.mikephil.charting.data;

public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
