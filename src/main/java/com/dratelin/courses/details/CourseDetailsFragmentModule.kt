/*
 * Supplies the course details view model to Dagger. The fragment is bound as a plain Fragment, and
 * a factory is built from the fragment's arguments and five data sources. ViewModelProvider then
 * uses that factory against the fragment's view model store.
 */
package com.dratelin.courses.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class CourseDetailsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: CourseDetailsFragment): Fragment

    @Module
    companion object {

        /**
         * requireArguments throws when the fragment has no arguments, so this screen must be
         * opened with its navigation bundle.
         */
        @Provides
        @JvmStatic
        fun provideViewModelFactory(
            fragment: Fragment,
            coursesRepository: CoursesRepository,
            attachmentRepository: AttachmentRepository,
            vcrRepository: VcrRepository,
            discussionRoomsRepository: DiscussionRoomsRepository,
            prefs: Prefs
        ): CourseDetailsViewModelFactory = CourseDetailsViewModelFactory(
            CourseDetailsFragmentArgs.fromBundle(fragment.requireArguments()),
            coursesRepository, attachmentRepository, vcrRepository, discussionRoomsRepository, prefs
        )

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: CourseDetailsViewModelFactory): CourseDetailsViewModel {
            // The factory runs only when the fragment's store holds no CourseDetailsViewModel yet;
            // later calls get the stored one.
            return ViewModelProvider(fragment, factory).get(CourseDetailsViewModel::class.java)
        }
    }
}
