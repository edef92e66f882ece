/*
 * Gives ViewModelProvider an AttendanceAttachmentViewModel for the sheet's parsed arguments and
 * the repository; AttendanceAttachmentModule builds it.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attendance.AttendanceRepository
import javax.inject.Inject

/**
 * Builds the [AttendanceAttachmentViewModel] from the sheet's arguments.
 */
class AttendanceAttachmentViewModelFactory @Inject constructor(
    private val arguments: AttendanceAttachmentBottomSheetFragmentArgs,
    private val attendanceRepository: AttendanceRepository
) : ViewModelProvider.Factory {

    /**
     * Every requested class gets this view model, cast to T without a check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AttendanceAttachmentViewModel(arguments, attendanceRepository) as T
}
