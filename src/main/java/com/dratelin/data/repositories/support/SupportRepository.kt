/*
 * Declares the suspend operations for support tickets. They cover a paged, searchable ticket list,
 * ticket creation from multipart parts, and the lookup lists of types, modules, priorities and
 * statuses. They also cover paged comments, a single ticket's details, adding a comment, and
 * changing a ticket's status, module, type or priority one field at a time.
 */
package com.dratelin.data.repositories.support

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.support.CommentWrapper
import com.dratelin.data.models.support.SupportDataWrapper
import com.dratelin.data.models.support.SupportWrapper
import okhttp3.MultipartBody

interface SupportRepository {

    /**
     * When text is non-empty, it is sent as a status filter and the request goes to a separate DAO
     * call. pageNumber is not nullable, unlike the other arguments.
     */
    suspend fun getSupport(
        searchText: CharSequence?,
        pageNumber: Int,
        text: CharSequence? = null,
    ): BaseWrapper<List<SupportWrapper>>

    suspend fun addSupportTicket(parts: List<MultipartBody.Part>)

    suspend fun getSupportTypes(): BaseWrapper<List<SupportDataWrapper>>

    suspend fun getSupportModules(): BaseWrapper<List<SupportDataWrapper>>

    suspend fun getSupportPriority(): BaseWrapper<List<SupportDataWrapper>>

    suspend fun getSupportStatuses(): BaseWrapper<List<SupportDataWrapper>>

    suspend fun getSupportComments(ticketId: String?, pageNumber: Int): BaseWrapper<List<CommentWrapper>>

    suspend fun getSupportDetails(ticketId: String?): BaseWrapper<SupportWrapper>

    suspend fun addComment(ticketId: String?, body: String?): NoContentBaseWrapper

    suspend fun updateSupportTicketStatus(ticketId: String?, statusId: String): NoContentBaseWrapper

    suspend fun updateSupportTicketModule(ticketId: String?, moduleId: String): NoContentBaseWrapper

    suspend fun updateSupportTicketType(ticketId: String?, typeId: String): NoContentBaseWrapper

    /**
     * The priority id is sent under the "priority" key.
     */
    suspend fun updateSupportTicketPriority(ticketId: String?, priority: String): NoContentBaseWrapper
}
