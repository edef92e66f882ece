/*
 * Admin variant of VcrViewModel that loads rooms from the teacher smart-classroom endpoint,
 * deletes sessions and fetches session URLs. Deletion runs in viewModelScope: it marks the item as
 * deleting, calls the repository on the IO dispatcher and then removes the item and publishes its
 * index through notifyItemRemovedLiveData. Each URL lookup returns a fresh LiveData that emits
 * Loading(true), then a Success or Error Resource, then Loading(false).
 */
package com.dratelin.vcr.admin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VcrAdminViewModel(
    private val vcrRepository: VcrRepository,
    prefs: Prefs
) : VcrViewModel(prefs) {

    /**
     * Holds the adapter index of the last removed item; it is only written from deleteVcr after
     * deleteItem has run.
     */
    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int>
        get() = _notifyItemRemovedLiveData

    /**
     * All filter, paging and search arguments go to the repository unchanged, and its wrapper is
     * returned as is.
     */
    override suspend fun getRooms(teacherType: String?, filterKey: String?, pageNumber: Int, text: CharSequence?): BaseWrapper<List<VcrResponse>> {
        return vcrRepository.getTeacherSmartClassrooms(teacherType, filterKey, pageNumber, text)
    }

    override fun deleteVcr(position: Int) {
        viewModelScope.launch {
            // If getVcr returns null, the delete request is still sent, with a null session code
            // and id.
            val vcrResponse = getVcr(position)
            // The flag stays true while the request runs and is cleared only on failure.
            vcrResponse?.deleting = true
            val deleteResult = try {
                val response = withContext(Dispatchers.IO) {
                    vcrRepository.deleteVcr(vcrResponse?.sessionCode, vcrResponse?.id)
                }
                // Unless success is exactly true, the response is an error. A "No Results" message
                // is the exception and is treated as success, so the item is removed locally.
                if (response.success != true && response?.message != "No Results") {
                    Resource.Error(
                        NetworkException.Business(
                            message = response?.message,
                            code = response?.code
                        )
                    )
                } else {
                    Resource.Success(response)
                }
            } catch (throwable: Exception) {
                // Thrown exceptions are converted into an Error Resource rather than escaping the
                // coroutine.
                Resource.Error(throwable.getRequestException())
            }
            if (deleteResult.isSuccess())  {
                // The index is resolved again after the request. Removal only happens when
                // currentPositionOf returns a non-negative index.
                val currentPosition = currentPositionOf(vcrResponse, position)
                if (currentPosition >= 0) {
                    deleteItem(currentPosition)
                    // This is set after deleteItem, so observers see a list that is already
                    // shortened.
                    _notifyItemRemovedLiveData.value = currentPosition
                }
            } else {
                vcrResponse?.deleting = false
            }
        }
    }

    /**
     * The vendor value is passed as the argument to getPassedVcrUrl.
     */
    fun getVcrStatus(vendor : String): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val result = try {
                val response = vcrRepository.getPassedVcrUrl(vendor)
                // Any of these messages counts as success even when success is not true. A
                // business error keeps the response as its data for the observer.
                if (response.success != true && response.message != "No Results" && response.message !="Not found" && response.message !="غير موجود" ) {
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        ),
                        data = response
                    )
                } else {
                    Resource.Success(response)
                }
            } catch (throwable: Exception) {
                Resource.Error(throwable.getRequestException())
            }
            emit(result)
            emit(Resource.Loading(false))
        }
    }


     fun getVCRURL(vcrId : String, type : String): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            // "0" requests the upcoming session URL, "1" the passed one; other types emit no result
            if( type == "0" || type == "1"){
                val result = try {
                    val response = when (type){
                        "0" ->  vcrRepository.getUpcomingVcrUrl(vcrId)

                        else-> vcrRepository.getPassedVcrUrl(vcrId)
                    }

                    // This uses the same success rule as getVcrStatus.
                    if (response.success != true && response.message != "No Results" && response.message !="Not found" && response.message !="غير موجود" ) {
                        Resource.Error(
                            NetworkException.Business(
                                response.message,
                                response.code
                            ),
                            data = response
                        )
                    } else {
                        Resource.Success(response)
                    }
                } catch (throwable: Exception) {
                    Resource.Error(throwable.getRequestException())
                }
                emit(result)
            }
            // This runs for every type, so an unsupported type emits only Loading(true) and then
            // Loading(false).
            emit(Resource.Loading(false))
        }
    }
    /**
     * The admin variant reports no role.
     */
    override fun getCurrentRole(): UserRole? {
        return null
    }
}
