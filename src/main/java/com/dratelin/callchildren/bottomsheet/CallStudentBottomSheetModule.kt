/*
 * Dagger module that exposes the bottom sheet as a plain Fragment and provides its view model
 * through CallStudentViewModelFactory.
 */
package com.dratelin.callchildren.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.callchildren.CallStudentViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class CallStudentBottomSheetModule {

    @Binds
    abstract fun bindFragment(fragment: CallStudentBottomSheetFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: CallStudentViewModelFactory,
        ): CallStudentBottomSheetViewModel {
            // The view model is scoped to the fragment, so repeated requests within the same
            // fragment return the same instance.
            return ViewModelProvider(fragment, factory)
                .get(CallStudentBottomSheetViewModel::class.java)
        }
    }
}
