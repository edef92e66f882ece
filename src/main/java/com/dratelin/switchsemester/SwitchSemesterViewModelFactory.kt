/*
 * Ignores the requested class and builds a SwitchSemesterViewModel from the injected repository
 * and prefs. ViewModelProvider calls this only when its store holds no instance for the key.
 */
package com.dratelin.switchsemester

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepository
import javax.inject.Inject

class SwitchSemesterViewModelFactory @Inject constructor(
    private val switchSemesterRepository: SwitchSemesterRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SwitchSemesterViewModel(switchSemesterRepository, prefs) as T
    }
}
