/*
 * Dagger module for the vendor bottom sheet: it binds the concrete fragment as a plain Fragment,
 * uses that Fragment with VcrViewModelFactory to get the view model, and hands that view model to
 * the adapter.
 */
package com.dratelin.vcr.vendorbottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.vcr.VcrViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class VendorBottomSheetModule {

    @Binds
    abstract fun bindFragment(fragment: VendorBottomSheetFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: VcrViewModelFactory
        ): VendorBottomSheetViewModel {
            // ViewModelProvider scoped to the fragment returns one instance for the fragment's
            // lifetime, so repeated injections share the same state.
            return ViewModelProvider(fragment, factory)[VendorBottomSheetViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideVcrAdapter(viewModel: VendorBottomSheetViewModel): VendorBottomSheetAdapter {
            // The adapter receives the same view model as the fragment, so both read and change
            // one shared state.
            return VendorBottomSheetAdapter(viewModel)
        }
    }
}
