/*
 * Gives Dagger the running activity screen's arguments and view model, both taken from the
 * fragment. The arguments are parsed from the fragment's bundle. The view model is kept in the
 * fragment's ViewModel store and is built by the factory only the first time.
 */
package com.dratelin.pakistan_clicker.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The dependency injector module for [QuestionDetailsPakistanClickerFragment].
 */
@Module
abstract class QuestionDetailsPakistanClickerModule {

    @Binds
    abstract fun bindFragment(fragment: QuestionDetailsPakistanClickerFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideArguments(fragment: Fragment): QuestionDetailsPakistanClickerFragmentArgs =
            QuestionDetailsPakistanClickerFragmentArgs.fromBundle(fragment.arguments ?: android.os.Bundle())

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: QuestionDetailsPakistanClickerViewModelFactory
        ): QuestionDetailsPakistanClickerViewModel =
            ViewModelProvider(fragment, factory)[QuestionDetailsPakistanClickerViewModel::class.java]
    }
}
