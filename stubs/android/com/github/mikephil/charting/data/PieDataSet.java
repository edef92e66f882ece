// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the slices of a pie chart, with their spacing settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;
import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace = 0f;
    private float selectionShift = 18f;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public float getSliceSpace() { return sliceSpace; }
    /**
     * The space is stored as given in this stub; MPAndroidChart clamps it to 0–20 dp and converts
     * it to pixels.
     */
    public void setSliceSpace(float space) { this.sliceSpace = space; }
    public float getSelectionShift() { return selectionShift; }
    public void setSelectionShift(float shift) { this.selectionShift = shift; }
    public MPPointF getIconsOffset() { return iconsOffset; }
    public void setIconsOffset(MPPointF offset) { this.iconsOffset = offset; }
}
