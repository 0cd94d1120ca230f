/* Stand-in for MPAndroidChart's PieDataSet (MPAndroidChart 3.0.x): the slices and their colours. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<PieEntry> getValues() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors == null ? new ArrayList<>() : colors;
    }

    /** The colour of slice i; the colours repeat when there are fewer of them than slices. */
    public int getColor(int i) {
        return colors.isEmpty() ? 0xFF8CEAFF : colors.get(i % colors.size());
    }
}
