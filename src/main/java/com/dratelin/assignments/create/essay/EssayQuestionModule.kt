/*
 * Wires the essay question screen into Dagger: the activity is bound as AppCompatActivity, and
 * that binding plus the factory yield the view model the activity injects.
 */
package com.dratelin.assignments.create.essay

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class EssayQuestionModule {

    @Binds
    abstract fun bindActivity(activity: EssayQuestionActivity): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: EssayQuestionViewModelFactory
        ): EssayQuestionViewModel {
            // Scoped to the activity, so the factory only builds a new view model when none is
            // stored yet.
            return ViewModelProvider(activity, factory)
                .get(EssayQuestionViewModel::class.java)
        }

    }

}
