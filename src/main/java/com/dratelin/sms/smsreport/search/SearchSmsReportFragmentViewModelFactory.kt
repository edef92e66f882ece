/*
 * Creates a new, empty search view model for any requested class. The unchecked cast is correct
 * only when SearchSmsReportFragmentViewModel is asked for.
 */
package com.dratelin.sms.smsreport.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class SearchSmsReportFragmentViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchSmsReportFragmentViewModel() as T
    }
}
