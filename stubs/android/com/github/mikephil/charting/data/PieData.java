// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the data of a pie chart: one data set.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(new java.util.ArrayList<>(Collections.singletonList(dataSet)));
    }

    public PieDataSet getDataSet() {
        return dataSets.isEmpty() ? null : dataSets.get(0);
    }
}
