/*
 * Loads announcement pages from the repository and keeps the merged list that the adapter reads by
 * position. Each call to getAnnouncementsList cancels the previous request's Job and returns a new
 * LiveData. That LiveData may emit Loading(true), then Success or Error, then Loading(false). The
 * list changes only in the main-thread step just before the result is emitted, and getAnnouncement
 * and getAnnouncementCount read that same list.
 */
package com.dratelin.announcements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.announcements.AnnouncementWrapper
import com.dratelin.data.models.announcements.AnnouncementsWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.announcements.AnnouncementsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class AnnouncementsViewModel(
    private val announcementsRepository: AnnouncementsRepository
) : BaseViewModel() {

    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int> = _notifyAdapterItemLiveData

    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any> = _toastLiveData

    /**
     * Every page loaded since the last page-1 request, in request order.
     */
    private var announcemets = mutableListOf<AnnouncementWrapper>()

    /**
     * Parent of the running request; it is replaced on every call.
     */
    private var job = Job()

    fun getAnnouncementsList(text: CharSequence?, pageNumber: Int): LiveData<Resource> {
        // Only the first page shows progress: page 1 passes true, page 3 passes false.
        return getAnnouncementsList(text, pageNumber, pageNumber == 1)
    }

    private fun getAnnouncementsList(
        text: CharSequence?,
        pageNumber: Int,
        showProgress: Boolean
    ): LiveData<Resource> {
        // Cancelling stops a still-running earlier request before it can change the list.
        job.cancel()
        job = Job()
        // The block runs on IO once the returned LiveData has an active observer.
        return liveData(CoroutineScope(job + Dispatchers.IO).coroutineContext) {
            if (showProgress)
                emit(Resource.Loading(true))
            val response = try {
                val result = announcementsRepository.getAnnouncementsList(text, pageNumber)
                // A successful flag or one of the three listed messages counts as Success, so an
                // empty search yields an empty list rather than an error.
                if (result.success == true || result.message == "No Results" ||
                    result.message == "Not found" || result.message == "غير موجود"
                ) Resource.Success(result)
                else Resource.Error(
                    NetworkException.Business(result.message, result.code),
                    result
                )
            } catch (exception: Exception) {
                // Any thrown exception is converted to an Error with no element, so nothing is
                // appended.
                Resource.Error(exception.getRequestException())
            }
            // Page 1 starts a new result set; later pages append, so adapter positions stay in
            // request order.
            // The adapter reads this list: it changes on the main thread, in the same step as the
            // emit that notifies the adapter, so no layout sees it changed un-notified.
            withContext(Dispatchers.Main) {
                if (pageNumber == 1)
                    announcemets.clear()
                // A null element, a null data or a null announcements list appends nothing; for
                // example, a failed page 1 leaves the list empty.
                announcemets.addAll(((response.element() as BaseWrapper<*>?)?.data as AnnouncementsWrapper?)?.announcements
                    ?: listOf())
                emit(response)
            }
            // Sent even when progress was never shown, as with page 2 and later.
            emit(Resource.Loading(false))
        }
    }

    fun getAnnouncement(position: Int): AnnouncementWrapper {
        // A position at or beyond getAnnouncementCount throws.
        return announcemets[position]
    }

    fun getAnnouncementCount(): Int {
        return announcemets.size
    }
}
