/*
 * Picks by the requested class: ScheduleBottomSheetViewModel gets its own class, and every other
 * class gets ScheduleViewModel, both over the same injected repository.
 */
package com.dratelin.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.schedule.ScheduleRepository
import com.dratelin.schedule.filter.ScheduleBottomSheetViewModel
import javax.inject.Inject

/**
 * Builds the timetable's view models: the timetable and its filter sheet.
 */
class ScheduleViewModelFactory @Inject constructor(
    private val scheduleRepository: ScheduleRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        ScheduleBottomSheetViewModel::class.java -> ScheduleBottomSheetViewModel(scheduleRepository)
        else -> ScheduleViewModel(scheduleRepository)
    } as T
}
