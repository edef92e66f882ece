/*
 * Declares suspend Retrofit calls. The ticket and comment listings are POSTs whose filters travel
 * in a JSON body built from a map, while a single ticket is a GET by ticket_id. The four option
 * lists for types, modules, priorities and statuses share SupportDataWrapper. Each list has a
 * matching POST that changes that field on a ticket and answers with NoContentBaseWrapper.
 */
package com.dratelin.data.daos.support

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.support.CommentWrapper
import com.dratelin.data.models.support.SupportDataWrapper
import com.dratelin.data.models.support.SupportWrapper
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Support tickets: my tickets, a ticket's details and comments, the option lists and the updates.
 */
interface RemoteSupportDao {

    @POST("support/tickets")
    suspend fun getSupport(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<SupportWrapper>>

    @POST("support/tickets/by-status")
    suspend fun getSupportByType(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<SupportWrapper>>

    @GET("support/ticket")
    suspend fun getSupportDetails(@Query("ticket_id") ticketId: String?): BaseWrapper<SupportWrapper>

    @POST("support/comments")
    suspend fun getSupportComments(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<CommentWrapper>>

    /**
     * Adding a comment sends a plain JSON map, unlike ticket creation, which is multipart.
     */
    @POST("support/comments/add")
    suspend fun addSupportComment(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    /**
     * Tickets go as multipart so that files can travel with the fields. The caller builds every
     * part, names included.
     */
    @Multipart
    @POST("support/tickets/add")
    suspend fun addSupportTicket(@Part parts: List<MultipartBody.Part>): NoContentBaseWrapper

    @GET("support/types")
    suspend fun getSupportTypes(): BaseWrapper<List<SupportDataWrapper>>

    @GET("support/modules")
    suspend fun getSupportModules(): BaseWrapper<List<SupportDataWrapper>>

    @GET("support/priorities")
    suspend fun getSupportPriorities(): BaseWrapper<List<SupportDataWrapper>>

    @GET("support/statuses")
    suspend fun getSupportStatuses(): BaseWrapper<List<SupportDataWrapper>>

    @POST("support/ticket/status")
    suspend fun updateSupportTicketStatus(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("support/ticket/module")
    suspend fun updateSupportTicketModules(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("support/ticket/type")
    suspend fun updateSupportTicketType(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("support/ticket/priority")
    suspend fun updateSupportTicketPriority(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper
}
