// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import java.util.List;

public interface IDataSet<T extends Entry> {
    String getLabel();
    List<T> getValues();
    int getColor(int index);
    void setDrawValues(boolean enabled);
    boolean isDrawValuesEnabled();
}
