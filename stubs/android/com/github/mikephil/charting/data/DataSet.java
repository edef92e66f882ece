// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): entries with a label, colours and whether their values are written.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private boolean drawIcons = true;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    @Override public String getLabel() { return label; }
    @Override public List<T> getValues() { return values; }
    public List<Integer> getColors() { return colors; }
    public void setColors(List<Integer> colors) { this.colors = colors; }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        this.colors = list;
    }

    /**
     * In this stub an empty colour list gives grey, unlike MPAndroidChart, which takes the index
     * modulo the list size with no such check and so fails on an empty list.
     */
    @Override public int getColor(int index) {
        return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
    }

    @Override public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawIcons(boolean enabled) { this.drawIcons = enabled; }
}
