/*
 * Wires InvoicesCartFragment into Dagger. Its InvoicesCartViewModel comes from
 * PaymentsViewModelFactory through ViewModelProvider, and the adapter is built from that view
 * model and the same fragment.
 */
package com.dratelin.payments.invoicescarts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.payments.PaymentsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [InvoicesCartFragment].
 */
@Module
abstract class InvoicesCartModule {

    @Binds
    abstract fun bindFragment(fragment: InvoicesCartFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: PaymentsViewModelFactory): InvoicesCartViewModel =
            ViewModelProvider(fragment, factory)[InvoicesCartViewModel::class.java]

        /**
         * Casts the fragment to InvoicesCartHandler, so InvoicesCartFragment must implement it, or
         * injecting the adapter throws ClassCastException.
         */
        @Provides
        @JvmStatic
        fun provideInvoicesCartAdapter(viewModel: InvoicesCartViewModel, fragment: Fragment): InvoicesCartAdapter =
            InvoicesCartAdapter(viewModel, fragment as InvoicesCartHandler)
    }
}
