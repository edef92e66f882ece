/*
 * Serves the teacher's list of smart classrooms, fetching pages through VcrRepository and deleting
 * entries, with list handling inherited from VcrViewModel. A delete marks the entry as deleting,
 * calls the API on the IO dispatcher, then removes the row and publishes its index on
 * notifyItemRemovedLiveData, or clears the flag if the call failed. Detail and URL requests return
 * LiveData that emit Loading(true), the result and then Loading(false). The chosen filter is kept
 * in memory.
 */
package com.dratelin.vcr.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.vcr.VcrViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VcrTeacherViewModel(
        private val vcrRepository: VcrRepository,
        prefs: Prefs
) : VcrViewModel(prefs) {

    /**
     * Only deleteVcr writes this, and only after a successful delete.
     */
    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int> = _notifyItemRemovedLiveData

    override suspend fun getRooms(
        teacherType: String?,
        filterKey: String?,
        pageNumber: Int,
        text: CharSequence?
    ): BaseWrapper<List<VcrResponse>> {
        return vcrRepository.getTeacherSmartClassrooms(teacherType,filterKey,pageNumber,text)
    }


    /**
     * If no entry exists at position, null ids are still passed to the repository.
     */
    override fun deleteVcr(position: Int) {
        viewModelScope.launch {
            val vcrResponse = getVcr(position)
            vcrResponse?.deleting = true
            val sectionId = vcrResponse?.sessionCode
            val vcrId = vcrResponse?.id
            // Only the request leaves viewModelScope's main dispatcher, so setting the LiveData
            // value below runs on the main thread.
            val outputResource = withContext(Dispatchers.IO) {
                safeApiCall { vcrRepository.deleteVcr(sectionId, vcrId) }
            }
            // The row is removed at its current position (an earlier delete may have shifted it)
            // before that position is sent, so observers see the removal after the data changed.
            if (outputResource.isSuccess()) {
                val currentPosition = currentPositionOf(vcrResponse, position)
                // A negative index skips both the removal and the notification.
                if (currentPosition >= 0) {
                    deleteItem(currentPosition)
                    _notifyItemRemovedLiveData.value = currentPosition
                }
            } else {
                vcrResponse?.deleting = false
            }
        }
    }

    /**
     * The block runs on IO, and observers see three values in order: Loading(true), the detail
     * result, then Loading(false).
     */
    fun getVcrDetails(id: String?, vendorId: String?) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val outputResource = safeApiCall { vcrRepository.getVcrDetails(id, vendorId) }
        emit(outputResource)
        emit(Resource.Loading(false))
    }

    fun getVCRURL(vcrId: String, type: String) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // "0" requests the upcoming session URL, "1" the passed one; other types emit no result
        when (type) {
            "0" -> {
                val outputResource = safeApiCall {
                    vcrRepository.getUpcomingVcrUrl(vcrId)
                }
                emit(outputResource)
            }
            "1" -> {
                val outputResource = safeApiCall {
                    vcrRepository.getPassedVcrUrl(vcrId)
                }
                emit(outputResource)
            }
        }
        emit(Resource.Loading(false))

    }

    /**
     * Stays null until setSelectedFilter is called.
     */
    private var selectedFilter: Selectable? = null

    fun setSelectedFilter(selectedFilter: Selectable) {
        this.selectedFilter = selectedFilter
    }

    fun getSelectedFilter(): Selectable? {
        return selectedFilter
    }

    /**
     * Always returns null in this subclass.
     */
    override fun getCurrentRole(): UserRole? {
        return null
    }

}
