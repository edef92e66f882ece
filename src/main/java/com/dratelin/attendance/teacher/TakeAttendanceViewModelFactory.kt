package com.dratelin.attendance.teacher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attendance.AttendanceRepository
import javax.inject.Inject

/**
 * Builds the [TakeAttendanceViewModel] for the course passed in the screen's arguments (null when
 * the teacher picks one).
 */
class TakeAttendanceViewModelFactory @Inject constructor(
    private val arguments: TakeAttendanceFragmentArgs,
    private val attendanceRepository: AttendanceRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so every request gets a TakeAttendanceViewModel built with the course
     * from the screen's arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TakeAttendanceViewModel(attendanceRepository, arguments.course) as T
}
