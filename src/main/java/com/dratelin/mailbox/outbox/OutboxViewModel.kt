/*
 * Fetches outbox mail page by page from MailboxRepository and deletes messages, reporting each
 * outcome as Resource values through LiveData blocks that run on the IO dispatcher. Fetched pages
 * pile up in an in-memory list that a request for page 1 empties first. That list is read and
 * trimmed by position through the small accessors at the end. deleteMessage only looks up the id
 * at a position, and removing the item is left to a separate removeFromList call.
 */
package com.dratelin.mailbox.outbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.Outbox
import com.dratelin.data.models.mailbox.OutboxResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mailbox.MailboxRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OutboxViewModel(
    private val mailboxRepository: MailboxRepository
) : BaseViewModel() {

    /**
     * After the first load, outbox and tempOutbox are the same list object, so a change made
     * through one shows through the other.
     */
    var outbox: MutableList<Outbox> = mutableListOf()
    var tempOutbox: MutableList<Outbox> = mutableListOf()
    /**
     * Set when a load starts, before its request finishes, so it keeps the new page number even
     * when that request fails.
     */
    var currentPage: Int = 1

    fun deleteMessage(position: Int): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            val resource = try {
                // A null id or a position outside the list throws here, and the catch below turns
                // that into an Error.
                val messageId = outbox[position].id!!
                val response = mailboxRepository.deleteMessage(messageId)

                // A "No Results" reply still counts as a successful delete.
                if (response.success == true || response.message == "No Results") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        )
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
        }
    }

    private fun getOutbox(
        pageNumber: Int,
        showProgress: Boolean,
        searchValue: String? = ""
    ): LiveData<Resource> {

        return liveData(Dispatchers.IO) {
            currentPage = pageNumber
            if (showProgress) {
                emit(Resource.Loading(true))
            }

            val response = try {
                // A null search value is sent as an empty string. The public overload below cannot
                // pass null.
                val wrapper = if (searchValue != null) {
                    mailboxRepository.getOutbox(
                        searchValue,
                        pageNumber
                    )
                } else {
                    mailboxRepository.getOutbox(
                        "",
                        pageNumber
                    )
                }
                // These messages are accepted as successes, so an empty search result clears or
                // extends the list instead of reporting an error.
                if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" ||
                    wrapper.message == "غير موجود"
                ) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            wrapper.message,
                            wrapper.code
                        ),
                        wrapper
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            // The list changes and the emit of the result run on the main thread.
            withContext(Dispatchers.Main) {
                if (pageNumber == 1) {
                    // The first page starts a fresh list
                    tempOutbox.clear()
                    outbox.clear()
                }
                // If the result is an Error without a wrapper, its data is not an OutboxResponse,
                // or mail is null, nothing is added. A failed later page therefore keeps the
                // existing items, and a failed page 1 leaves the list empty.
                val outboxOrEmpty: List<Outbox> =
                    (response.element<BaseWrapper<*>>()?.data as? OutboxResponse?)?.mail ?: emptyList()

                tempOutbox.addAll(outboxOrEmpty)
                // After this line outbox and tempOutbox point to the same list.
                outbox = tempOutbox
                emit(response)
            }
            // This is emitted even when no Loading(true) was sent. A page-2 load emits only its
            // result and then Loading(false).
            emit(Resource.Loading(false))
        }
    }

    /**
     * Shows progress only for the first page: pageNumber 1 passes showProgress true, and
     * pageNumber 3 passes false.
     */
    fun getOutbox(searchValue : String = "", pageNumber: Int): LiveData<Resource> {
        return getOutbox(pageNumber, pageNumber == 1, searchValue)
    }

    fun getSpecificOutbox(position: Int): Outbox {
        return outbox[position]
    }

    fun getOutboxCount(): Int {
        return outbox.size
    }

    /**
     * Has no bounds check, so an invalid position throws. Because the lists are shared, the item
     * also disappears from tempOutbox.
     */
    fun removeFromList(position: Int) {
        outbox.removeAt(position)
    }
}
