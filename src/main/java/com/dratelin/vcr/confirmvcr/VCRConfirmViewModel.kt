/*
 * Fetches a VCR URL for an id as LiveData on the IO dispatcher, with the type choosing the
 * upcoming or passed repository lookup. Observers see Loading(true), then one Success or Error,
 * then Loading(false).
 */
package com.dratelin.vcr.confirmvcr

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.vcr.VcrRepository
import kotlinx.coroutines.Dispatchers

class VCRConfirmViewModel constructor(
    private val vcrRepository: VcrRepository,
) : BaseViewModel() {

    fun getVCRURL(vcrId: String, type: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // Any type other than "0" or "1" emits only the two loading states and no result.
        if (type != UPCOMING && type != PASSED) {
            emit(Resource.Loading(false))
            return@liveData
        }
        val resource = try {
            val wrapper = if (type == UPCOMING) {
                vcrRepository.getUpcomingVcrUrl(vcrId)
            } else {
                vcrRepository.getPassedVcrUrl(vcrId)
            }
            // A true success flag, or any of the three listed not-found messages, becomes Success,
            // so an empty lookup is not shown as an error.
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            }
        } catch (exception: Exception) {
            // Exceptions thrown by the repository call are converted through getRequestException
            // rather than passed on raw.
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        // This runs after both the success and error paths, so loading is always cleared.
        emit(Resource.Loading(false))
    }

    companion object {
        const val UPCOMING = "0"
        const val PASSED = "1"
    }
}
