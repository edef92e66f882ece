/*
 * These calls decode into their own envelopes, MessagesWrapper, GroupWrapper and
 * UserStatusWrapper, or into NoContentBaseWrapper, instead of BaseWrapper. A group is addressed by
 * threadId in the path. It is renamed with PUT, removed with DELETE, and gains or loses
 * participants with POST or DELETE. Every threadId is nullable in Kotlin, but Retrofit throws if a
 * path value is null.
 */
package com.dratelin.data.daos.chat

import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.chat.GroupWrapper
import com.dratelin.data.models.chat.MessagesWrapper
import com.dratelin.data.models.chat.Status
import com.dratelin.data.models.chat.UserStatusWrapper
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The chat service (the @Chat Retrofit): message history, uploads, groups and the user status.
 */
interface RemoteChatServiceDao {

    /**
     * Paging and filter values go through the query map, and each of its values must be non-null.
     */
    @GET("chat-service/threads/{threadId}/messages")
    suspend fun getListMessages(
        @Path("threadId") threadId: String?,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): MessagesWrapper

    @Multipart
    @POST("chat-service/upload")
    suspend fun uploadAttachment(@Part parts: List<MultipartBody.Part>): NoContentBaseWrapper

    @POST("chat-service/groups")
    suspend fun createGroup(@Body body: Map<String, @JvmSuppressWildcards Any?>): GroupWrapper

    @PUT("chat-service/groups/{threadId}")
    suspend fun updateGroupName(
        @Path("threadId") threadId: String?,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NoContentBaseWrapper

    @HTTP(method = "DELETE", path = "chat-service/groups/{threadId}")
    suspend fun deleteGroup(@Path("threadId") threadId: String?): NoContentBaseWrapper

    @POST("chat-service/groups/{threadId}/participants")
    suspend fun addParticipants(
        @Path("threadId") threadId: String?,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NoContentBaseWrapper

    @HTTP(method = "DELETE", path = "chat-service/groups/{threadId}/participants", hasBody = true)
    suspend fun deleteParticipants(
        @Path("threadId") threadId: String?,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NoContentBaseWrapper

    @GET("chat-service/status")
    suspend fun getUserStatus(): UserStatusWrapper<Status>

    /**
     * GET and PUT share this path, and the update answers in the same wrapper that the read uses.
     */
    @PUT("chat-service/status")
    suspend fun updateUserStatus(@Body body: Map<String, @JvmSuppressWildcards Any?>): UserStatusWrapper<Status>
}
