/*
 * Dagger module that exposes the students bottom sheet as a plain Fragment and builds
 * StudentsAdapter from that fragment's navigation arguments, so the fragment's arguments must
 * already be set when the adapter is provided.
 */
package com.dratelin.mailbox.details.studentsbottomsheet

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class StudentsModule {
    @Binds
    abstract fun bindFragment(fragment: StudentsBottomSheetFragment): Fragment

    @Module
    companion object{
        @Provides
        @JvmStatic
        fun provideStudentsAdapter(fragment: Fragment) : StudentsAdapter{
            val arg = fragment.navArgs<StudentsBottomSheetFragmentArgs>()
            return StudentsAdapter(arg.value)
        }
    }
}
