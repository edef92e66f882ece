/*
 * Fetches one report card's details. Each getDetails call returns a new LiveData that, once
 * observed, emits Loading(true), then the Resource that safeToRun gives for the repository call,
 * then Loading(false).
 */
package com.dratelin.reportcards.reportcardsdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.reportcards.ReportCardsRepository
import kotlinx.coroutines.Dispatchers

class ReportCardDetailsViewModel(
    private val reportCardsRepository: ReportCardsRepository
) : BaseViewModel() {

    fun getDetails(reportId: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(safeToRun { reportCardsRepository.getReportCardDetails(reportId = reportId) })
        emit(Resource.Loading(false))
    }
}
