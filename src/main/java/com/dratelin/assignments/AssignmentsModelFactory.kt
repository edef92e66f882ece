/*
 * Builds AssignmentsViewModel from the injected repository, prefs and screen arguments whenever a
 * ViewModelProvider asks for one.
 */
package com.dratelin.assignments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import javax.inject.Inject

class AssignmentsModelFactory @Inject constructor(
    private val assignmentsRepository: AssignmentsRepository,
    private val prefs: Prefs,
    private val arguments: AssignmentsFragmentArgs
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the cast holds only for AssignmentsViewModel requests.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AssignmentsViewModel(assignmentsRepository, prefs, arguments) as T
}
