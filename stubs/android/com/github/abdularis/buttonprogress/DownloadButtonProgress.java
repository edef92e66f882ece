// Stand-in for androidbuttonprogress (com.github.abdularis.buttonprogress, JitPack only): a round
// download button with four states (1 idle, 2 indeterminate, 3 determinate, 4 finished) that draws
// its state plainly and tells its listeners which state was clicked.
package com.github.abdularis.buttonprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DownloadButtonProgress extends View {

    public static final int STATE_IDLE = 1;
    public static final int STATE_INDETERMINATE = 2;
    public static final int STATE_DETERMINATE = 3;
    public static final int STATE_FINISHED = 4;

    public interface OnClickListener {
        void onIdleButtonClick(View view);

        void onCancelButtonClick(View view);

        void onFinishButtonClick(View view);
    }

    private final List<OnClickListener> clickListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int currState = STATE_IDLE;
    private int currentProgress = 0;
    private int maxProgress = 100;
    private Drawable idleIcon;

    public DownloadButtonProgress(Context context) {
        this(context, null);
    }

    public DownloadButtonProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadButtonProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnClickListener(v -> {
            for (OnClickListener listener : new ArrayList<>(clickListeners)) {
                if (currState == STATE_IDLE) listener.onIdleButtonClick(v);
                else if (currState == STATE_FINISHED) listener.onFinishButtonClick(v);
                else listener.onCancelButtonClick(v);
            }
        });
    }

    public void addOnClickListener(OnClickListener listener) {
        if (!clickListeners.contains(listener)) clickListeners.add(listener);
    }

    public void removeOnClickListener(OnClickListener listener) {
        clickListeners.remove(listener);
    }

    public int getCurrState() {
        return currState;
    }

    public void setIdle() {
        setState(STATE_IDLE);
    }

    public void setIndeterminate() {
        setState(STATE_INDETERMINATE);
    }

    public void setDeterminate() {
        setState(STATE_DETERMINATE);
    }

    public void setFinish() {
        setState(STATE_FINISHED);
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int progress) {
        currentProgress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public void setMaxProgress(int max) {
        maxProgress = max;
        invalidate();
    }

    public void setIdleIcon(Drawable icon) {
        idleIcon = icon;
        invalidate();
    }

    private void setState(int state) {
        currState = state;
        if (state != STATE_DETERMINATE) currentProgress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = Math.max(2f, size / 12f);
        arc.set(stroke, stroke, size - stroke, size - stroke);
        paint.setStrokeWidth(stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(arc, paint);
        paint.setColor(Color.rgb(30, 136, 229));
        switch (currState) {
            case STATE_INDETERMINATE:
                // The indeterminate state is a fixed quarter arc here; the library spins its arc
                // while the state lasts.
                canvas.drawArc(arc, -90f, 90f, false, paint);
                break;
            case STATE_DETERMINATE:
                canvas.drawArc(arc, -90f, 360f * currentProgress / maxProgress, false, paint);
                break;
            case STATE_FINISHED:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawOval(arc, paint);
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(size * .3f, size * .5f, size * .45f, size * .65f, paint);
                canvas.drawLine(size * .45f, size * .65f, size * .7f, size * .35f, paint);
                break;
            default:
                if (idleIcon != null) {
                    int inset = (int) (size / 4);
                    idleIcon.setBounds(inset, inset, (int) size - inset, (int) size - inset);
                    idleIcon.draw(canvas);
                } else {
                    canvas.drawLine(size / 2, size * .3f, size / 2, size * .65f, paint);
                    canvas.drawLine(size * .35f, size * .5f, size / 2, size * .65f, paint);
                    canvas.drawLine(size * .65f, size * .5f, size / 2, size * .65f, paint);
                }
        }
    }
}
