/*
 * Builds the posts screen's view model from its arguments, the two repositories and prefs.
 */
package com.dratelin.discussionrooms.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.user.UserRepository

/**
 * Builds the view model of a room's posts screen for its arguments.
 */
class DiscussionDetailsViewModelFactory(
    private val discussionDetailsFragmentArgs: DiscussionDetailsFragmentArgs,
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; every call makes a new DiscussionDetailsViewModel, and
     * ViewModelProvider calls create only while the fragment's store holds none.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DiscussionDetailsViewModel(discussionDetailsFragmentArgs, discussionRoomsRepository, userRepository, prefs) as T
}
