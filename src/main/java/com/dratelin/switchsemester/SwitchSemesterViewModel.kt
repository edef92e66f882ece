package com.dratelin.switchsemester

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchsemester.Semester
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.tryResource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepository
import kotlinx.coroutines.Dispatchers

internal class SwitchSemesterViewModel(
    private val switchSemesterRepository: SwitchSemesterRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * The full loaded list; filteredSemesters is the part the adapter shows.
     */
    private var semesters: List<Semester> = listOf()
    private var filteredSemesters: List<Semester> = listOf()

    /**
     * The search text; getFilteredSemesterList() keeps the semesters whose title contains it.
     */
    var currentSearchValue: String = ""

    /**
     * Fires when the shown list changes without a new request, e.g. after a search.
     */
    val notifyAdapterLiveData = MutableLiveData<Unit>()

    /**
     * Read from prefs on each access, never cached here.
     */
    val selectedSemesterId: String?
        get() = prefs.selectedSemesterId

    val switchSemesterListCount: Int
        get() = filteredSemesters.size

    /**
     * A new request on every read, so refresh and retry load the list again.
     */
    val semesterList: LiveData<Resource>
        get() = liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = tryResource { switchSemesterRepository.getSemesters() }
            if (resource is Resource.Success<*>) {
                // A null element or null data gives an empty list, not an error.
                semesters = resource.element<BaseWrapper<List<Semester>>>()?.data.orEmpty()
                // The search is reset so the shown list is the whole new load.
                currentSearchValue = ""
                filteredSemesters = semesters
            }
            // The result comes before Loading(false), so observers see the data before the
            // progress hides.
            emit(resource)
            emit(Resource.Loading(false))
        }

    fun getFilteredSemesterList() {
        // An empty search keeps every semester; a null title counts as "" and matches only the
        // empty search.
        filteredSemesters = semesters.filter { it.title.orEmpty().contains(currentSearchValue, ignoreCase = true) }
        notifyAdapterLiveData.value = Unit
    }

    /**
     * The position indexes the filtered list; a position outside it throws.
     */
    fun getSemester(position: Int): Semester = filteredSemesters[position]

    /**
     * Asks the server for a token of the chosen semester; the repository stores it.
     */
    fun generateSemester(semesterId: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(tryResource { switchSemesterRepository.generateSemesterToken(semesterId) })
        emit(Resource.Loading(false))
    }
}
