/*
 * Binds SettingsFragment as the graph's Fragment and provides SettingsViewModel from a
 * ViewModelProvider scoped to that fragment, built with SettingsViewModelFactory. As a result, the
 * injected field receives the view model stored for that fragment.
 */
package com.dratelin.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class SettingsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SettingsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: SettingsViewModelFactory
        ): SettingsViewModel {
            return ViewModelProvider(fragment, factory).get(SettingsViewModel::class.java)
        }
    }
}
