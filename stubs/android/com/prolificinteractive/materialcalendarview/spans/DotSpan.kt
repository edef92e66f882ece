// Stand-in for prolificinteractive material-calendarview 2.x (not served): a dot under a day's number.
package com.prolificinteractive.materialcalendarview.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

class DotSpan(private val radius: Float, private val color: Int) : LineBackgroundSpan {
    override fun drawBackground(
        canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int
    ) {
        val old = paint.color
        paint.color = color
        canvas.drawCircle((left + right) / 2f, bottom + radius, radius, paint)
        paint.color = old
    }
}
