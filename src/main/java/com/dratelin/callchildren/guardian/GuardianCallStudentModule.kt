/*
 * Wires the guardian screen into Dagger by exposing the fragment as a plain Fragment and getting
 * the view model through that fragment's ViewModelProvider.
 */
package com.dratelin.callchildren.guardian

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.callchildren.CallStudentViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class GuardianCallStudentModule {

    /**
     * This binding supplies the Fragment parameter that provideViewModel needs.
     */
    @Binds
    abstract fun bindFragment(fragment: GuardianCallStudentFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: CallStudentViewModelFactory
        ): GuardianCallStudentViewModel {

            // The view model is scoped to the fragment, so every injection into it returns the
            // same instance.
            return ViewModelProvider(fragment, factory).get(GuardianCallStudentViewModel::class.java)
        }
    }
}
