/*
 * Exposes ForgotPasswordBottomSheet as its Fragment and builds its ForgetPasswordViewModel through
 * the shared AuthenticationViewModelFactory. The view model is keyed to the sheet's
 * ViewModelStore, so repeated requests from the sheet return one instance.
 */
package com.dratelin.authentication.forgot.password

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.authentication.AuthenticationViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ForgetPasswordModule {
    @Binds
    abstract fun bindFragment(fragment: ForgotPasswordBottomSheet): Fragment

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: AuthenticationViewModelFactory
        ): ForgetPasswordViewModel {
            return ViewModelProvider(fragment, factory).get(ForgetPasswordViewModel::class.java)
        }
    }
}
