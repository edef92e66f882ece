package com.dratelin.discussionrooms.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.discussionrooms.DiscussionsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Adds room deletion with a removal signal on top of the shared discussions logic.
 */
class TeacherDiscussionViewModel(
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    prefs: Prefs
) : DiscussionsViewModel(discussionRoomsRepository, prefs) {

    /**
     * Posts the adapter position of a removed room so the list can animate just that row.
     */
    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int>
        get() = _notifyItemRemovedLiveData

    /**
     * Runs on the IO dispatcher; results reach observers through postValue.
     */
    override fun deleteRoom(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val room = getDiscussionRoom(position)
            // Marks the room busy while the request runs; the mark is cleared again only if the
            // delete fails.
            room?.deleting = true
            val response = try {
                val wrapper = discussionRoomsRepository.deleteRoom(room?.id)
                // "No Results" is not treated as a failure
                if (wrapper.success != true && wrapper.message != "No Results") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (e: Exception) {
                // Exceptions from the request are turned into an error result rather than escaping
                // the coroutine.
                Resource.Error(getRequestException(e))
            }
            if (response.isSuccess()) {
                // The item is removed before the position is posted, so the observer sees a list
                // that no longer holds it.
                deleteItem(position)
                _notifyItemRemovedLiveData.postValue(position)
            } else {
                room?.deleting = false
            }
        }
    }
}
