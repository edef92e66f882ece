package com.dratelin.discussionrooms.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.user.UserRepository

/**
 * A [ViewModelProvider.Factory] that used to create the view model of [DiscussionCommentsFragment].
 *
 * @param discussionCommentsFragmentArgs The fragment args.
 * @param discussionRoomsRepository An instance of [DiscussionRoomsRepository].
 * @param userRepository An instance of [UserRepository].
 * @param prefs An instance of [Prefs].
 */
class DiscussionCommentsViewModelFactory(
  private val discussionCommentsFragmentArgs: DiscussionCommentsFragmentArgs,
  private val discussionRoomsRepository: DiscussionRoomsRepository,
  private val userRepository: UserRepository,
  private val prefs: Prefs
) : ViewModelProvider.Factory {

  /**
   * Ignores modelClass and always builds a DiscussionCommentsViewModel. The unchecked cast
   * succeeds only when DiscussionCommentsViewModel is the type requested, as in provideViewModel.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The args object is passed as is, so the view model receives nullable title, postId,
    // closeValue and ApproveValue values.
    return DiscussionCommentsViewModel(
      discussionCommentsFragmentArgs,
      discussionRoomsRepository,
      userRepository,
      prefs
    ) as T
  }
}
