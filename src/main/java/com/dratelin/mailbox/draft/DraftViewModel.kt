/*
 * Loads draft messages page by page from the mailbox repository, keeps every loaded draft in one
 * list and deletes drafts by their position in that list. Each page request returns a LiveData
 * that may emit a loading start, then the result, then a loading end. The list is changed on the
 * main thread before the result is emitted, so observers can read the count and items right away.
 * Removing an item from the list and deleting it on the server are separate calls.
 */
package com.dratelin.mailbox.draft

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.DraftWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mailbox.MailboxRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DraftViewModel(private val mailboxRepository: MailboxRepository) : BaseViewModel() {
    /**
     * Drafts from every page loaded so far, in page order; every position argument in this class
     * indexes into it.
     */
    private var draftMessagesList: MutableList<DraftWrapper>? = mutableListOf()

    /**
     * Only page 1 shows loading, so for page 3 no Loading(true) is emitted, but Loading(false)
     * still is at the end.
     */
    fun getDraftMessagesList(text: CharSequence, pageNumber: Int) =
        getDraftMessagesList(text, pageNumber, pageNumber == 1)

    private fun getDraftMessagesList(
        text: CharSequence,
        pageNumber: Int,
        isLoading: Boolean
    ): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            if (isLoading) {
                emit(Resource.Loading(true))
            }
            val resource = try {
                with(mailboxRepository.getDraftList(pageNumber, text)) {
                    // Some not-found messages count as success, so an empty search result still
                    // clears and refills the list instead of reporting an error.
                    val isSuccess = success == true ||
                            message == "No Results" ||
                            message == "Not found" ||
                            message == "غير موجود"
                    if (isSuccess) {
                        Resource.Success(this)
                    } else {
                        Resource.Error(NetworkException.Business(message, code), this)
                    }
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // Page 1 starts a fresh list; later pages append. The reset runs after the request, so
            // a failed first-page load still empties the cached list.
            // The adapter reads this list: it changes on the main thread, in the same step as the
            // emit that notifies the adapter, so no layout sees it changed un-notified.
            withContext(Dispatchers.Main) {
                if (pageNumber == 1) {
                    draftMessagesList?.clear()
                }
                // A resource without data adds an empty list, so a failed later page leaves the
                // list unchanged.
                draftMessagesList?.addAll(resource.element<BaseWrapper<MutableList<DraftWrapper>>>()?.data ?: mutableListOf())
                emit(resource)
            }
            emit(Resource.Loading(false))
        }
    }

    fun getDraftMessagesListCount(): Int {
         return draftMessagesList?.size ?: 0
    }
    /**
     * A position outside the list throws instead of returning null.
     */
    fun getDraftItem(position: Int) = draftMessagesList?.get(position)

    fun removeFromList(position: Int) {
        draftMessagesList?.removeAt(position)
    }

    fun deleteMessage(position: Int): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            val resource = try {
                // Order matters: removeFromList shifts later drafts down, so calling it first
                // would make this read the next draft's id.
                val id = draftMessagesList?.get(position)?.id ?: ""
                with(mailboxRepository.deletePermanently(id)) {
                    if (success == true || message == "No Results") {
                        Resource.Success(this)
                    } else {
                        Resource.Error(NetworkException.Business(message, code))
                    }
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
        }
    }
}
