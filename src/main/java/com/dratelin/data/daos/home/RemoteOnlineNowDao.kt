package com.dratelin.data.daos.home

import com.dratelin.data.models.socket.OnlineNow
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The users online now, per role, over the schools sent as school_id[n]. The answer is the bare
 * counts, not the usual envelope.
 */
interface RemoteOnlineNowDao {

    /**
     * Sent as a form, not JSON. For two schools the map looks like mapOf("school_id[0]" to "12",
     * "school_id[1]" to "15").
     */
    @FormUrlEncoded
    @POST("online-now")
    suspend fun getOnlineNow(@FieldMap fields: Map<String, String>): OnlineNow
}
