// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): ready-made colour lists for data sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(192, 255, 140), Color.rgb(255, 247, 140), Color.rgb(255, 208, 140),
            Color.rgb(140, 234, 255), Color.rgb(255, 140, 157)
    };
}
