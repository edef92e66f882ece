/*
 * Dagger module for the student VCR screen. It binds the injected VcrStudentFragment as the
 * Fragment that scopes a ViewModelProvider and builds VcrStudentViewModel through
 * VcrViewModelFactory. It then gives that same ViewModel, together with Prefs, to the
 * VcrStudentAdapter.
 */
package com.dratelin.vcr.student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.vcr.VcrViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class VcrStudentModule {

    @Binds
    abstract fun bindFragment(fragment: VcrStudentFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: VcrViewModelFactory
        ): VcrStudentViewModel {
            // Going through ViewModelProvider keeps one ViewModel per fragment scope, so
            // configuration changes return the existing instance instead of creating a new one.
            return ViewModelProvider(fragment, factory)[VcrStudentViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideVcrAdapter(
            viewModel: VcrStudentViewModel,
            prefs: Prefs
        ): VcrStudentAdapter {
            return VcrStudentAdapter(viewModel, prefs)
        }
    }
}
