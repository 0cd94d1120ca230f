/* Stand-in for MPAndroidChart's Description (MPAndroidChart 3.0.x): text drawn in a chart's corner. */
package com.github.mikephil.charting.components;

public class Description {
    /**
     * Starts empty, so no description is drawn unless text is set; the library starts with
     * "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
