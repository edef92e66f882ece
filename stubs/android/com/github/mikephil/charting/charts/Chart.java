// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the base chart view: its data, description, legend and touch
// settings. Animations are not played; the data is drawn at once.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T data;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected float[] extraOffsets = new float[4];
    private boolean touchEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private Highlight[] highlighted;
    private String noDataText = "No chart data available.";

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
    }

    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    /**
     * Touch is only recorded and no gesture is handled, while MPAndroidChart uses this flag to
     * turn its highlight, drag and zoom handling on or off.
     */
    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }
    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) { this.dragDecelerationFrictionCoef = coef; }
    /**
     * The offsets are stored but move nothing drawn, unlike MPAndroidChart, which adds them around
     * the chart's content area.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets = new float[]{left, top, right, bottom};
    }
    public void setNoDataText(String text) { this.noDataText = text; }
    public void animateY(int durationMillis) { invalidate(); }
    public void animateY(int durationMillis, Easing easing) { invalidate(); }
    /**
     * Highlights are kept for getHighlighted but not drawn; MPAndroidChart marks the highlighted
     * entries on the chart.
     */
    public void highlightValues(Highlight[] highs) { this.highlighted = highs; invalidate(); }
    public Highlight[] getHighlighted() { return highlighted; }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setColor(Color.GRAY);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * density);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    protected float dp(float value) { return value * density; }
}
