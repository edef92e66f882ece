/*
 * Loads a paged list of library attachments into the shared libraries list, which an adapter reads
 * by position, and lets the user like, rate and view items, which are changed in place. Each
 * change posts the item's position on notifyAdapterItemLiveData, and like results are also sent as
 * a local broadcast. getCourses fills the filter list that getFilters and getSelectedFilter read,
 * the latter matched against courseId. A response counts as success when its success flag is true
 * or its message is one of the listed "no result" texts; any other response becomes a business
 * error, and a thrown exception becomes a request error.
 */
package com.dratelin.digitallibrary

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.models.rating.RatingResult
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A null type loads the student library with the filter key; a non-null type loads attachments of
 * that type and course, ignoring the filter key.
 */
class DigitalLibraryViewModel constructor(
    application: Application,
    private val digitalLibraryRepository: DigitalLibraryRepository,
    private val attachmentRepository: AttachmentRepository,
    private val coursesRepository: CoursesRepository,
    private val type: String?
) : BaseAndroidViewModel(application) {

    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int> = _notifyAdapterItemLiveData
    /**
     * Carries error messages to show as toasts; the value can be null when an error has no
     * message.
     */
    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any> = _toastLiveData
    /**
     * Positions used by the click handlers index into this list, which grows page by page.
     */
    var libraries = mutableListOf<Attachment>()
    /**
     * Replaced on every list request, so only the latest request can still write to libraries.
     */
    private var job = Job()
    var courseId: String? = null
    /**
     * Taken from the item's likesCount when it is clicked and moved up or down by one; a null
     * count stays null.
     */
    private var newLikeCount: Int? = null
    private var filters: MutableList<Course> = mutableListOf()

    /**
     * Only page 1 shows progress, so page 3 loads without a loading indicator.
     */
    fun getDigitalLibrary(text: CharSequence?, filterKey: String?, courseId: String? = null, pageNumber: Int) =
        getDigitalLibrary(text, filterKey, pageNumber, pageNumber == 1, courseId)

    /**
     * Uses the stored courseId rather than a parameter.
     */
    fun refreshDigitalLibrary(text: CharSequence?, key: String?) =
        getDigitalLibrary(text, key, 1, showProgress = false, courseId = this.courseId)

    private fun getDigitalLibrary(
        text: CharSequence?,
        filter: String?,
        pageNumber: Int,
        showProgress: Boolean,
        courseId: String? = null
    ): LiveData<Resource> {
        // Cancelling the earlier block stops a stale page from being appended after a newer
        // request.
        job.cancel()
        job = Job()
        // The block runs in the new job's context, so the next call's cancel stops it.
        return liveData(CoroutineScope(job + Dispatchers.IO).coroutineContext) {
            if (showProgress) {
                emit(Resource.Loading(true))
            }
            val resource = try {
                val wrapper = if (type == null) {
                    digitalLibraryRepository.getStudentLibrary(
                        pageNumber,
                        filter,
                        text
                    )
                } else {
                    digitalLibraryRepository.getStudentAttachments(
                        pageNumber,
                        type,
                        text,
                        courseId
                    )
                }
                when (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                    true -> Resource.Success(wrapper)
                    false -> Resource.Error(
                        NetworkException.Business(wrapper.message, wrapper.code),
                        wrapper
                    )
                }
            } catch (exception: Exception) {
                // An exception result carries no wrapper, so nothing is appended for it.
                Resource.Error(exception.getRequestException())
            }

            // The list is changed on the main thread, where the adapter reads it.
            withContext(Dispatchers.Main) {
                // The first page replaces whatever was loaded before
                if (pageNumber == 1 && resource.isSuccess()) {
                    libraries.clear()
                }
                // On error or missing data nothing is appended, and a failed refresh leaves the
                // loaded items in place.
                libraries.addAll(resource.element<BaseWrapper<*>>()?.data as List<Attachment>? ?: mutableListOf())
                emit(resource)
            }
            // Sent even when showProgress is false, after the result.
            emit(Resource.Loading(false))
        }
    }

    fun getLibrary(position: Int) = libraries[position]

    fun getLibrariesCount() = libraries.size

    /**
     * The like is applied before the request: liked is flipped, the count is adjusted and the row
     * is redrawn at once.
     */
    fun onLikeClicked(position: Int) {
        val library = libraries[position]
        newLikeCount = library.likesCount
        library.liked = !library.liked
        handelLibraryLike(library)
        _notifyAdapterItemLiveData.postValue(position)
        viewModelScope.launch {
            val resource = try {
                // Because liked was already flipped, this passes the state from before the click.
                val wrapper = attachmentRepository.addLike(
                    library.id, !library.liked
                )
                // Only "No Results" counts as success here, unlike the other requests.
                when (wrapper.success == true || wrapper.message == "No Results") {
                    true -> Resource.Success(wrapper)
                    false -> Resource.Error(
                        NetworkException.Business(wrapper.message, wrapper.code)
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            // Roll the optimistic like back when the request failed
            if (resource is Resource.Error<*>) {
                // Flipping back also undoes the count: 5 likes, liked becomes 6, and a failure
                // returns it to 5.
                library.liked = !library.liked
                handelLibraryLike(library)
                _toastLiveData.postValue(resource.error.message)
            }
            // Sent after both success and rollback, so listeners get the final state.
            sendLikeBroadcast(library)
            _notifyAdapterItemLiveData.postValue(position)
        }
    }

    private fun handelLibraryLike(library: Attachment) {
        newLikeCount = when (library.liked) {
            true -> newLikeCount?.plus(1)
            false -> newLikeCount?.minus(1)
        }
    }

    private fun sendLikeBroadcast(library: Attachment) {
        // Listeners read "new_count", which can be null, and "is_liked".
        val intent = Intent("LIKE_CHANGED").apply {
            putExtra("new_count", newLikeCount)
            putExtra("is_liked", library.liked)
        }
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
    }

    fun onSubmitRatingClicked(position: Int, rating: Float) {
        val library = libraries[position]
        viewModelScope.launch {

            val resource = try {
                // The rating is sent as text, so 4.5f becomes "4.5".
                val wrapper = attachmentRepository.addRate(
                    library.id,
                    rating.toString(),
                    library.userId
                )
                when (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                    true -> Resource.Success(wrapper)
                    false -> Resource.Error(
                        NetworkException.Business(wrapper.message, wrapper.code),
                        wrapper
                    )
                }

            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            if (resource is Resource.Error<*>) {
                _toastLiveData.postValue(resource.error.message)
            } else {
                // The rated flags are set only when the request succeeded.
                library.rate = resource.element<BaseWrapper<RatingResult>>()?.data?.newRating
                library.isRated = true
                library.isRate = true
            }
            // The item is found again by identity because a reload may have moved or removed it
            // while the request ran; if it is gone, no row is notified.
            val currentPosition = libraries.indexOfFirst { it === library }
            if (currentPosition != -1) {
                // setValue is allowed here because viewModelScope runs on the main thread.
                _notifyAdapterItemLiveData.setValue(currentPosition)
            }
        }
    }

    fun getCourses(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = coursesRepository.getMasterTeacherCourses()
            when (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                true -> Resource.Success(wrapper)
                false -> Resource.Error(
                    NetworkException.Business(wrapper.message, wrapper.code),
                    wrapper
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // Cleared before adding, so a failed request leaves no filters.
        filters.clear()
        filters.addAll(resource.element<BaseWrapper<*>>()?.data as List<Course>? ?: mutableListOf())
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getFilters(): Array<Filterable> {
        // The cast holds only when Course implements Filterable.
        return filters.toTypedArray() as Array<Filterable>
    }

    fun increaseViewsCount(clickedPosition: Int) {
        // -1 means no item was clicked.
        if (clickedPosition == -1) return
        _notifyAdapterItemLiveData.setValue(clickedPosition)
        libraries[clickedPosition].increaseViewsCount()
    }

    /**
     * Returns null when no course's filterId matches courseId.
     */
    fun getSelectedFilter(): Filterable? = filters.find { it.filterId == courseId }
}
