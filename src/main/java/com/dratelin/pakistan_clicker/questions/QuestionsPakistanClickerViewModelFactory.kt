/*
 * Builds the questions view model from the injected repository and prefs, ignoring modelClass:
 * create returns that view model cast to T whatever class is requested.
 */
package com.dratelin.pakistan_clicker.questions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.courses.CoursesRepository

import javax.inject.Inject

class QuestionsPakistanClickerViewModelFactory @Inject constructor(
    private val coursesRepository: CoursesRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QuestionsPakistanClickerViewModel(coursesRepository, prefs) as T
    }
}
