/*
 * Binds the filter sheet as the Fragment its view model is scoped to, takes that view model from
 * the payments factory, and builds the types adapter around it. ViewModelProvider returns one
 * instance per fragment, so the adapter and the sheet's field work on the same list of types.
 */
package com.dratelin.payments.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.payments.PaymentsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [InvoicesFilterBottomSheetFragment].
 */
@Module
abstract class InvoicesFilterModule {

    @Binds
    abstract fun bindFragment(fragment: InvoicesFilterBottomSheetFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: PaymentsViewModelFactory): InvoicesFilterViewModel =
            ViewModelProvider(fragment, factory)[InvoicesFilterViewModel::class.java]

        @Provides
        @JvmStatic
        fun provideInvoicesTypesAdapter(viewModel: InvoicesFilterViewModel): InvoicesTypesAdapter = InvoicesTypesAdapter(viewModel)
    }
}
