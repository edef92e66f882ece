package com.dratelin.calendar.student

import com.dratelin.calendar.AcademicCalendarAdapter
import com.dratelin.calendar.AcademicCalendarFragment
import com.dratelin.calendar.AcademicCalendarViewModel
import javax.inject.Inject

/** The academic calendar of a student, guardian or other role: events by month and day, read only. */
class AcademicCalenderStudentFragment : AcademicCalendarFragment() {

    @Inject
    lateinit var viewModel: AcademicCalendarViewModel

    /**
     * Lazy because viewModel is injected after construction. First use must come after injection.
     */
    private val adapter by lazy { AcademicCalenderStudentAdapter(viewModel) }

    override fun getCalenderViewModel(): AcademicCalendarViewModel = viewModel

    override fun getCalenderAdapter(): AcademicCalendarAdapter<*> = adapter

    /**
     * No listeners are needed, because the student rows have no actions.
     */
    override fun handleAdapterListeners() {}
}
