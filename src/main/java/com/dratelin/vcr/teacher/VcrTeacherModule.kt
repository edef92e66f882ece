/*
 * Dagger module for the teacher VCR screen. It binds VcrTeacherFragment as Fragment, gets the view
 * model from that fragment, then builds the adapter from that view model.
 */
package com.dratelin.vcr.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.vcr.VcrViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class VcrTeacherModule {

    @Binds
    abstract fun bindFragment(fragment: VcrTeacherFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: VcrViewModelFactory
        ): VcrTeacherViewModel {
            // Scoping to the fragment means repeated calls return one shared instance while the
            // fragment's ViewModelStore lives.
            return ViewModelProvider(fragment, factory).get(VcrTeacherViewModel::class.java)
        }

        @JvmStatic
        @Provides
        fun provideVcrAdapter(viewModel: VcrTeacherViewModel): VcrTeacherAdapter {
            return VcrTeacherAdapter(viewModel)
        }
    }
}
