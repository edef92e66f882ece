// Stand-in for prolificinteractive material-calendarview 2.x (not served): the spans a decorator puts on a day.
package com.prolificinteractive.materialcalendarview

class DayViewFacade {
    internal val spans = mutableListOf<Any>()

    fun addSpan(span: Any) {
        spans += span
    }
}
