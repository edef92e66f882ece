/*
 * View model of the sub-schools list: it filters the schools passed in the navigation arguments by
 * search text and switches to the one picked. It loads nothing, so the list stays fixed for the
 * view model's life. The search text is set through the public property before
 * getFilteredSchoolList is called.
 */
package com.dratelin.schools.sub

import androidx.lifecycle.LiveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import com.dratelin.schools.changeSchool

class SubSchoolsViewModel(
    args: SubSchoolsFragmentArgs,
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * A list copy of the arguments' array; filteredSchools starts as all of it, so every school
     * shows until a search is applied.
     */
    private val schools: List<School> = args.schools.toList()
    private var filteredSchools: List<School> = schools

    /**
     * The search text; getFilteredSchoolList() keeps the schools whose name contains it.
     */
    var currentSearchValue: String = ""

    val selectedSchoolId: String?
        get() = prefs.selectedSchoolId

    fun getFilteredSchoolList() {
        filteredSchools = schools.filter { it.schoolName.orEmpty().contains(currentSearchValue, ignoreCase = true) }
    }

    fun getSchoolCount() = filteredSchools.size

    fun getSchool(position: Int): School = filteredSchools[position]

    fun changeSelectedSchool(position: Int): LiveData<Resource> =
        changeSchool(switchSchoolsRepository, getSchool(position))
}
