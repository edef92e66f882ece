/*
 * The guardian's and the driver's lists both decode into BaseStudent, and so do a new call and a
 * status query, so one model serves all four.
 */
package com.dratelin.data.daos.callchild

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.callchildren.BaseStudent
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Calling children out of school: the guardian's children, the driver's students, the calls.
 */
interface RemoteCallChildDao {

    @GET("call-child/guardian/students")
    suspend fun getGuardianChildStudents(): BaseWrapper<List<BaseStudent>>

    @GET("call-child/driver/students")
    suspend fun getDriverStudents(): BaseWrapper<List<BaseStudent>>

    @POST("call-child/call")
    suspend fun callChild(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<BaseStudent>

    /**
     * GET and POST share this path. Reading passes request_id in the query, which is dropped when
     * null, while changing the status sends a body.
     */
    @GET("call-child/status")
    suspend fun getCallStatus(@Query("request_id") requestId: String?): BaseWrapper<BaseStudent>

    @POST("call-child/status")
    suspend fun changeCallStatus(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper
}
