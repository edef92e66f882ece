/*
 * Injected ViewModel factory that builds CoursesViewModel from the repository and preferences it
 * receives through its constructor.
 */
package com.dratelin.courses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.courses.CoursesRepository
import javax.inject.Inject

class CoursesViewModelFactory @Inject constructor(
    private val coursesRepository: CoursesRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a CoursesViewModel whatever class is requested; the cast to T is unchecked.
        return CoursesViewModel(coursesRepository, prefs) as T
    }
}
