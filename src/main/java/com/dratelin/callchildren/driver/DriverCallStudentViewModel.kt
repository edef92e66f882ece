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

/** The students a driver takes home, to be called out of school. */
class DriverCallStudentViewModel(
    private val callChildRepository: CallChildRepository,
    prefs: Prefs
) : BaseCallStudentViewModel(callChildRepository, prefs) {

    override fun getStudents(): LiveData<Resource> = liveData(Dispatchers.IO) {
        // Loading(false) is emitted last, so the spinner hides after both success and failure.
        emit(Resource.Loading(true))
        val response = safeToRun { callChildRepository.getDriverStudents() }
        // Stored before the response is emitted, so observers find the new list on Success. A
        // failure or a missing body empties the list.
        setNewChildList(response.element<BaseWrapper<List<BaseStudent>>>()?.data ?: mutableListOf())
        emit(response)
        emit(Resource.Loading(false))
    }
}
