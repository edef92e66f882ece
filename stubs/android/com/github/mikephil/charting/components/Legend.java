// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the legend's placement settings (the stand-in draws the legend as a list of labels).
package com.github.mikephil.charting.components;

/**
 * These settings are only stored here and nothing in this class positions the legend, whereas in
 * MPAndroidChart the chart lays out the legend's entries by them.
 */
public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside = false;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment value) { this.verticalAlignment = value; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { this.horizontalAlignment = value; }
    public LegendOrientation getOrientation() { return orientation; }
    public void setOrientation(LegendOrientation value) { this.orientation = value; }
    public void setDrawInside(boolean value) { this.drawInside = value; }
    public boolean isDrawInsideEnabled() { return drawInside; }
    public float getXEntrySpace() { return xEntrySpace; }
    public void setXEntrySpace(float space) { this.xEntrySpace = space; }
    public float getYEntrySpace() { return yEntrySpace; }
    public void setYEntrySpace(float space) { this.yEntrySpace = space; }
}
