/*
 * Binds AttendanceAttachmentBottomSheetFragment as Fragment and builds its view model from the
 * fragment's own arguments. The factory is made from the parsed arguments and the repository, and
 * ViewModelProvider then uses it under the fragment.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attendance.AttendanceRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [AttendanceAttachmentBottomSheetFragment].
 */
@Module
abstract class AttendanceAttachmentModule {

    @Binds
    abstract fun bindFragment(fragment: AttendanceAttachmentBottomSheetFragment): Fragment

    @Module
    companion object {

        /**
         * requireArguments throws IllegalStateException when the fragment has no arguments, and
         * fromBundle throws when a required key is missing; both happen during injection.
         */
        @Provides
        @JvmStatic
        fun provideViewModelFactory(fragment: Fragment, attendanceRepository: AttendanceRepository): AttendanceAttachmentViewModelFactory =
            AttendanceAttachmentViewModelFactory(
                AttendanceAttachmentBottomSheetFragmentArgs.fromBundle(fragment.requireArguments()), attendanceRepository
            )

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AttendanceAttachmentViewModelFactory): AttendanceAttachmentViewModel =
            ViewModelProvider(fragment, factory)[AttendanceAttachmentViewModel::class.java]
    }
}
