/*
 * Reads are GET requests with @Query values, and changes are POST requests with a map body. Every
 * method suspends and answers with a BaseWrapper. The paged reads take the page as a plain Int, so
 * it is always sent, while a null search, filter or id is left out of the query string. All the
 * write calls answer BaseWrapper<Any>, so their payload is not typed here.
 */
package com.dratelin.data.daos.discussions

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.DiscussionCommentsWrapper
import com.dratelin.data.models.discussions.DiscussionPost
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.discussions.FilterOption
import com.dratelin.data.models.discussions.RoomDetails
import com.dratelin.data.models.discussions.Student
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Discussion rooms: the rooms, a room's posts and a post's comments, and what teachers and
 * students do with them.
 */
interface RemoteDiscussionDao {

    /**
     * childId is optional: when it is null the child_id parameter is dropped, and the rooms are
     * queried with search, page and filter only.
     */
    @GET("discussions/rooms")
    suspend fun getDiscussionRooms(
        @Query("search") search: String?,
        @Query("page") page: Int,
        @Query("filter") filter: String?,
        @Query("child_id") childId: String?
    ): BaseWrapper<List<DiscussionRoom>>

    @GET("discussions/filters")
    suspend fun getDiscussionsFiltersOptions(): BaseWrapper<List<FilterOption>>

    @GET("discussions/room")
    suspend fun getRoomDetails(@Query("room_id") roomId: String?): BaseWrapper<RoomDetails>

    @GET("discussions/posts")
    suspend fun getDiscussionDetails(
        @Query("room_id") roomId: String?,
        @Query("page") page: Int,
        @Query("search") search: String?
    ): BaseWrapper<List<DiscussionPost>>

    /**
     * Comments arrive in a wrapper type rather than a bare list, unlike rooms and posts.
     */
    @GET("discussions/comments")
    suspend fun getDiscussionComments(@Query("post_id") postId: String?, @Query("page") page: Int): BaseWrapper<DiscussionCommentsWrapper>

    @GET("discussions/students")
    suspend fun getStudents(): BaseWrapper<List<Student>>

    @POST("discussions/rooms/add")
    suspend fun addRoom(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Any>

    @POST("discussions/rooms/edit")
    suspend fun editRoom(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Any>

    @POST("discussions/rooms/delete")
    suspend fun deleteRoom(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Any>

    @POST("discussions/rooms/settings")
    suspend fun editRoomSettings(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Any>

    @POST("discussions/posts/add")
    suspend fun addPost(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Any>

    @POST("discussions/approve")
    suspend fun approveTopic(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Any>

    @POST("discussions/comments/add")
    suspend fun addComment(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Any>

    @POST("discussions/delete")
    suspend fun deleteDiscussionComment(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Any>
}
