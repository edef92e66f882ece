/*
 * Creates the class activities view model from the injected repository and arguments, whatever
 * model class is asked for. The cast is unchecked, so asking for any other class fails only at the
 * caller.
 */
package com.dratelin.pakistan_clicker.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.classactivities.ClassActivityRepository
import javax.inject.Inject

/**
 * Builds the view model of a course's class activities.
 */
class ActivitiesPakistanClickerViewModelFactory @Inject constructor(
    private val classActivityRepository: ClassActivityRepository,
    private val args: ActivitiesPakistanClickerFragmentArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ActivitiesPakistanClickerViewModel(classActivityRepository, args) as T
}
