/*
 * Dagger module that binds AnnouncementsFragment as the Fragment and provides
 * AnnouncementsViewModel from a ViewModelProvider on that fragment.
 */
package com.dratelin.announcements

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AnnouncementsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AnnouncementsFragment): Fragment

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: AnnouncementsViewModelFactory
        ): AnnouncementsViewModel {
            // Built through the factory, so the repository reaches the view model's constructor.
            return ViewModelProvider(fragment, factory)[AnnouncementsViewModel::class.java]
        }
    }
}
