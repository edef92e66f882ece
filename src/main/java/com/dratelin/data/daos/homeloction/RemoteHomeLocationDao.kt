package com.dratelin.data.daos.homeloction

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.homelocation.ThreeWordsWraper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The guardian's home point kept by the school server, as a three-word address. */
interface RemoteHomeLocationDao {

    /**
     * GET and POST share this path: GET reads the saved home point, POST saves it.
     */
    @GET("home-location")
    suspend fun getW3W(): BaseWrapper<ThreeWordsWraper>

    /**
     * Saving answers with the bare envelope.
     */
    @POST("home-location")
    suspend fun saveW3W(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper
}
