package com.dratelin.assignments.mcq

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * A dagger [Module] that provides the objects that're used in the
 * [MultipleQuestionActivity].
 *
 */
@Module
internal abstract class MultipleQuestionModule {

    /**
     * Exposes the activity as AppCompatActivity so provideViewModel can scope the view model to
     * it.
     */
    @Binds
    abstract fun bindFragment(fragment: MultipleQuestionActivity): AppCompatActivity

    @Module
    companion object {

        /**
         * A method that provides the [MultipleQuestionViewModel] instance.
         *
         * @param activity The [AppCompatActivity] instance.
         * @param factory The factory class of the [MultipleQuestionViewModel].
         *
         * @return [MultipleQuestionViewModel] instance to use.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(
                activity: AppCompatActivity,
                factory: MultipleQuestionModelFactory
        ): MultipleQuestionViewModel {
            // ViewModelProvider returns the instance kept for this activity, so the same view
            // model survives configuration changes; the factory is used only when none exists yet.
            return ViewModelProvider(activity, factory).get(MultipleQuestionViewModel::class.java)
        }
    }
}
