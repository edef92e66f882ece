/*
 * Dagger wiring that binds the edit-amount fragment as the Fragment and uses it to obtain its
 * InvoicesEditAmountViewModel through PaymentsViewModelFactory.
 */
package com.dratelin.payments.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.payments.PaymentsViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
internal abstract class InvoicesEditAmountModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: PaymentsViewModelFactory,
        ): InvoicesEditAmountViewModel {
            // ViewModelProvider returns the instance already held by this fragment's store, or it
            // uses the factory to create one.
            return ViewModelProvider(fragment, factory)[InvoicesEditAmountViewModel::class.java]
        }
    }

    @Binds
    abstract fun bindFragment(fragment: InvoicesEditAmountBottomSheetFragment): Fragment
}
