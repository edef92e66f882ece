/*
 * Wires the lectures screen for Dagger. The fragment is bound as Fragment, and its arguments are
 * parsed into LectureFragmentArgs. Those args and both repositories build a view model kept by a
 * ViewModelProvider scoped to the fragment. The adapter is built around that view model.
 */
package com.dratelin.vcr.lecturefragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class LectureFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: LectureFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideArgs(fragment: Fragment): LectureFragmentArgs =
            LectureFragmentArgs.fromBundle(fragment.arguments ?: android.os.Bundle())

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            vcrRepository: VcrRepository,
            lecturesRepository: LecturesRepository,
            args: LectureFragmentArgs
        ): LectureFragmentViewModel {
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    LectureFragmentViewModel(vcrRepository, lecturesRepository, args) as T
            }
            return ViewModelProvider(fragment, factory)[LectureFragmentViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideAdapter(viewModel: LectureFragmentViewModel): LectureFragmentAdapter =
            LectureFragmentAdapter(viewModel)
    }
}
