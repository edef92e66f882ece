/*
 * Gives ViewModelProvider an EditAttendanceViewModel made from the injected attendance repository
 * and prefs.
 */
package com.dratelin.attendance.advisor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attendance.AttendanceRepository
import javax.inject.Inject

/**
 * Builds the [EditAttendanceViewModel].
 */
class EditAttendanceViewModelFactory @Inject constructor(
    private val attendanceRepository: AttendanceRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * Any requested class gets an EditAttendanceViewModel, cast to T unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EditAttendanceViewModel(attendanceRepository, prefs) as T
}
