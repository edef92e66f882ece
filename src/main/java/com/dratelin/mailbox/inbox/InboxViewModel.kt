/*
 * Manages a cached, paged list of inbox messages and loads pages or search results into it through
 * MailboxRepository. Each call returns LiveData that runs on Dispatchers.IO and emits a Resource.
 * Paging calls fill the private list, and the UI then reads it by position. Delete and archive use
 * those same positions to choose a message id, so the list must stay in step with what the UI
 * shows.
 */
package com.dratelin.mailbox.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.Inbox
import com.dratelin.data.models.mailbox.InboxResponse
import com.dratelin.data.models.mailbox.InboxSearchResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mailbox.MailboxRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * View Model to provide the inbox functionality.
 *
 **/
class InboxViewModel(private val mailboxRepository: MailboxRepository) : BaseViewModel() {

    /**
     * Shared cache indexed by position; page 1 replaces it, later pages append to it.
     */
    private var inbox = mutableListOf<Inbox>()

    /**
     * Return specific inbox.
     * @param position
     */
    fun getSpecificInbox(position: Int): Inbox = inbox[position]

    /***
     * Return the count of inbox msg.
     */
    fun getInboxCount(): Int = inbox.size

    /**
     * Changes only the local list; each later entry moves down one position.
     */
    fun removeFromList(position: Int) {
        inbox.removeAt(position)
    }

    /**
     * An out-of-range position or a null messageId throws inside the try, so it is emitted as
     * Resource.Error rather than crashing.
     */
    fun deleteMessage(position: Int): LiveData<Resource> = liveData(Dispatchers.IO) {
        val resource = try {
            val it = inbox[position]
            val messageId = it.messageId!!
            val wrapper = mailboxRepository.deleteMessage(messageId)
            // A "No Results" reply counts as success, as if the message were already gone.
            if (wrapper.success == true || wrapper.message == "No Results") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (ex: Exception) {
            Resource.Error(getRequestException(ex))
        }
        emit(resource)
    }

    /**
     * Archive message in the mailbox.
     */
    fun archiveMessage(position: Int): LiveData<Resource> = liveData(Dispatchers.IO) {
        val resource = try {
            val it = inbox[position]
            val messageId = it.messageId!!
            val wrapper = mailboxRepository.moveToArchive(messageId)
            if (wrapper.success == true || wrapper.message == "No Results") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (ex: Exception) {
            Resource.Error(getRequestException(ex))
        }
        emit(resource)
    }

    private fun getInbox(
        pageNumber: Int,
        showProgress: Boolean,
        searchValue: String = ""
    ): LiveData<Resource> = liveData(Dispatchers.IO) {
        if (showProgress) {
            emit(Resource.Loading(true))
        }
        val resource = try {
            val wrapper = if (searchValue.isNotEmpty()) {
                mailboxRepository.searchInbox(searchValue, pageNumber)
            } else {
                mailboxRepository.getInbox(pageNumber)
            }
            // Any of these three messages counts as success, so an empty result reaches the caller
            // as Success rather than Error.
            if (wrapper.success == true || wrapper.message == "No Results" ||
                wrapper.message == "Not found" || wrapper.message == "غير موجود"
            ) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            }
        } catch (ex: Exception) {
            Resource.Error(getRequestException(ex))
        }
        // The list is changed on Main so reads by position do not overlap with a write from IO.
        withContext(Dispatchers.Main) {
            // For example, page 1 with 20 items followed by page 2 with 20 leaves 40 entries.
            if (pageNumber == 1) {
                try {
                    inbox.clear()
                } catch (e: ArrayIndexOutOfBoundsException) {
                }
            }
            // The data type depends on whether this was a search; a missing wrapper or missing
            // data adds nothing.
            if (searchValue.isEmpty()) {
                inbox.addAll(
                    ((resource.element() as BaseWrapper<*>?)?.data as InboxResponse?)?.mail ?: arrayListOf()
                )
            } else {
                inbox.addAll(
                    ((resource.element() as BaseWrapper<*>?)?.data as InboxSearchResponse?)?.mail ?: arrayListOf()
                )
            }
            emit(resource)
        }
        // Sent even when no Loading(true) was sent.
        emit(Resource.Loading(false))
    }

    /**
     * The progress indicator is shown only when the first page loads.
     */
    fun getInbox(searchValue: String = "", pageNumber: Int): LiveData<Resource> {
        return getInbox(pageNumber, pageNumber == 1, searchValue)
    }
}
