/*
 * Provides this screen's view model to Dagger, binding the activity as AppCompatActivity so the
 * provider method can receive it.
 */
package com.dratelin.assignments.truefalse

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class TrueFalseQuestionModule {

    @Binds
    abstract fun bindFragment(fragment: TrueFalseQuestionActivity): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: TrueFalseQuestionModelFactory
        ): TrueFalseQuestionViewModel {
            // Scoped to the activity, the provider returns the same view model instance while the
            // activity's store lives, and the factory builds it on first request.
            val viewModelProvider = ViewModelProvider(activity, factory)
            return viewModelProvider[TrueFalseQuestionViewModel::class.java]
        }
    }
}
