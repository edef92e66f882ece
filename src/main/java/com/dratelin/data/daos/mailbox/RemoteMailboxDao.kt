/*
 * Declares suspend Retrofit calls for the mailbox, and Retrofit builds the implementation. Each
 * annotation becomes a request path, and each parameter becomes a query value, a path segment, a
 * JSON body or multipart parts. The box listings take a page number, a search text or both. The
 * detail calls and the calls that move a message put the message id into the path. Each call
 * suspends until the reply arrives and returns the decoded wrapper.
 */
package com.dratelin.data.daos.mailbox

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.mailbox.ArchivedWrapper
import com.dratelin.data.models.mailbox.Child
import com.dratelin.data.models.mailbox.DraftWrapper
import com.dratelin.data.models.mailbox.InboxDetailsResponse
import com.dratelin.data.models.mailbox.InboxResponse
import com.dratelin.data.models.mailbox.InboxSearchResponse
import com.dratelin.data.models.mailbox.MessageRole
import com.dratelin.data.models.mailbox.OutboxDetailsResponse
import com.dratelin.data.models.mailbox.OutboxResponse
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.mailbox.StudentGroup
import com.dratelin.data.models.mailbox.Trash
import com.dratelin.data.models.mailbox.UsersByRoleResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The mailbox: the five boxes, a message's details, moving messages between boxes, sending and
 * replying, and the lists the recipients are chosen from.
 */
interface RemoteMailboxDao {

    /**
     * Only the page is sent here. Filtering the inbox by text goes through searchInbox.
     */
    @GET("mailbox/inbox")
    suspend fun getInbox(@Query("page") page: Int): BaseWrapper<InboxResponse>

    @GET("mailbox/inbox/search")
    suspend fun searchInbox(@Query("search") search: String, @Query("page") page: Int): BaseWrapper<InboxSearchResponse>

    /**
     * The parameter order differs between these listings: search comes first here and page comes
     * first for drafts and trash. Callers that pass arguments by position must follow each
     * signature.
     */
    @GET("mailbox/outbox")
    suspend fun getOutbox(@Query("search") search: String, @Query("page") page: Int): BaseWrapper<OutboxResponse>

    @GET("mailbox/drafts")
    suspend fun getDraftList(@Query("page") page: Int, @Query("search") search: String): BaseWrapper<MutableList<DraftWrapper>>

    /**
     * No page parameter is sent for the archive, only the search text.
     */
    @GET("mailbox/archived")
    suspend fun getArchivedMessages(@Query("search") search: String): BaseWrapper<List<ArchivedWrapper>>

    @GET("mailbox/trash")
    suspend fun getTrash(@Query("page") page: Int, @Query("search") search: String): BaseWrapper<List<Trash>>

    @GET("mailbox/inbox/{id}")
    suspend fun getInboxDetails(@Path("id") id: String): BaseWrapper<InboxDetailsResponse>

    @GET("mailbox/outbox/{id}")
    suspend fun getOutboxDetails(@Path("id") id: String): BaseWrapper<OutboxDetailsResponse>

    /**
     * Delete, archive, delete-permanently and restore are separate POST endpoints that differ only
     * in the last path segment. Each sends no body and answers with NoContentBaseWrapper.
     */
    @POST("mailbox/{id}/delete")
    suspend fun deleteMessage(@Path("id") id: String): NoContentBaseWrapper

    @POST("mailbox/{id}/archive")
    suspend fun moveToArchive(@Path("id") id: String): NoContentBaseWrapper

    @POST("mailbox/{id}/delete-permanently")
    suspend fun deletePermanently(@Path("id") id: String): NoContentBaseWrapper

    @POST("mailbox/{id}/restore")
    suspend fun returnToBox(@Path("id") id: String): NoContentBaseWrapper

    @POST("mailbox/reply")
    suspend fun replyMessage(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @Multipart
    @POST("mailbox/send")
    suspend fun sendMessage(@Part parts: List<MultipartBody.Part>): NoContentBaseWrapper

    /**
     * Each map entry becomes one query parameter named by its key. The decoded list may hold null
     * elements.
     */
    @GET("mailbox/roles")
    suspend fun getMessageRoles(@QueryMap filter: Map<String, String>): BaseWrapper<List<MessageRole?>>

    @GET("mailbox/users")
    suspend fun getUserByRole(@QueryMap filter: Map<String, String>): BaseWrapper<UsersByRoleResponse>

    @GET("mailbox/schools")
    suspend fun getSchoolList(): BaseWrapper<List<School>>

    @GET("mailbox/children")
    suspend fun getChildrenOfSchool(@Query("school_id") schoolId: String?): BaseWrapper<List<Child>>

    @GET("mailbox/student-groups")
    suspend fun getTeacherStudentGroups(): BaseWrapper<List<StudentGroup>>
}
