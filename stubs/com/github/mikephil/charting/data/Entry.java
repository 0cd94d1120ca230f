/* Stand-in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart 3.0.x): one value of a chart. */
package com.github.mikephil.charting.data;

/**
 * Keeps only y; the library's Entry also carries an x value.
 */
public class Entry {
    private final float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
