/*
 * Loads absences page by page from the repository as LiveData and keeps every loaded page in one
 * list that an adapter reads by position and count. A paged request remembers its filter key and
 * uses the selected filter's id, or DEFAULT_FILTER_VALUE when none is selected. A filter change
 * reuses that key and reloads from page one. Both public calls go through one private builder that
 * emits an optional loading state, then the result, then loading off.
 */
package com.dratelin.attendance

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attendance.Absences
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attendance.AttendanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttendanceViewModel(
        internal val  attendanceRepository: AttendanceRepository
) : BaseViewModel(){

    companion object{
        const val DEFAULT_FILTER_VALUE = "2"
    }


    /**
     * Set by each paged request so that a later filter change queries with the same key.
     */
    private var filterKey : String? = null

    var selectedFilter : Filterable? = null

    private var text : CharSequence? = null

    /** Absences loaded so far across all requested pages. */
    internal val attendanceList: MutableList<Absences> = mutableListOf()


    fun getAbsencesList(filterKey: String?, pageNumber: Int): LiveData<Resource> {
        this.filterKey = filterKey
        val filterValue = selectedFilter?.filterId ?: DEFAULT_FILTER_VALUE
        // Only page 1 asks for the loading indicator; later pages load without it.
        return getAbsencesList(filterKey, pageNumber, filterValue, pageNumber == 1)
    }

    fun getAbsencesListByFilter(filter : Filterable?): LiveData<Resource>? {
        // Returns null and starts no request when the filter equals the current one, so callers
        // must handle null.
        return if(filter == selectedFilter) {
            null
        }else{
            selectedFilter = filter
            // Page 1 clears the list, but no loading indicator is emitted for a filter change.
            getAbsencesList(filterKey,1, filter?.filterId ?: DEFAULT_FILTER_VALUE, false)
        }
    }

    private fun getAbsencesList(
        filter: String?,
        pageNumber: Int,
        filterValue: String?,
        shouldShowLoadingProgress: Boolean
    ): LiveData<Resource> {


        return liveData(Dispatchers.IO) {
            if (shouldShowLoadingProgress) {
                emit(Resource.Loading(true))
            }

            val resource = try {

                val response = attendanceRepository.getAbsences(filter, pageNumber, filterValue)
                // The listed messages count as success, so an empty result is not reported as an
                // error.
                if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                    Resource.Success(response) // to make it successful if message equal "No results"
                } else {
                    Resource.Error(NetworkException.Business(response.message, response.code), response)
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }

            // The first page starts a fresh list. Later pages append to it, so the list grows in
            // page order. The adapter reads this list: it changes on the main thread, in the same
            // step as the emit that notifies the adapter.
            withContext(Dispatchers.Main) {
                if (pageNumber == 1) {
                    attendanceList.clear()
                }

                // When the element or its data is null, nothing is appended, but the list is still
                // cleared on page 1.
                val attendances = (resource.element() as BaseWrapper<List<Absences>>?)?.data?.toMutableList() ?: mutableListOf()
                attendanceList.addAll(attendances)
                emit(resource)
            }
            // Emitted on every request, even when the loading indicator was never turned on.
            emit(Resource.Loading(false))
        }
    }

    /**
     * Throws for a position outside the loaded list.
     */
    fun getAttendance(position: Int) = attendanceList[position]

    fun getAttendancesCount() = attendanceList.size



}
