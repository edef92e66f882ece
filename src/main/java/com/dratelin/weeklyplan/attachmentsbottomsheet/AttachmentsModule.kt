/*
 * Gives the attachments sheet its adapter, built from the navigation arguments of the fragment
 * bound here as a plain Fragment. Passing args reads them at once, so the arguments must already
 * be set.
 */
package com.dratelin.weeklyplan.attachmentsbottomsheet

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AttachmentsModule {

    @Binds
    abstract fun bindFragment(fragment: AttachmentsBottomSheetFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideWeeklyAttachmentsAdapter(fragment: Fragment): WeeklyAttachmentsAdapter {
            val args by fragment.navArgs<AttachmentsBottomSheetFragmentArgs>()
            return WeeklyAttachmentsAdapter(args)
        }
    }
}
