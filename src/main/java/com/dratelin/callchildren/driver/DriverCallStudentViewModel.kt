/*
 * Loads the students of the signed-in driver through the repository, emitting Loading(true), then
 * the response, then Loading(false). When the response carries a student list, it goes to
 * setNewChildList on the main thread before the response is emitted. Observers therefore already
 * see the new list when the result arrives.
 */
package com.dratelin.callchildren.driver

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.callchildren.base.BaseCallStudentViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.callchildren.BaseStudent
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.callchild.CallChildRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The students a driver takes home, to be called out of school. */
class DriverCallStudentViewModel(
    private val callChildRepository: CallChildRepository,
    prefs: Prefs
) : BaseCallStudentViewModel(callChildRepository, prefs) {

    override fun getStudents(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response = safeToRun { callChildRepository.getDriverStudents() }
        // When no wrapper or no data comes back, the list already held is kept.
        val students = response.element<BaseWrapper<List<BaseStudent>>>()?.data
        withContext(Dispatchers.Main) {
            if (students != null) setNewChildList(students)
            emit(response)
        }
        emit(Resource.Loading(false))
    }
}
