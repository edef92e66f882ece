/*
 * Gives ViewModelProvider an AttendanceViewModel built on the injected AttendanceRepository.
 */
package com.dratelin.attendance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attendance.AttendanceRepository
import javax.inject.Inject

/**
 * Builds the [AttendanceViewModel] of the absences screen.
 */
class AttendanceViewModelFactory @Inject constructor(
    private val attendanceRepository: AttendanceRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: every request gets an AttendanceViewModel, cast to T unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AttendanceViewModel(attendanceRepository) as T
}
