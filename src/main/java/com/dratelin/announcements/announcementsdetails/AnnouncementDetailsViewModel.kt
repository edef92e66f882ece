/*
 * Wraps one repository call in a LiveData that runs on the IO dispatcher and emits Loading(true),
 * then the result, then Loading(false).
 */
package com.dratelin.announcements.announcementsdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.announcements.AnnouncementsRepository
import kotlinx.coroutines.Dispatchers

class AnnouncementDetailsViewModel(
    private val announcementsRepository: AnnouncementsRepository
) : BaseViewModel() {

    /**
     * Loads the full announcement (its body) from the server.
     */
    fun getAnnouncementDetails(id: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val result = announcementsRepository.getAnnouncementDetails(id)
            // success must be exactly true; false or null becomes a business error carrying the
            // server's message, code and whole result.
            if (result.success == true) Resource.Success(result)
            else Resource.Error(NetworkException.Business(result.message, result.code), result)
        } catch (exception: Exception) {
            // Any thrown exception is mapped by getRequestException instead of escaping the
            // coroutine.
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
