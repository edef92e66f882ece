/*
 * Fetches lectures with one Retrofit GET, sending each map entry as a query parameter.
 */
package com.dratelin.data.daos.lectures

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.Lecture
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RemoteLecturesDao {

    @GET("lectures")
    suspend fun getLectures(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<Lecture>>
}
