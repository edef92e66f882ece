/*
 * Dagger module that binds the bottom sheet fragment as a plain Fragment and builds its
 * ScheduleBottomSheetViewModel from that Fragment and ScheduleViewModelFactory.
 */
package com.dratelin.schedule.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.schedule.ScheduleViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ScheduleBottomSheetModule {

    /**
     * Lets provideViewModel depend on Fragment without naming the concrete bottom sheet type.
     */
    @Binds
    abstract fun bindFragment(fragment: ScheduleBottomSheetFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ScheduleViewModelFactory
        ): ScheduleBottomSheetViewModel {
            // ViewModelProvider returns the instance already stored for this fragment if one
            // exists, so repeated injection into the same fragment shares one ViewModel.
            return ViewModelProvider(fragment, factory)
                .get(ScheduleBottomSheetViewModel::class.java)
        }
    }
}
