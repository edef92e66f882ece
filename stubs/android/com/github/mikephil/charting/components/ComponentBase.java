// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): what every chart component has: enabled flag, text size and colour, offsets.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    /**
     * Dark grey here; the library's default text colour is black.
     */
    protected int textColor = Color.DKGRAY;
    protected float yOffset = 5f;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float size) { this.textSize = size; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { this.textColor = color; }
    public float getYOffset() { return yOffset; }
    public void setYOffset(float offset) { this.yOffset = offset; }
}
