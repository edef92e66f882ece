/*
 * The base for the teacher and student room screens. It holds the loaded rooms, the current page,
 * the filter options and choice, and the child id. loadRooms asks for one page with the search
 * text, the chosen filter id and the child id. request turns each reply into Success or Error. On
 * success, the list changes on the main thread before the resource is emitted. Subclasses
 * implement deleteRoom and use deleteItem to drop the row.
 */
package com.dratelin.discussionrooms

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.discussions.FilterOption
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The paged rooms list shared by the teacher and student screens, with its filter options and, for
 * guardians, the chosen child.
 */
abstract class DiscussionsViewModel(
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    private val rooms = mutableListOf<DiscussionRoom>()

    /**
     * The last page that loaded; a failed load leaves it unchanged.
     */
    var currentPage = 1
        private set

    var filtersOptionsList: List<FilterOption?>? = null
        private set

    var selectedFilterOption: FilterOption? = null
        private set

    /**
     * Starts from the saved child. setChildId changes only this field, which the next load sends.
     */
    private var childId: String? = prefs.childId

    val settings: Prefs
        get() = prefs

    val discussionRoomCount: Int
        get() = rooms.size

    val discussionsFiltersOptions: LiveData<Resource> = liveData(Dispatchers.IO) {
        // Requested once, when this LiveData first becomes active.
        val resource = request { discussionRoomsRepository.getDiscussionsFiltersOptions() }
        filtersOptionsList = resource.element<BaseWrapper<List<FilterOption>>>()?.data
        emit(resource)
    }

    /**
     * Null for a position out of range, for example one from a stale row after a delete.
     */
    fun getDiscussionRoom(position: Int): DiscussionRoom? = rooms.getOrNull(position)

    fun getDiscussionRooms(text: CharSequence?, pageNumber: Int): LiveData<Resource> = loadRooms(text, pageNumber, true)

    /**
     * Loads page 1 without Loading(true); Loading(false) still follows.
     */
    fun refreshDiscussionRooms(text: CharSequence?): LiveData<Resource> = loadRooms(text, 1, false)

    private fun loadRooms(text: CharSequence?, pageNumber: Int, showProgress: Boolean) = liveData(Dispatchers.IO) {
        if (showProgress) emit(Resource.Loading(true))
        val resource = request {
            discussionRoomsRepository.getDiscussionRooms(text, pageNumber, selectedFilterOption?.id, childId)
        }
        // Only a success touches the list, so a failed page leaves the rows already shown.
        if (resource is Resource.Success<*>) withContext(Dispatchers.Main) {
            // Page 1 replaces the list and later pages append to it.
            if (pageNumber == 1) rooms.clear()
            currentPage = pageNumber
            rooms.addAll(resource.element<BaseWrapper<List<DiscussionRoom>>>()?.data.orEmpty())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun onFilterOptionChanged(filterOption: FilterOption?) {
        selectedFilterOption = filterOption
    }

    fun setChildId(childId: String?) {
        this.childId = childId
    }

    open fun deleteRoom(position: Int) {
    }

    protected fun deleteItem(position: Int) {
        if (position in rooms.indices) rooms.removeAt(position)
    }

    private suspend fun <T> request(call: suspend () -> BaseWrapper<T>): Resource = try {
        val wrapper = call()
        // Replies with any of these messages count as a success with no rooms, so an empty search
        // shows an empty list instead of an error.
        if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
            Resource.Success(wrapper)
        } else {
            // The reply's message and code become a business error, and the wrapper is kept with
            // it.
            Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
        }
    } catch (e: Exception) {
        Resource.Error(getRequestException(e))
    }
}
