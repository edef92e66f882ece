/*
 * Builds AddDiscussionViewModel from the repository and from the args that
 * AddDiscussionFragmentModule reads from the fragment's bundle.
 */
package com.dratelin.discussionrooms.addroom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import javax.inject.Inject

/**
 * Builds the view model of the add/edit room screen.
 */
class AddDiscussionViewModelFactory @Inject constructor(
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val addDiscussionFragmentArgs: AddDiscussionFragmentArgs
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the cast is unchecked, so only a request for
     * AddDiscussionViewModel gets a correctly typed result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AddDiscussionViewModel(discussionRoomsRepository, addDiscussionFragmentArgs) as T
}
