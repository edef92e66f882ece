// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the data sets of a chart and how their values are written.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets;
    private ValueFormatter valueFormatter;
    private float valueTextSize = 10f;
    private int valueTextColor = Color.DKGRAY;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets() { return dataSets; }
    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueTextSize(float size) { this.valueTextSize = size; }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextColor(int color) { this.valueTextColor = color; }
    public int getValueTextColor() { return valueTextColor; }

    /** A value as written on the chart: the formatter's text, else the value as a whole number. */
    public String format(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(Math.round(value));
    }
}
