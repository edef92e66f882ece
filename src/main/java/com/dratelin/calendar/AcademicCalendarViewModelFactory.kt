/*
 * Chooses which calendar view model to build from the requested class; all of them share one
 * repository, and two also get the prefs.
 */
package com.dratelin.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.calendar.add.AddEventViewModel
import com.dratelin.calendar.teacher.AcademicCalenderTeacherViewModel
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.calendar.CalendarRepository
import javax.inject.Inject

/**
 * Builds the calendar's view models: the student's and the teacher's calendar and the event form.
 */
class AcademicCalendarViewModelFactory @Inject constructor(
    private val calendarRepository: CalendarRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * Any class other than the teacher view model and the event form, AcademicCalendarViewModel
     * included, gets the base calendar view model; AddEventViewModel alone is built without prefs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        AcademicCalenderTeacherViewModel::class.java -> AcademicCalenderTeacherViewModel(calendarRepository, prefs)
        AddEventViewModel::class.java -> AddEventViewModel(calendarRepository)
        else -> AcademicCalendarViewModel(calendarRepository, prefs)
    } as T
}
