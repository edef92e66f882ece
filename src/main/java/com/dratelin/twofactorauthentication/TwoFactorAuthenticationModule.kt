/*
 * Dagger bindings for the verification screen, in which the activity serves as the
 * AppCompatActivity that owns the view model.
 */
package com.dratelin.twofactorauthentication

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class TwoFactorAuthenticationModule {

    @Binds
    abstract fun bindActivity(activity: TwoFactorAuthenticationActivity): AppCompatActivity

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: TwoFactorAuthenticationViewModelFactory
        ): TwoFactorAuthenticationViewModel {
            // ViewModelProvider returns the instance already stored for this activity, so the
            // factory runs only when none exists.
            return ViewModelProvider(activity, factory)[TwoFactorAuthenticationViewModel::class.java]
        }
    }
}
