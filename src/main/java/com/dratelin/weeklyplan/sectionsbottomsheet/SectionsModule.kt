/*
 * Dagger module that exposes the sections bottom sheet as a plain Fragment and builds its adapter
 * from that fragment's navigation arguments.
 */
package com.dratelin.weeklyplan.sectionsbottomsheet

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SectionsModule {

    @Binds
    abstract fun bindFragment(fragment: SectionsBottomSheetFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideWeeklySectionsAdapter(fragment: Fragment): WeeklySectionsAdapter {
            // Reading value resolves navArgs at once, so the fragment's arguments must already be
            // set when Dagger provides the adapter.
            val arguments = fragment.navArgs<SectionsBottomSheetFragmentArgs>().value
            return WeeklySectionsAdapter(arguments)
        }
    }
}
