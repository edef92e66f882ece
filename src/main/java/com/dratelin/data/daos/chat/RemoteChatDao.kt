/*
 * Declares the chat calls of the main server: paged threads, opening a thread, roles, basic user
 * details, group participants and the blocked list. Only getThreads decodes into
 * BasePaginationWrapper; the rest use BaseWrapper.
 */
package com.dratelin.data.daos.chat

import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.models.user.User
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface RemoteChatDao {

    @GET("chat/threads")
    suspend fun getThreads(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): BasePaginationWrapper<List<Thread>>

    /**
     * Same path as getThreads; the POST verb opens a thread from the body fields and answers with
     * it.
     */
    @POST("chat/threads")
    suspend fun getNewThread(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Thread>

    @GET("chat/roles")
    suspend fun getRoles(): BaseWrapper<List<Role>>

    @POST("chat/users/basic")
    suspend fun getUsersBasicDetails(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<User>>

    /**
     * A null threadId makes Retrofit throw before anything is sent.
     */
    @GET("chat/groups/{threadId}/participants")
    suspend fun getListGroupParticipants(@Path("threadId") threadId: String?): BaseWrapper<List<ThreadUser>>

    @GET("chat/blocked")
    suspend fun getBlockedUsers(): BaseWrapper<List<User>>

    /**
     * The payload of the reply is untyped, so callers cannot read the new block state from it.
     */
    @POST("chat/blocked/toggle")
    suspend fun toggleUserBlockStatus(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Any>
}
