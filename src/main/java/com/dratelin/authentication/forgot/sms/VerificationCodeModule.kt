/*
 * Exposes the verification-code bottom sheet to Dagger as a plain Fragment, which the companion
 * pairs with the shared factory to build its view model.
 */
package com.dratelin.authentication.forgot.sms

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.authentication.AuthenticationViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class VerificationCodeModule {

    /**
     * Lets provideViewModel ask for a Fragment instead of the concrete sheet type.
     */
    @Binds
    abstract fun bindFragment(fragment: VerificationCodeBottomSheet): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AuthenticationViewModelFactory
        ): VerificationCodeViewModel {
            // The view model is held in the fragment's ViewModelStore, so repeated injection into
            // the same sheet gets the same instance, which survives configuration changes.
            return ViewModelProvider(fragment, factory).get(VerificationCodeViewModel::class.java)
        }
    }
}
