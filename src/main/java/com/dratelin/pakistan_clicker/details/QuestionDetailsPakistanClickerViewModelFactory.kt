/*
 * Creates the running activity's view model from the injected repository and arguments, whatever
 * class is asked for. The cast is unchecked, so a mismatch fails only where the caller uses the
 * result.
 */
package com.dratelin.pakistan_clicker.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.classactivities.ClassActivityRepository
import javax.inject.Inject

/**
 * Builds the view model of a running class activity.
 */
class QuestionDetailsPakistanClickerViewModelFactory @Inject constructor(
    private val classActivityRepository: ClassActivityRepository,
    private val args: QuestionDetailsPakistanClickerFragmentArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        QuestionDetailsPakistanClickerViewModel(classActivityRepository, args) as T
}
