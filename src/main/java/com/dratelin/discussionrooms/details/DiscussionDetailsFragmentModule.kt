/*
 * Wires the posts screen: it exposes the fragment as a Fragment and builds the view model factory
 * from the fragment's arguments plus three injected dependencies. The view model then comes from
 * that fragment's ViewModelProvider.
 */
package com.dratelin.discussionrooms.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.user.UserRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class DiscussionDetailsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: DiscussionDetailsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: DiscussionDetailsViewModelFactory): DiscussionDetailsViewModel =
            ViewModelProvider(fragment, factory)[DiscussionDetailsViewModel::class.java]

        @Provides
        @JvmStatic
        fun provideViewModelFactory(
            fragment: Fragment,
            discussionRoomsRepository: DiscussionRoomsRepository,
            userRepository: UserRepository,
            prefs: Prefs
        ): DiscussionDetailsViewModelFactory = DiscussionDetailsViewModelFactory(
            DiscussionDetailsFragmentArgs.fromBundle(fragment.requireArguments()), discussionRoomsRepository, userRepository, prefs
        )
    }
}
