// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): bars of the data sets in their colours, the value above each bar and
// the x-axis label (from the axis formatter) below it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    /**
     * The left and right y-axes are only held and nothing draws them, unlike MPAndroidChart, which
     * draws their labels and grid lines.
     */
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private int maxVisibleCount = 100;
    private boolean pinchZoom = false;
    private boolean drawBarShadow = false;
    private boolean drawGridBackground = false;
    private boolean fitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setMaxVisibleValueCount(int count) { this.maxVisibleCount = count; }
    public void setPinchZoom(boolean enabled) { this.pinchZoom = enabled; }
    /**
     * Pinch zoom, bar shadow and grid background are only stored and change nothing drawn or
     * touched; in MPAndroidChart they set how pinch zoom scales the axes, draw a shadow behind
     * each bar and fill the grid area.
     */
    public void setDrawBarShadow(boolean enabled) { this.drawBarShadow = enabled; }
    public void setDrawGridBackground(boolean enabled) { this.drawGridBackground = enabled; }
    public void setFitBars(boolean enabled) { this.fitBars = enabled; invalidate(); }

    @Override
    protected void drawData(Canvas canvas) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        int count = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
                count++;
            }
        }
        if (count == 0) return;
        float labelSpace = dp(xAxis.getTextSize() + 8);
        float bottom = getHeight() - labelSpace, top = dp(data.getValueTextSize() + 8);
        float slots = maxX - minX + 1f;
        float slot = getWidth() / slots;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            int i = 0;
            for (BarEntry e : set.getValues()) {
                float cx = (e.getX() - minX + 0.5f) * slot;
                float h = maxY == 0f ? 0f : (bottom - top) * e.getY() / maxY;
                paint.setColor(set.getColor(i++));
                canvas.drawRect(cx - slot * 0.35f, bottom - h, cx + slot * 0.35f, bottom, paint);
                if (set.isDrawValuesEnabled() && count <= maxVisibleCount) {
                    paint.setColor(data.getValueTextColor());
                    paint.setTextSize(dp(data.getValueTextSize()));
                    canvas.drawText(data.format(e.getY()), cx, bottom - h - dp(4), paint);
                }
                if (xAxis.isEnabled()) {
                    paint.setColor(xAxis.getTextColor());
                    paint.setTextSize(dp(xAxis.getTextSize()));
                    canvas.drawText(xAxis.label(e.getX()), cx, getHeight() - dp(4), paint);
                }
            }
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
    }
}
