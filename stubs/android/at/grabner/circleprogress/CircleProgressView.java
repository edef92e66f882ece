// Stand-in for Circle-Progress-View (at.grabner.circleprogress, JitPack only): a ring whose bar
// covers value/maxValue of the circle, with the value written in the middle.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float value = 0f;
    private float maxValue = 100f;
    private int barColor = Color.rgb(30, 136, 229);

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    // The library takes several colours for a gradient; the stand-in draws the first.
    public void setBarColor(int... barColors) {
        if (barColors.length > 0) barColor = barColors[0];
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = Math.max(2f, size / 10f);
        arc.set(stroke, stroke, size - stroke, size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(arc, paint);
        paint.setColor(barColor);
        canvas.drawArc(arc, -90f, maxValue == 0f ? 0f : 360f * value / maxValue, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 4f);
        canvas.drawText(String.valueOf(Math.round(value)), size / 2, size / 2 + size / 12f, paint);
    }
}
