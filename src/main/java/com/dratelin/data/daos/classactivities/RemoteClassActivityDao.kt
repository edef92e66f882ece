package com.dratelin.data.daos.classactivities

import com.dratelin.data.models.NoContentBaseWrapper
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Uploads the class activities recorded while offline.
 */
interface RemoteClassActivityDao {

    @POST("classactivities/upload")
    suspend fun submitClassActivities(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper
}
