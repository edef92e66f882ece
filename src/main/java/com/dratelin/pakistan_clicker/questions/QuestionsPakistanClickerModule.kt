/*
 * Exposes the concrete questions fragment to Dagger as a plain Fragment, then combines that
 * Fragment with the factory to produce the screen's view model.
 */
package com.dratelin.pakistan_clicker.questions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class QuestionsPakistanClickerModule {

    @Binds
    abstract fun bindFragment(fragment: QuestionsPakistanClickerFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: QuestionsPakistanClickerViewModelFactory
        ): QuestionsPakistanClickerViewModel {
            // The provider is scoped to the fragment, so later calls get the existing view model
            // while the fragment's store lives, and the factory runs only once.
            return ViewModelProvider(fragment, factory)
                .get(QuestionsPakistanClickerViewModel::class.java)
        }
    }
}
