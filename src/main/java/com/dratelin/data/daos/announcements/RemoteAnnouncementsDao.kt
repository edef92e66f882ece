/*
 * Fetches the announcement list, filtered by query parameters whose values must be non-null, and
 * the details of one announcement, whose id goes in the path.
 */
package com.dratelin.data.daos.announcements

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.announcements.AnnouncementWrapper
import com.dratelin.data.models.announcements.AnnouncementsWrapper
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface RemoteAnnouncementsDao {

    @GET("announcements")
    suspend fun getAnnouncementsList(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<AnnouncementsWrapper>

    @GET("announcements/{id}")
    suspend fun getAnnouncementDetails(@Path("id") id: String): BaseWrapper<AnnouncementWrapper>
}
