/*
 * Builds a SubSchoolsViewModel around the navigation arguments the module read from the fragment.
 */
package com.dratelin.schools.sub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository

class SubSchoolsViewModelFactory(
    private val args: SubSchoolsFragmentArgs,
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and the unchecked cast leaves any mismatch to surface at the
        // caller.
        return SubSchoolsViewModel(args, switchSchoolsRepository, prefs) as T
    }
}
