/*
 * Dagger wiring that exposes VcrAdminFragment as a plain Fragment. That Fragment and
 * VcrViewModelFactory then yield VcrAdminViewModel, which in turn is passed into VcrAdminAdapter.
 */
package com.dratelin.vcr.admin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.vcr.VcrViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class VcrAdminModule {

    @Binds
    abstract fun bindFragment(fragment: VcrAdminFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: VcrViewModelFactory
        ): VcrAdminViewModel {
            // The provider is scoped to the fragment's store, so repeated calls for one fragment
            // return the same view model that the adapter also receives.
            return ViewModelProvider(fragment, factory)
                .get(VcrAdminViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideVcrAdapter(viewModel: VcrAdminViewModel): VcrAdminAdapter {
            return VcrAdminAdapter(viewModel)
        }
    }
}
