/*
 * Builds AddPostViewModel from the injected rooms repository.
 */
package com.dratelin.discussionrooms.addpost

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import javax.inject.Inject

/**
 * Builds the view model of the add post screen.
 */
class AddPostViewModelFactory @Inject constructor(
    private val discussionRoomsRepository: DiscussionRoomsRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the cast is unchecked, so callers must request AddPostViewModel,
     * as AddPostFragmentModule does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AddPostViewModel(discussionRoomsRepository) as T
}
