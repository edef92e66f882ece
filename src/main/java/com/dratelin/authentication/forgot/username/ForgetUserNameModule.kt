/*
 * Wires the forgot-username screen for Dagger: the bottom sheet is bound as the Fragment that
 * provideViewModel scopes the ViewModel to, so injections into the same fragment get one
 * ForgetUserNameViewModel built by the shared factory.
 */
package com.dratelin.authentication.forgot.username

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.authentication.AuthenticationViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ForgetUserNameModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: AuthenticationViewModelFactory,
        ): ForgetUserNameViewModel {
            return ViewModelProvider(
                fragment,
                factory,
            ).get(ForgetUserNameViewModel::class.java)
        }
    }

    @Binds
    abstract fun bindFragment(fragment: ForgotUsernameBottomSheet): Fragment
}
