/*
 * Implements SupportRepository as a thin layer over RemoteSupportDao. Each method either forwards
 * directly or builds a small map keyed by request field names and passes it on. The four update
 * methods share one shape: a ticket_id entry plus the one field being changed. Only getSupport
 * branches, choosing between two DAO calls based on the status text.
 */
package com.dratelin.data.repositories.support

import com.dratelin.data.daos.support.RemoteSupportDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.support.CommentWrapper
import com.dratelin.data.models.support.SupportDataWrapper
import com.dratelin.data.models.support.SupportWrapper
import okhttp3.MultipartBody

internal class SupportRepositoryImpl(
    private val remoteSupportDao: RemoteSupportDao,
) : SupportRepository {

    override suspend fun addComment(ticketId: String?, body: String?): NoContentBaseWrapper {
        // Both values may be null and stay in the map as null, since no null filtering runs here,
        // unlike in the SMS repository.
        val map = mapOf(
            "ticket_id" to ticketId,
            "body" to body
        )
        return remoteSupportDao.addSupportComment(map)
    }

    override suspend fun getSupportDetails(ticketId: String?): BaseWrapper<SupportWrapper> {
        return remoteSupportDao.getSupportDetails(ticketId)
    }

    override suspend fun getSupportComments(
        ticketId: String?,
        pageNumber: Int
    ): BaseWrapper<List<CommentWrapper>> {
        val map = mapOf("ticket_id" to ticketId, "p" to pageNumber)
        return remoteSupportDao.getSupportComments(map)
    }

    override suspend fun getSupport(
        searchText: CharSequence?,
        pageNumber: Int,
        text: CharSequence?
    ): BaseWrapper<List<SupportWrapper>> {
        // The values are typed Any? because the page is an Int and the optional status added below
        // is a CharSequence. A null search text becomes an empty title, so the title key is always
        // sent.
        val requestBody = mutableMapOf<String, Any?>(
            "p" to pageNumber,
            "title" to (searchText?.toString() ?: "")
        )
        // A null text and an empty text both take the else branch, so getSupport("x", 1, "") sends
        // only p=1 and title="x". A non-empty text adds status and switches to getSupportByType.
        return if (text?.isNotEmpty() == true) {
            requestBody["status"] = text
            remoteSupportDao.getSupportByType(requestBody)
        } else {
            remoteSupportDao.getSupport(requestBody)
        }
    }

    /**
     * The parts are passed on unchanged, and no response wrapper is returned to the caller.
     */
    override suspend fun addSupportTicket(parts: List<MultipartBody.Part>) {
        remoteSupportDao.addSupportTicket(parts)
    }

    override suspend fun getSupportTypes(): BaseWrapper<List<SupportDataWrapper>> {
        return remoteSupportDao.getSupportTypes()
    }

    override suspend fun getSupportModules(): BaseWrapper<List<SupportDataWrapper>> {
        return remoteSupportDao.getSupportModules()
    }

    override suspend fun getSupportPriority(): BaseWrapper<List<SupportDataWrapper>> {
        return remoteSupportDao.getSupportPriorities()
    }

    override suspend fun getSupportStatuses(): BaseWrapper<List<SupportDataWrapper>> {
        return remoteSupportDao.getSupportStatuses()
    }

    override suspend fun updateSupportTicketStatus(
        ticketId: String?,
        statusId: String
    ): NoContentBaseWrapper {
        // The status, module, type and priority updates each send ticket_id plus a single key
        // named after the field, here status.
        val requestBody = mapOf(
            "ticket_id" to ticketId,
            "status" to statusId
        )
        return remoteSupportDao.updateSupportTicketStatus(requestBody)
    }

    override suspend fun updateSupportTicketModule(
        ticketId: String?,
        moduleId: String
    ): NoContentBaseWrapper {
        val requestBody = mapOf(
            "ticket_id" to ticketId,
            "module" to moduleId
        )
        return remoteSupportDao.updateSupportTicketModules(requestBody)
    }

    override suspend fun updateSupportTicketType(
        ticketId: String?,
        typeId: String
    ): NoContentBaseWrapper {
        val requestBody = mapOf(
            "ticket_id" to ticketId,
            "type" to typeId
        )
        return remoteSupportDao.updateSupportTicketType(requestBody)
    }

    override suspend fun updateSupportTicketPriority(
        ticketId: String?,
        priority: String
    ): NoContentBaseWrapper {
        val requestBody = mapOf(
            "ticket_id" to ticketId,
            "priority" to priority
        )
        return remoteSupportDao.updateSupportTicketPriority(requestBody)
    }
}
