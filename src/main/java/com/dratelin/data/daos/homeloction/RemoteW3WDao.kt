package com.dratelin.data.daos.homeloction

import com.dratelin.data.models.homelocation.w3w.W3WResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The three-word address service (@W3w Retrofit): a point to its words and back. */
interface RemoteW3WDao {

    /**
     * words is the three-word address, with the words joined by dots.
     */
    @GET("v3/convert-to-coordinates")
    suspend fun convertToCoordinates(@Query("words") words: String): W3WResponse

    /**
     * coordinates is a single "lat,lng" string, for example "24.71,46.67".
     */
    @GET("v3/convert-to-3wa")
    suspend fun convertTo3wa(@Query("coordinates") coordinates: String): W3WResponse
}
