/*
 * Declares suspend Retrofit calls for SMS. Two calls fetch init data. Recipient and report lists
 * are filtered by query maps. The send call posts the given map as its JSON body.
 */
package com.dratelin.data.daos.sms

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.sms.initsms.InitSms
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.models.sms.smsreportinit.SmsReportInit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface SmsDao {

    @GET("sms/init")
    suspend fun getInitSms(): BaseWrapper<InitSms>

    /**
     * The map's values are non-null Any, so every filter must carry a value. Each entry becomes
     * one query parameter.
     */
    @GET("sms/users")
    suspend fun getUserByRole(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<List<Recipient>>

    @POST("sms/send")
    suspend fun sendSms(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @GET("sms/report")
    suspend fun getSmsReportList(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<List<Sms>>

    @GET("sms/report/init")
    suspend fun getSmsReportInit(): BaseWrapper<SmsReportInit>
}
