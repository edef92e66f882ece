/*
 * Creates the SMS report view model around the injected SmsRepository, whatever class is
 * requested. The unchecked cast holds only when SmsReportFragmentViewModel is asked for.
 */
package com.dratelin.sms.smsreport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.sms.SmsRepository
import javax.inject.Inject

class SmsReportFragmentViewModelFactory @Inject constructor(
    private val smsRepository: SmsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SmsReportFragmentViewModel(smsRepository) as T
    }
}
