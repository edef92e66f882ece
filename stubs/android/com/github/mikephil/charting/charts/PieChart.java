// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): a pie (or ring) of the data set's slices in their colours, the centre
// text in the hole, the slice values, and a legend of the slice labels on the right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues = false;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) { this.usePercentValues = enabled; }
    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setDrawHoleEnabled(boolean enabled) { this.drawHole = enabled; }
    public void setHoleColor(int color) { this.holeColor = color; }
    /**
     * The transparent circle's colour, alpha and radius are only stored and nothing draws it,
     * unlike MPAndroidChart, which draws a translucent ring around the hole.
     */
    public void setTransparentCircleColor(int color) { this.transparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { this.transparentCircleAlpha = alpha; }
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { this.holeRadius = percent; }
    public float getTransparentCircleRadius() { return transparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { this.transparentCircleRadius = percent; }
    public float getRotationAngle() { return rotationAngle; }
    public void setRotationAngle(float angle) { this.rotationAngle = angle; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    /**
     * Rotation and tap highlighting are only recorded: no touch is handled here, while
     * MPAndroidChart lets the user spin the pie and highlight a tapped slice.
     */
    public void setRotationEnabled(boolean enabled) { this.rotationEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }
    public void setHighlightPerTapEnabled(boolean enabled) { this.highlightPerTap = enabled; }
    /**
     * Entry labels are never drawn on the slices here, so labels show only in the legend;
     * MPAndroidChart writes each entry's label on its slice when this is enabled.
     */
    public void setDrawEntryLabels(boolean enabled) { this.drawEntryLabels = enabled; }
    public void setEntryLabelColor(int color) { this.entryLabelColor = color; }
    public void setEntryLabelTextSize(float size) { this.entryLabelTextSize = size; }
    public CharSequence getCenterText() { return centerText; }
    public void setCenterText(CharSequence text) { this.centerText = text == null ? "" : text; invalidate(); }
    public void setCenterTextSize(float size) { this.centerTextSize = size; }
    public void setCenterTextColor(int color) { this.centerTextColor = color; }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getValues();
        float total = 0f;
        for (PieEntry e : entries) total += e.getValue();
        float legendWidth = legend.isEnabled() ? getWidth() * 0.35f : 0f;
        float size = Math.min(getWidth() - legendWidth, getHeight()) - dp(8);
        float left = (getWidth() - legendWidth - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        float cx = oval.centerX(), cy = oval.centerY(), radius = size / 2f;
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0f ? 0f : 360f * entries.get(i).getValue() / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            if (set.isDrawValuesEnabled() && sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float r = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
                float value = usePercentValues ? 100f * entries.get(i).getValue() / total : entries.get(i).getValue();
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(dp(data.getValueTextSize()));
                canvas.drawText(data.format(value), cx + (float) (r * Math.cos(mid)), cy + (float) (r * Math.sin(mid)), paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        paint.setColor(centerTextColor);
        paint.setTextSize(dp(centerTextSize));
        canvas.drawText(centerText.toString(), cx, cy + dp(centerTextSize) / 3f, paint);
        if (legend.isEnabled()) {
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(dp(legend.getTextSize()));
            float x = getWidth() - legendWidth + dp(4), y = dp(16);
            for (int i = 0; i < entries.size(); i++) {
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, y - dp(8), x + dp(8), y, paint);
                paint.setColor(legend.getTextColor());
                canvas.drawText(entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel(), x + dp(12), y, paint);
                y += dp(legend.getTextSize() + 6);
            }
        }
    }
}
