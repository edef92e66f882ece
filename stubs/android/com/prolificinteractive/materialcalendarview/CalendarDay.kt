// Stand-in for prolificinteractive material-calendarview 2.x (not served): a day, months 1-based.
package com.prolificinteractive.materialcalendarview

import java.util.Calendar

data class CalendarDay(val year: Int, val month: Int, val day: Int) {
    companion object {
        @JvmStatic
        fun today(): CalendarDay = Calendar.getInstance().let { from(it) }

        @JvmStatic
        fun from(year: Int, month: Int, day: Int) = CalendarDay(year, month, day)

        internal fun from(calendar: Calendar) =
            CalendarDay(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
    }
}
