// Stand-in for prolificinteractive material-calendarview 2.x (not served): a month grid with a title,
// previous/next month buttons, one selected day and decorated (dotted) days.
package com.prolificinteractive.materialcalendarview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import java.util.Calendar

/**
 * The library's title, listeners and day decoration are kept in a plain LinearLayout holding a
 * button bar and a seven-column GridLayout, which is rebuilt whole on every change.
 */
class MaterialCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface OnMonthChangedListener {
        fun onMonthChanged(widget: MaterialCalendarView, date: CalendarDay)
    }

    fun interface OnDateSelectedListener {
        fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean)
    }

    private val title = TextView(context).apply { gravity = Gravity.CENTER }
    private val grid = GridLayout(context).apply { columnCount = 7 }
    private val decorators = mutableListOf<DayViewDecorator>()
    private var month: CalendarDay = CalendarDay.today().copy(day = 1)
    private var monthListener: OnMonthChangedListener? = null
    private var dateListener: OnDateSelectedListener? = null

    var titleFormatter: MonthArrayTitleFormatter? = null
        set(value) { field = value; draw() }

    var selectedDate: CalendarDay? = null
        private set

    init {
        orientation = VERTICAL
        val bar = LinearLayout(context)
        bar.addView(Button(context).apply { text = "<"; setOnClickListener { goTo(-1) } })
        bar.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(Button(context).apply { text = ">"; setOnClickListener { goTo(1) } })
        addView(bar)
        addView(grid)
        draw()
    }

    fun setOnMonthChangedListener(listener: OnMonthChangedListener?) { monthListener = listener }

    fun setOnDateChangedListener(listener: OnDateSelectedListener?) { dateListener = listener }

    fun setSelectedDate(day: CalendarDay?) {
        selectedDate = day
        draw()
    }

    fun addDecorator(decorator: DayViewDecorator) {
        decorators += decorator
        draw()
    }

    fun removeDecorators() {
        decorators.clear()
        draw()
    }

    /** Shows the month [offset] months away and tells the month listener. */
    fun goTo(offset: Int) {
        val calendar = Calendar.getInstance().apply { set(month.year, month.month - 1 + offset, 1) }
        month = CalendarDay.from(calendar)
        draw()
        monthListener?.onMonthChanged(this, month)
    }

    /** Taps [day] of the shown month, as a user would. */
    fun clickDay(day: Int) {
        val date = month.copy(day = day)
        selectedDate = date
        draw()
        dateListener?.onDateSelected(this, date, true)
    }

    private fun draw() {
        // Without a formatter the title reads as month number/year, unlike the library, whose
        // default title shows the month name and the year.
        title.text = titleFormatter?.format(month) ?: "${month.month}/${month.year}"
        grid.removeAllViews()
        val days = Calendar.getInstance().apply { set(month.year, month.month - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Day 1 always lands in the first column, with no weekday header or offset. The library
        // lines days up under their weekdays.
        for (d in 1..days) {
            val date = month.copy(day = d)
            val facade = DayViewFacade()
            decorators.filter { it.shouldDecorate(date) }.forEach { it.decorate(facade) }
            val text = SpannableString(d.toString()).apply { facade.spans.forEach { setSpan(it, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) } }
            grid.addView(TextView(context).apply {
                this.text = text
                isSelected = date == selectedDate
                setPadding(8, 8, 8, 8)
                setOnClickListener { clickDay(d) }
            })
        }
    }
}
