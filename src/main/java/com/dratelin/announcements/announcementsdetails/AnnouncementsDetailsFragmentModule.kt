/*
 * Gives AnnouncementDetailsFragment its view model: the fragment is bound as Fragment so
 * provideViewModel can take it, and ViewModelProvider returns the instance kept in that fragment's
 * store, calling the factory only when none exists yet.
 */
package com.dratelin.announcements.announcementsdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AnnouncementsDetailsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AnnouncementDetailsFragment): Fragment

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: AnnouncementDetailsViewModelFactory
        ): AnnouncementDetailsViewModel {
            return ViewModelProvider(fragment, factory)[AnnouncementDetailsViewModel::class.java]
        }
    }
}
