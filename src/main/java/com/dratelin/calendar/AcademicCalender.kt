package com.dratelin.calendar

/** What the calendar screens share with their subclasses: reloading after a change. */
interface AcademicCalender {
    /**
     * Implementers reload the events they show.
     */
    fun refreshAcademicCalender()
}
