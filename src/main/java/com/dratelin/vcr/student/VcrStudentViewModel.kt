/*
 * Student version of the VCR ViewModel. Room listing goes to the repository's smart-classroom
 * query, and getVCRURL fetches a room URL as LiveData on the IO dispatcher. The type string
 * chooses between the upcoming and passed endpoints, and the result is wrapped in a Resource that
 * is always framed by Loading(true) and Loading(false). Deletion is refused by throwing.
 */
package com.dratelin.vcr.student

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.vcr.VcrViewModel
import kotlinx.coroutines.Dispatchers

class VcrStudentViewModel(
    private val vcrRepository: VcrRepository,
    private val prefs: Prefs
) : VcrViewModel(prefs) {

    override suspend fun getRooms(
        teacherType: String?,
        filterKey: String?,
        pageNumber: Int,
        text: CharSequence?
    ): BaseWrapper<List<VcrResponse>> {
        // teacherType is ignored here; only the filter key, the page number and the search text
        // reach the repository.
        return vcrRepository.getSmartClassrooms(filterKey, pageNumber, text)
    }

    fun getVCRURL(vcrId: String, type: String): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            // Any other type, for example "2", emits nothing between the two loading states, so
            // observers only see loading switch on and off.
            if (type == UPCOMING || type == PASSED) {
                val loginResource = try {
                    val wrapper =
                        if (type == UPCOMING) vcrRepository.getUpcomingVcrUrl(vcrId) else vcrRepository.getPassedVcrUrl(
                            vcrId
                        )
                    // The listed not-found messages count as success, so the caller gets the
                    // wrapper instead of an error. Any other unsuccessful reply becomes a Business
                    // error that carries the message, the code and the wrapper.
                    if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود")
                        Resource.Success(wrapper)
                    else
                        Resource.Error(
                            NetworkException.Business(
                                wrapper.message,
                                wrapper.code
                            ), wrapper
                        )
                } catch (e: Exception) {
                    // Exceptions thrown by the request are mapped through getRequestException, and
                    // no wrapper is attached.
                    Resource.Error(getRequestException(e))
                }
                emit(loginResource)
            }
            emit(Resource.Loading(false))
        }
    }

    override fun getCurrentRole() = prefs.userRole

    @Throws(IllegalAccessException::class)
    override fun deleteVcr(position: Int) {
        // This always throws, so callers must not offer deletion to the student role.
        throw IllegalAccessException("The student should not be able to delete a VCR")
    }

    companion object {
        /**
         * These are the type values getVCRURL accepts: "0" selects the upcoming endpoint and "1"
         * the passed one.
         */
        const val UPCOMING = "0"
        const val PASSED = "1"
    }
}
