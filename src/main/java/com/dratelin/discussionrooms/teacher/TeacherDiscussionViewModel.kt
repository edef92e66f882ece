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
import kotlinx.coroutines.withContext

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
     * Runs the request on the IO dispatcher; the room leaves the list on the main thread.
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
            // The room is found again on the main thread, where the list reads it: an earlier
            // delete or a reload may have moved it, and nothing is removed once it is gone.
            if (response.isSuccess()) withContext(Dispatchers.Main) {
                val currentPosition = (0 until discussionRoomCount).indexOfFirst { getDiscussionRoom(it) === room }
                if (currentPosition >= 0) {
                    deleteItem(currentPosition)
                    _notifyItemRemovedLiveData.value = currentPosition
                }
            } else {
                room?.deleting = false
            }
        }
    }
}
