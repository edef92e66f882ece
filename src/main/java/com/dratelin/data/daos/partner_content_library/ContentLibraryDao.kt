/*
 * Declares suspend Retrofit calls for the partner content library: grades, subjects and chapters,
 * the library's attachments, a video's URL, and reporting how long a video was watched. Each
 * @QueryMap entry becomes one query parameter named by its key, so callers choose the filters by
 * the keys they put in the map.
 */
package com.dratelin.data.daos.partner_content_library

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.parentlibrary.Chapter
import com.dratelin.data.models.parentlibrary.GetPartnerLibraryVideoUrl
import com.dratelin.data.models.parentlibrary.Grade
import com.dratelin.data.models.parentlibrary.Subject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ContentLibraryDao {

    @GET("partner-library")
    suspend fun getLibraryContent(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<Attachment>>

    @GET("partner-library/grades")
    suspend fun getGrades(): BaseWrapper<List<Grade>>

    @GET("partner-library/subjects")
    suspend fun getSubjects(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<Subject>>

    @GET("partner-library/chapters")
    suspend fun getChapters(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<Chapter>>

    @GET("partner-library/video-url")
    suspend fun getVideoUrl(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<GetPartnerLibraryVideoUrl>

    /**
     * The watched duration travels in a JSON body built from the map, not in the query string.
     */
    @POST("partner-library/watched")
    suspend fun updateVideoDurationWatched(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper
}
