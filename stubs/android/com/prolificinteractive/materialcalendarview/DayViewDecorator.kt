// Stand-in for prolificinteractive material-calendarview 2.x (not served): decides which days get spans.
package com.prolificinteractive.materialcalendarview

interface DayViewDecorator {
    fun shouldDecorate(day: CalendarDay?): Boolean
    fun decorate(view: DayViewFacade?)
}
