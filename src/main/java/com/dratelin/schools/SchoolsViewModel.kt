/*
 * Holds the school list for the switch-school screen and narrows it by a search text.
 * getSchoolsList loads the list through the repository and, on success, resets the search so every
 * school shows. setCurrentSearchValue followed by getFilteredSchoolList recomputes
 * filteredSchools, which getSchoolsCount and getSchool read by adapter position.
 * changeSelectedSchool hands the school at a filtered position to changeSchool.
 */
package com.dratelin.schools

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.tryResource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import kotlinx.coroutines.Dispatchers

class SchoolsViewModel(
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    private var schools: List<School> = listOf()
    private var filteredSchools: List<School> = listOf()
    private var currentSearchValue: String = ""

    val selectedSchoolId: String?
        get() = prefs.selectedSchoolId

    fun getSchoolsList(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = tryResource { switchSchoolsRepository.getSwitchSchoolsList() }
        // On any other result the previous list, search text and filter are kept as they were.
        if (resource is Resource.Success<*>) {
            schools = resource.element<BaseWrapper<List<School>>>()?.data.orEmpty()
            currentSearchValue = ""
            filteredSchools = schools
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun setCurrentSearchValue(value: String) {
        currentSearchValue = value
    }

    fun getFilteredSchoolList() {
        // The match is a case-insensitive substring test. An empty search keeps every school, and
        // a null name counts as empty, so it matches only an empty search. For example, searching
        // "nor" keeps "North Hill" and "Lenor Park".
        filteredSchools = schools.filter { it.schoolName.orEmpty().contains(currentSearchValue, ignoreCase = true) }
    }

    fun getSchoolsCount() = filteredSchools.size

    /**
     * Throws IndexOutOfBoundsException for a position outside the current filtered list.
     */
    fun getSchool(position: Int): School = filteredSchools[position]

    fun changeSelectedSchool(position: Int): LiveData<Resource> =
        changeSchool(switchSchoolsRepository, getSchool(position))
}

/**
 * Asks the server for a token of the chosen school; the repository stores it with the school.
 */
internal fun changeSchool(
    switchSchoolsRepository: SwitchSchoolsRepository,
    school: School
): LiveData<Resource> = liveData(Dispatchers.IO) {
    // Observers see Loading(true), then the request's Resource, then Loading(false), in that
    // order.
    emit(Resource.Loading(true))
    emit(tryResource { switchSchoolsRepository.generateSchoolToken(school) })
    emit(Resource.Loading(false))
}
