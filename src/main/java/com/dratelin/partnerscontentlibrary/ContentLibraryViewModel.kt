/*
 * Keeps a paged list of Attachment items for a content library list, loads its pages through
 * ContentLibraryRepository, and sends likes and ratings through AttachmentRepository. A load
 * returns a LiveData that may emit Loading(true), then emits the Resource result and then
 * Loading(false). Before it emits the result, it merges the page into libraries on the main
 * thread. The adapter reads libraries through librariesCount and getAttachment and redraws the
 * position posted on notifyAdapterItemLiveData, while error messages go out on toastLiveData. A
 * like shows at once, is rolled back if the request fails, and its count is sent in a LIKE_CHANGED
 * local broadcast.
 */
package com.dratelin.partnerscontentlibrary

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.parentlibrary.ParentLibraryFilter
import com.dratelin.data.models.rating.RatingResult
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.partnerscontentlibrary.ContentLibraryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentLibraryViewModel(
        application: Application,
        private val contentLibraryRepository: ContentLibraryRepository,
        private val attachmentRepository: AttachmentRepository
) : BaseAndroidViewModel(application) {

    /**
     * Carries the adapter position of an item whose state changed, so the view can redraw just
     * that row.
     */
    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int> = _notifyAdapterItemLiveData


    /**
     * Carries the message of a failed like or rating request, to be shown as a toast.
     */
    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any> = _toastLiveData

    var libraries: MutableList<Attachment> = mutableListOf()

    var parentLibraryFilter: ParentLibraryFilter? = ParentLibraryFilter()

    val librariesCount: Int
        get() = libraries.size

    /**
     * Shared by all loads: each load cancels it and makes a new one, so a request that has not
     * finished is cancelled when a newer one starts.
     */
    private var job = Job()

    /**
     * Like count sent in the broadcast; each click resets it from the item's likesCount and moves
     * it by one per toggle.
     */
    private var newLikeCount: Int? = null

    fun getAttachment(position: Int): Attachment {
        return libraries[position]
    }

    fun getLibraryContent(pageNumber: Int , parentLibraryFilter: ParentLibraryFilter?): LiveData<Resource> {
        // Only the first page shows progress, so page 1 gives showProgress true and page 3 gives
        // false.
        return getLibraryContent(pageNumber, parentLibraryFilter, pageNumber == 1)
    }

    fun getLibraryContent(parentLibraryFilter: ParentLibraryFilter?) :LiveData<Resource> {
        // Loads page 1 without a progress emit, and libraries is still cleared before the new
        // items are added.
        return getLibraryContent(1, parentLibraryFilter, false)
    }

    private fun getLibraryContent(pageNumber: Int, parentLibraryFilter: ParentLibraryFilter?, showProgress: Boolean): LiveData<Resource> {
        job.cancel()
        job = Job()
        // The block runs on the IO dispatcher as a child of job, so cancelling job at the next
        // load stops it.
        return liveData(CoroutineScope(job + Dispatchers.IO).coroutineContext) {
            if (showProgress) {
                emit(Resource.Loading(true))
            }
            val resource = try {
                // A response counts as success when success is true or its message is one of the
                // three no-result messages, so an empty result gives an empty page instead of an
                // error.
                val response = contentLibraryRepository.getLibraryContent(pageNumber, parentLibraryFilter)
                // "غير موجود" is the Arabic "Not found" message
                if (response.success?:false|| response.message == "No Results"|| response.message=="Not found"
                        ||  response.message=="غير موجود") {
                    Resource.Success(response)
                } else {
                    // Any other reply becomes a business error that keeps the response, while a
                    // thrown exception gives an error with no response.
                    val exception = NetworkException.Business(response.message, response.code)
                    Resource.Error(exception, response)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // Page 1 replaces the list and later pages append to it. When the resource carries no
            // list, nothing is added, but page 1 is still cleared.
            // The adapter reads this list: it changes on the main thread, in the same step as the
            // emit that notifies the adapter.
            withContext(Dispatchers.Main) {
                if (pageNumber == 1) {
                    libraries.clear()
                }
                libraries.addAll(resource.element<BaseWrapper<List<Attachment>>>()?.data
                        ?: mutableListOf())
                emit(resource)
            }
            // Sent after every result, success or error, so any progress shown at the start is
            // hidden.
            emit(Resource.Loading(false))
        }
    }


    fun onLikeClicked(position: Int) {
        val library = libraries[position]
        // Example: likesCount 10 with liked false becomes liked true and a count of 11, and a
        // failed request sets liked back to false and the count back to 10.
        newLikeCount = library.likesCount
        library.liked = library.liked.not()
        handelLibraryLike(library)
        // Saved so the coroutine restores this click's count even if another click changed
        // newLikeCount while the request ran.
        val itemLikeCount = newLikeCount
        // Redraws the row before the request, showing the toggled state.
        _notifyAdapterItemLiveData.postValue(position)
        viewModelScope.launch {
            val resource = try {
                // The second argument is the liked value from before the toggle.
                val response = attachmentRepository.addLike(library.id, library.liked.not())
                if (response.success == true || response.message == "No Results") {
                    Resource.Success(response)
                } else {
                    val exception = NetworkException.Business(response.message, response.code)
                    Resource.Error(exception)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            newLikeCount = itemLikeCount
            if (resource is Resource.Error<*>) {
                library.liked = library.liked.not()
                handelLibraryLike(library)
                resource.error.resourceMessage
                _toastLiveData.postValue(resource.error.message)
            }
            // Sent after both success and failure, with the count and liked state after any
            // rollback.
            sendLikeBroadcast(library)
            _notifyAdapterItemLiveData.postValue(position)
        }
    }

    private fun handelLibraryLike(library: Attachment) {
        // Adds one when the item is now liked and subtracts one when it is not, and a null count
        // stays null.
        newLikeCount = when (library.liked) {
            true -> newLikeCount?.plus(1)
            else -> newLikeCount?.minus(1)
        }
    }

    private fun sendLikeBroadcast(library: Attachment) {
        // The broadcast stays within this app's process, and receivers read the count as new_count
        // and the state as is_liked.
        val intent = Intent("LIKE_CHANGED")
        intent.putExtra("new_count", newLikeCount)
        intent.putExtra("is_liked", library.liked)
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
    }

    fun onSubmitRatingClicked(position: Int,rating :Float) {
        val library = libraries[position]
        viewModelScope.launch {
            val resource = try {
                // The rating is sent as text, so 4.5f goes as "4.5", together with the item's id
                // and userId.
                val response = attachmentRepository.addRate(library.id,rating.toString(),library.userId)
                if (response.success?:false|| response.message == "No Results"|| response.message=="Not found"
                        ||  response.message=="غير موجود") {
                    Resource.Success(response)
                } else {
                    val exception = NetworkException.Business(response.message, response.code)
                    Resource.Error(exception, response)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource is Resource.Error<*>) {
                resource.error.resourceMessage
                _toastLiveData.postValue(resource.error.message)

            } else {
                // rate takes the new rating from the response, or null when the response carries none.
                // isRated and isRate are set to true only when the request succeeded.
                getAttachment(position)?.rate = resource.element<BaseWrapper<RatingResult>>()?.data?.newRating
                getAttachment(position)?.isRated = true
                getAttachment(position)?.isRate = true
            }

            // value is set directly because viewModelScope runs on the main thread, and the row is
            // redrawn after both success and error.
            _notifyAdapterItemLiveData.value = position
        }
    }

    fun increaseViewsCount(clickedPosition: Int) {
        // A position of -1 is ignored, so it never indexes the list.
        if (clickedPosition == -1) return
        // value is set at once, so this must be called on the main thread.
        _notifyAdapterItemLiveData.value = clickedPosition
        libraries[clickedPosition].increaseViewsCount()
    }
}
