/*
 * Declares suspend Retrofit calls that list report cards for a child, fetch one card's details and
 * download a file from any URL as a raw stream.
 */
package com.dratelin.data.daos.reportcards

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.ReportCardsWrapper
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RemoteReportCardsDao {

    @GET("reportcards")
    suspend fun getReportCards(@Query("child_id") childId: String?): BaseWrapper<ReportCardsWrapper>

    @GET("reportcards/details")
    suspend fun getReportCardDetails(@Query("url") url: String?, @Query("report_id") reportId: String?): BaseWrapper<ReportCardDetails>

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
