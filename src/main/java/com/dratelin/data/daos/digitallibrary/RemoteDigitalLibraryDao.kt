/*
 * Retrofit endpoints for the library and its attachments. Both take their filters as a map, with
 * each entry sent as one query parameter, and both answer with a list of attachments.
 */
package com.dratelin.data.daos.digitallibrary

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RemoteDigitalLibraryDao {

    @GET("library")
    suspend fun getStudentLibrary(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<Attachment>>

    @GET("library/attachments")
    suspend fun getStudentAttachments(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<Attachment>>
}
