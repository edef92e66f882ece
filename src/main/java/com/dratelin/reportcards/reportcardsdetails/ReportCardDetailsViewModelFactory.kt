/*
 * Builds ReportCardDetailsViewModel around the injected repository whatever class is requested, so
 * the unchecked cast is right only for that class.
 */
package com.dratelin.reportcards.reportcardsdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.reportcards.ReportCardsRepository
import javax.inject.Inject

class ReportCardDetailsViewModelFactory @Inject constructor(
    private val reportCardsRepository: ReportCardsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReportCardDetailsViewModel(reportCardsRepository) as T
    }
}
