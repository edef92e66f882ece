/*
 * Gives the injector the checkout fragment as the Fragment that scopes its view model. The view
 * model comes from the shared payments factory and is what the fragment's injected viewModel field
 * receives.
 */
package com.dratelin.payments.cpayweb

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.payments.PaymentsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [CPayWebViewFragment].
 */
@Module
abstract class CPayWebViewModule {

    @Binds
    abstract fun bindFragment(fragment: CPayWebViewFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: PaymentsViewModelFactory): CPayWebViewViewModel =
            ViewModelProvider(fragment, factory)[CPayWebViewViewModel::class.java]
    }
}
