/*
 * Retrofit call that GETs surveys, sends every entry of the given map as a query parameter, and
 * returns the wrapped survey list.
 */
package com.dratelin.data.daos.surveys

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.surveys.Survey
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RemoteSurveysDao {

    @GET("surveys")
    suspend fun getListSurveys(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<List<Survey>>
}
