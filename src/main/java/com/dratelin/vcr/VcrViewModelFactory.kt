/*
 * Creates each VCR view model by matching the requested class and passing in the repository it
 * needs, adding prefs for the teacher, admin and student models. Any other class throws
 * IllegalArgumentException naming it.
 */
package com.dratelin.vcr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.vcr.admin.VcrAdminViewModel
import com.dratelin.vcr.confirmvcr.VCRConfirmViewModel
import com.dratelin.vcr.student.VcrStudentViewModel
import com.dratelin.vcr.teacher.VcrTeacherViewModel
import com.dratelin.vcr.teacherlist.TeacherListViewModel
import com.dratelin.vcr.vendorbottomsheet.VendorBottomSheetViewModel
import javax.inject.Inject

/**
 * Builds the view models of the VCR screens.
 */
class VcrViewModelFactory @Inject constructor(
    private val vcrRepository: VcrRepository,
    private val lecturesRepository: LecturesRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because each branch constructs exactly the class it matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches by Class equality, so only these exact classes are built; a subclass of one of
        // them falls to the else branch.
        return when (modelClass) {
            VcrTeacherViewModel::class.java -> VcrTeacherViewModel(vcrRepository, prefs)
            VcrAdminViewModel::class.java -> VcrAdminViewModel(vcrRepository, prefs)
            VcrStudentViewModel::class.java -> VcrStudentViewModel(vcrRepository, prefs)
            VCRConfirmViewModel::class.java -> VCRConfirmViewModel(vcrRepository)
            VendorBottomSheetViewModel::class.java -> VendorBottomSheetViewModel(vcrRepository)
            TeacherListViewModel::class.java -> TeacherListViewModel(vcrRepository)
            else -> throw IllegalArgumentException("Unknown view model ${modelClass.name}")
        } as T
    }
}
