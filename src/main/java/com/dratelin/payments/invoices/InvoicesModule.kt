/*
 * Wires InvoicesFragment into Dagger. Its InvoicesViewModel comes from PaymentsViewModelFactory
 * through ViewModelProvider, and the adapter is built from that view model and the same fragment.
 */
package com.dratelin.payments.invoices

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.payments.PaymentsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [InvoicesFragment].
 */
@Module
abstract class InvoicesModule {

    @Binds
    abstract fun bindFragment(fragment: InvoicesFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: PaymentsViewModelFactory): InvoicesViewModel =
            ViewModelProvider(fragment, factory)[InvoicesViewModel::class.java]

        /**
         * Casts the fragment to InvoicesHandler, so InvoicesFragment must implement it, or
         * injecting the adapter throws ClassCastException.
         */
        @Provides
        @JvmStatic
        fun provideInvoicesAdapter(viewModel: InvoicesViewModel, fragment: Fragment): InvoicesAdapter =
            InvoicesAdapter(viewModel, fragment as InvoicesHandler)
    }
}
