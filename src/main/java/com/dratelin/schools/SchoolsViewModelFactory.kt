/*
 * Builds the schools screen's view model from the injected repository and preferences.
 */
package com.dratelin.schools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import javax.inject.Inject

/**
 * The parameter order follows the committed SchoolsViewModelFactory_Factory.
 */
class SchoolsViewModelFactory @Inject constructor(
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val prefs: Prefs,
    private val switchRolesRepository: SwitchRolesRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked: every call returns a new SchoolsViewModel, and the unchecked
        // cast leaves any type mismatch to surface at the caller.
        return SchoolsViewModel(switchSchoolsRepository, prefs) as T
    }
}
