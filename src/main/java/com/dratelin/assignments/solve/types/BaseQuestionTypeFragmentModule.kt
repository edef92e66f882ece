/*
 * Gives each question page its own BaseQuestionTypeViewModel, built by the injected factory.
 */
package com.dratelin.assignments.solve.types

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

/**
 * Provides every question page its draft-saving view model.
 */
@Module
class BaseQuestionTypeFragmentModule {

    /**
     * The provider is keyed to the page fragment, so pages do not share a view model.
     */
    @Provides
    fun provideViewModel(fragment: Fragment, factory: BaseQuestionTypeViewModelFactory): BaseQuestionTypeViewModel =
        ViewModelProvider(fragment, factory)[BaseQuestionTypeViewModel::class.java]
}
