// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
