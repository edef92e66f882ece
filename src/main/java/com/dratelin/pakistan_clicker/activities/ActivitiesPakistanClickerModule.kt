/*
 * Tells Dagger how to give the class activities screen its arguments and view model, both taken
 * from the fragment instance. The binding exposes that fragment as a plain Fragment so the
 * providers can read its bundle and key the view model on it.
 */
package com.dratelin.pakistan_clicker.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [ActivitiesPakistanClickerFragment].
 */
@Module
abstract class ActivitiesPakistanClickerModule {

    @Binds
    abstract fun bindFragment(fragment: ActivitiesPakistanClickerFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideArguments(fragment: Fragment): ActivitiesPakistanClickerFragmentArgs =
            ActivitiesPakistanClickerFragmentArgs.fromBundle(fragment.arguments ?: android.os.Bundle())

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ActivitiesPakistanClickerViewModelFactory
        ): ActivitiesPakistanClickerViewModel =
            ViewModelProvider(fragment, factory)[ActivitiesPakistanClickerViewModel::class.java]
    }
}
