/*
 * Builds the call-a-child view models for a ViewModelProvider. Each model gets the shared
 * repository, and the two list models also get the prefs. The requested class picks the model, and
 * any other class gets the call sheet's model.
 */
package com.dratelin.callchildren

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetViewModel
import com.dratelin.callchildren.driver.DriverCallStudentViewModel
import com.dratelin.callchildren.guardian.GuardianCallStudentViewModel
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.callchild.CallChildRepository
import javax.inject.Inject

/** Makes the call-a-child view models: the guardian's and the driver's lists, and the call sheet. */
class CallStudentViewModelFactory @Inject constructor(
    private val callChildRepository: CallChildRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * The classes are matched by exact Class equality, not by subtype, so only these two list
     * classes get their own models.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        GuardianCallStudentViewModel::class.java -> GuardianCallStudentViewModel(callChildRepository, prefs)
        DriverCallStudentViewModel::class.java -> DriverCallStudentViewModel(callChildRepository, prefs)
        else -> CallStudentBottomSheetViewModel(callChildRepository)
    } as T
}
