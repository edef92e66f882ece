/*
 * Holds the trash screen's paged, in-memory list of trashed messages and the locally stored user.
 * getTrash fills the list, and the position-based lookup, count, removal, delete and restore all
 * index into it, so a position only means something against the latest loads. Each network call
 * returns a LiveData that emits Resource values once the repository answers. Delete and restore
 * leave the list unchanged, so removeFromList is the only way a row leaves it short of reloading
 * page 1. getLocalUser returns null until onCreate has run as a lifecycle observer and its load
 * has finished.
 */
package com.dratelin.mailbox.trash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.Trash
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrashViewModel(
        private val mailboxRepository: MailboxRepository,
        private val userRepository: UserRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Accumulates rows across pages: page 1 replaces the contents and later pages append.
     */
    private val trash: MutableList<Trash> = ArrayList()

    private var user: User? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Runs asynchronously, so user stays null until the local-user flow's first emission
        // arrives; a null or empty list there also leaves it null.
        viewModelScope.launch(Dispatchers.IO) {
            user = userRepository.getLocalUser().first()?.firstOrNull()
        }
    }

    fun deleteMessage(position: Int): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            val resource = try {
                // A missing id or an out-of-range position throws inside the try, so it ends up as
                // an Error resource rather than escaping.
                val response = mailboxRepository.deletePermanently(trash[position].id!!)
                // "No Results" counts as success even when the success flag is not true.
                if (response.success == true || response.message == "No Results") {
                    Resource.Success(response)
                } else {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
        }
    }

    fun restoreMessage(position: Int): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            val resource = try {
                val response = mailboxRepository.returnToBox(trash[position].id!!)
                if (response.success == true || response.message == "No Results") {
                    Resource.Success(response)
                } else {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
        }
    }

    private fun getTrash(page: Int, showProgress: Boolean, searchValue: String = ""): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(showProgress))
            val resource = try {
                val response = mailboxRepository.getTrash(page, searchValue)
                // Besides the success flag, the listed "not found" style messages count as
                // success, so an empty search or page is not reported as an error.
                if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                            error = NetworkException.Business(response.message, response.code),
                            data = response
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // The list is changed on the main thread. For example, loading page 2 after page 1
            // gave 20 rows leaves 20 plus the new rows, while a reload of page 1 starts from
            // empty.
            withContext(Dispatchers.Main) {
                if (page == 1) {
                    trash.clear()
                }
                // When element yields null, nothing is added.
                trash.addAll(resource.element<BaseWrapper<List<Trash>>>()?.data ?: ArrayList())
                emit(resource)
            }
            // Observers see Loading(showProgress), then the result, then Loading(false).
            emit(Resource.Loading(false))
        }
    }

    fun getTrash(searchValue: String = "", pageNumber: Int): LiveData<Resource> {
        // Progress is shown only for the first page: page 1 passes true, and page 3 passes false.
        return getTrash(pageNumber, pageNumber == 1, searchValue)
    }

    fun getSpecificTrash(position: Int): Trash {
        return trash[position]
    }

    fun getTrashCount(): Int = trash.size

    fun removeFromList(position: Int) {
        // Every later position shifts down by one, so a held index for a row after the removed one
        // now points to the next item.
        trash.removeAt(position)
    }

    fun getLocalUser(): User? {
        return user
    }
}
