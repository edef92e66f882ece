/*
 * Contract for report card data: a child's list of report cards, the details of one report card,
 * and raw file download as an OkHttp ResponseBody.
 */
package com.dratelin.data.repositories.reportcards

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.ReportCardsWrapper
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails
import okhttp3.ResponseBody

interface ReportCardsRepository {

    suspend fun getReportCardsList(childId: String?): BaseWrapper<ReportCardsWrapper>

    /**
     * Both arguments default to null, so callers may pass just one of them.
     */
    suspend fun getReportCardDetails(url: String? = null,
                                     reportId: String? = null): BaseWrapper<ReportCardDetails>

    suspend fun downloadFile(url: String): ResponseBody

}
