/*
 * Implements the report card contract as a thin pass-through. Each method hands its arguments
 * unchanged to RemoteReportCardsDao and returns what it gives back, with no state, caching or
 * error handling of its own.
 */
package com.dratelin.data.repositories.reportcards

import com.dratelin.data.daos.reportcards.RemoteReportCardsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.ReportCardsWrapper
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails
import okhttp3.ResponseBody

class ReportCardsRepositoryImpl(
        private val remoteReportCardsDao: RemoteReportCardsDao

) : ReportCardsRepository {

    /**
     * A null childId is passed on to the DAO unchanged.
     */
    override suspend fun getReportCardsList(childId: String?): BaseWrapper<ReportCardsWrapper> {
        return remoteReportCardsDao.getReportCards(childId)
    }

    override suspend fun getReportCardDetails(url: String?, reportId: String?): BaseWrapper<ReportCardDetails> {
        return remoteReportCardsDao.getReportCardDetails(url, reportId)
    }

    /**
     * The returned ResponseBody belongs to the caller, who must read and close it, as with any
     * OkHttp body.
     */
    override suspend fun downloadFile(url: String): ResponseBody {
       return remoteReportCardsDao.downloadFile(url)
    }

}
