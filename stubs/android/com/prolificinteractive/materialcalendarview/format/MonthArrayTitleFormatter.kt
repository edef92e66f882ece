// Stand-in for prolificinteractive material-calendarview 2.x (not served): "<month name> <year>" from an array of 12 names.
package com.prolificinteractive.materialcalendarview.format

import com.prolificinteractive.materialcalendarview.CalendarDay

class MonthArrayTitleFormatter(private val monthLabels: Array<CharSequence>) {
    fun format(day: CalendarDay): CharSequence = "${monthLabels[day.month - 1]} ${day.year}"
}
