/*
 * Loads archived messages for a search text into a list held in memory, then lets callers read,
 * delete, restore or drop items by their position in that list. Each network call runs in a
 * liveData block on the IO dispatcher and emits a Resource: Success, or an Error wrapping either a
 * Business failure built from the response or the exception raised. Delete and restore look up the
 * position in the last loaded list, so a load must come first.
 */
package com.dratelin.mailbox.archived

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.mailbox.ArchivedWrapper
import com.dratelin.data.network.errorhandling.NetworkException.Business
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.requestException
import com.dratelin.data.repositories.mailbox.MailboxRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArchivedViewModel(private val mailboxRepository: MailboxRepository) : BaseViewModel() {

    private var archivedMessagesList: MutableList<ArchivedWrapper>? = ArrayList()

    fun getArchivedMessagesList(
        text: CharSequence?,
        pageNumber: Int
    ): LiveData<Resource> {
        // Only the first page shows a progress indicator; later pages load without one.
        val showProgress = pageNumber == 1
        return getArchivedMessagesList(text, pageNumber, showProgress)
    }

    private fun getArchivedMessagesList(
        text: CharSequence?,
        pageNumber: Int,
        showProgress: Boolean
    ) = liveData<Resource>(context = Dispatchers.IO) {
        if (showProgress) {
            val loading = Resource.Loading(true)
            emit(loading)
        }

        val result = try {
            val wrapper = mailboxRepository.getArchivedMessages(
                text
            )
            // A failed response whose message is one of these no-result texts counts as a success
            // with empty data rather than an error.
            if (wrapper.success != true && wrapper.message != "No Results"
                && wrapper.message != "Not found" && wrapper.message != "غير موجود") {
                val e = Business(wrapper.message, wrapper.code)
                Resource.Error<BaseWrapper<List<ArchivedWrapper>>>(e, wrapper)
            } else {
                Resource.Success(wrapper)
            }
        } catch (ex: Exception) {
            Resource.Error<BaseWrapper<List<ArchivedWrapper>>>(ex.requestException)
        }

        withContext(Dispatchers.Main) {
            // The held list is replaced on the main thread before the result is emitted, so an
            // observer of this result reads the new items; when element() yields no data, the list
            // ends up empty.
            archivedMessagesList?.clear()
            archivedMessagesList?.addAll(result.element<BaseWrapper<List<ArchivedWrapper>>>()?.data ?: ArrayList())
            emit(result)
        }

        // Loading(false) is emitted after every load, even when no Loading(true) came before it.
        val loading = Resource.Loading(false)
        emit(loading)
    }

    val archivedMessagesListCount: Int
        get() = archivedMessagesList?.size ?: 0

    fun getArchivedItem(position: Int): ArchivedWrapper? {
        return archivedMessagesList?.get(position)
    }

    fun deleteMessage(position: Int) =
        liveData<Resource>(context = Dispatchers.IO) {
            val result = try {
                // The position indexes the last loaded list; an out-of-range index throws here and
                // is caught as an Error, and a missing id falls back to an empty string.
                val messageId = archivedMessagesList?.get(position)?.messageId ?: ""
                val wrapper = mailboxRepository.deletePermanently(messageId)
                // Only "No Results" excuses a failed flag here, unlike the wider set accepted when
                // loading.
                if (wrapper.success != true && wrapper.message != "No Results") {
                    val e = Business(wrapper.message, wrapper.code)
                    Resource.Error<NoContentBaseWrapper>(e)
                } else {
                    Resource.Success(wrapper)
                }
            } catch (ex: Exception) {
                Resource.Error<NoContentBaseWrapper>(ex.requestException)
            }
            emit(result)
        }

    fun returnMessageToBox(position: Int) =
            liveData<Resource>(context = Dispatchers.IO) {
                val result = try {
                    val messageId = archivedMessagesList?.get(position)?.messageId ?: ""
                    val wrapper = mailboxRepository.returnToBox(messageId)
                    if (wrapper.success != true && wrapper.message != "No Results") {
                        val e = Business(wrapper.message, wrapper.code)
                        Resource.Error<NoContentBaseWrapper>(e)
                    } else {
                        Resource.Success(wrapper)
                    }
                } catch (ex: Exception) {
                    Resource.Error<NoContentBaseWrapper>(ex.requestException)
                }
                emit(result)
            }

    /**
     * Deleting or restoring leaves the held list unchanged, so this removal keeps later positions
     * in step; removeAt throws for an out-of-range index.
     */
    fun removeFromList(position: Int) {
        archivedMessagesList?.removeAt(position)
    }

}
