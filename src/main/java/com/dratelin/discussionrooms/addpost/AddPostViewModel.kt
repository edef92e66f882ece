/*
 * Sends one post per call and reports its progress and outcome as a LiveData stream.
 */
package com.dratelin.discussionrooms.addpost

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.network.errorhandling.Resource
import kotlinx.coroutines.Dispatchers

/**
 * Adds a post to a room.
 */
class AddPostViewModel(private val discussionRoomsRepository: DiscussionRoomsRepository) : BaseViewModel() {

    /**
     * Runs on the IO dispatcher once the LiveData is observed, emitting Loading(true), the result
     * of safeToRun, then Loading(false), in that order.
     */
    fun addPost(roomId: String?, content: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(safeToRun { discussionRoomsRepository.addPost(roomId, content) })
        emit(Resource.Loading(false))
    }
}
