/*
 * Creates the course list view model from the injected repository and preferences, for any model
 * class asked for. The cast is unchecked, so a mismatched class fails at the caller.
 */
package com.dratelin.pakistan_clicker.courses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.courses.CoursesRepository
import javax.inject.Inject

/**
 * Builds the view model of the clicker's course list.
 */
class CoursesPakistanClickerViewModelFactory @Inject constructor(
    private val coursesRepository: CoursesRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CoursesPakistanClickerViewModel(coursesRepository, prefs) as T
}
