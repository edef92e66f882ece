// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): an axis: grid lines, label count, granularity and the formatter of its labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true;
    protected float granularity = 1f;
    protected int labelCount = 6;
    protected ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count) { this.labelCount = count; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }

    /** The label of a value on this axis: the formatter's, else the value as a whole number. */
    public String label(float value) {
        return valueFormatter != null ? valueFormatter.getAxisLabel(value, this) : String.valueOf(Math.round(value));
    }
}
