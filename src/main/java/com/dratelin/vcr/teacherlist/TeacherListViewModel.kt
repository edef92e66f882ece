/*
 * Loads the teachers through the repository and keeps them in a list that an adapter reads by
 * position. The teachers LiveData emits a loading flag, then the result, then the flag cleared.
 * Before the result is emitted, its items are copied into the list on the main thread. A selection
 * marks one teacher and publishes its position through changedPosition.
 */
package com.dratelin.vcr.teacherlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.vcr.VcrRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The school's teachers an admin picks one of.
 */
class TeacherListViewModel(private val vcrRepository: VcrRepository) : BaseViewModel() {

    private val teacherList = mutableListOf<Teacher>()

    private val _changedPosition = MutableLiveData<Int>()
    val changedPosition: LiveData<Int>
        get() = _changedPosition

    val teachers = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = safeToRun { vcrRepository.getTeachers() }
        withContext(Dispatchers.Main) {
            teacherList.clear()
            // A result whose element or data is null leaves the list empty.
            teacherList.addAll(resource.element<BaseWrapper<List<Teacher>>>()?.data.orEmpty())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getItemsCount(): Int = teacherList.size

    fun getTeacher(position: Int): Teacher = teacherList[position]

    /**
     * Gives null rather than -1 when no teacher has the id.
     */
    fun getSelectedItemPosition(id: String): Int? = teacherList.indexOfFirst { it.id == id }.takeIf { it >= 0 }

    /**
     * Only one teacher is selected at a time.
     */
    fun toggleClickedSelectable(position: Int) {
        // A position outside the list clears every flag but is still published.
        teacherList.forEachIndexed { index, teacher -> teacher.selected = index == position }
        _changedPosition.value = position
    }
}
