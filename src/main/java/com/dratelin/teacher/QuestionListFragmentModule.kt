/*
 * Binds QuestionsListFragment as the Fragment that provideViewModel needs. It then asks a
 * ViewModelProvider scoped to that fragment for the view model, which the factory creates only on
 * the first request.
 */
package com.dratelin.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Provides [QuestionsListFragment] its view model.
 */
@Module
abstract class QuestionListFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: QuestionsListFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: QuestionsListViewModelFactory): QuestionsListViewModel =
            ViewModelProvider(fragment, factory)[QuestionsListViewModel::class.java]
    }
}
