/*
 * Wires the filtration sheet's dependencies: the sheet serves wherever a Fragment is needed, the
 * view model is taken from that fragment's store, and the adapter is built over the same view
 * model.
 */
package com.dratelin.teacher.filtrationbottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.dratelin.data.repositories.courses.CoursesRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Provides [FiltrationBottomSheetFragment] its view model (with the courses chosen before) and the
 * courses adapter over it.
 */
@Module
abstract class FiltrationModule {

    @Binds
    abstract fun bindFragment(fragment: FiltrationBottomSheetFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, coursesRepository: CoursesRepository): FiltrationViewModel {
            // With no arguments bundle the view model starts with nothing selected.
            val selected = fragment.arguments?.let { FiltrationBottomSheetFragmentArgs.fromBundle(it).selectedCourses }
            // The store keeps one view model per fragment, so the initializer runs only on first
            // creation and later argument changes do not reach it.
            return ViewModelProvider(fragment, viewModelFactory {
                initializer { FiltrationViewModel(coursesRepository, selected) }
            })[FiltrationViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideCoursesAdapter(viewModel: FiltrationViewModel): CoursesAdapter = CoursesAdapter(viewModel)
    }
}
