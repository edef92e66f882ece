/*
 * Wires the comments fragment into Dagger. The fragment is bound as a plain Fragment, which both
 * reads the navigation arguments and scopes the view model. The factory bundles those arguments
 * with three data sources.
 */
package com.dratelin.discussionrooms.comments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.user.UserRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class DiscussionCommentsFragmentModule {

  @Binds
  abstract fun bindFragment(fragment: DiscussionCommentsFragment): Fragment

  @Module
  companion object {

    @Provides
    @JvmStatic
    fun provideViewModel(fragment: Fragment, factory: DiscussionCommentsViewModelFactory): DiscussionCommentsViewModel {
      // ViewModelProvider calls the factory only when no view model of this class is stored for
      // the fragment yet. Otherwise it returns the stored instance.
      return ViewModelProvider(fragment, factory).get(DiscussionCommentsViewModel::class.java)
    }

    @Provides
    @JvmStatic
    fun provideViewModelFactory(
      fragment: Fragment,
      discussionRoomsRepository: DiscussionRoomsRepository,
      userRepository: UserRepository,
      prefs: Prefs
    ): DiscussionCommentsViewModelFactory {
      // The navArgs delegate is lazy. Reading it on the next line parses the fragment's arguments
      // through fromBundle, so a missing key fails at that point with IllegalArgumentException.
      val args: DiscussionCommentsFragmentArgs by fragment.navArgs()
      return DiscussionCommentsViewModelFactory(args, discussionRoomsRepository, userRepository, prefs)
    }
  }
}
