/*
 * Loads the student groups for a set of lectures and tracks which are selected or expanded.
 * getStudentGroups fetches the groups on the IO dispatcher, marks those whose id matches a
 * previously selected group, and posts the list. The other methods change flags on list items in
 * place, then push changedPosition so observers redraw.
 */
package com.dratelin.vcr.studentgroupfragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.models.vcr.StudentGroup
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.vcr.VcrRepository
import kotlinx.coroutines.Dispatchers

/**
 * The student groups of the chosen lectures; the groups picked before come back selected.
 */
class StudentGroupViewModel(
    private val vcrRepository: VcrRepository,
    private val previouslySelected: Array<StudentGroup>? = null
) : BaseViewModel() {

    private val _studentGroupList = MutableLiveData<List<StudentGroup>>()
    val studentGroupList: LiveData<List<StudentGroup>>
        get() = _studentGroupList

    private val _changedPosition = MutableLiveData<Int>()
    val changedPosition: LiveData<Int>
        get() = _changedPosition

    /**
     * Null until a list has loaded; after that, an array that may be empty.
     */
    val selectedStudentGroups: Array<StudentGroup>?
        get() = studentGroupList.value?.filter { it.selected }?.toTypedArray()

    fun getStudentGroups(selectedLectures: List<Lecture>?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = vcrRepository.getStudentGroups(selectedLectures?.map { it.id }.orEmpty())
            // A failed wrapper still counts as success when its message is one of the three listed
            // texts, so that result is shown as a list instead of an error.
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
        // Groups are taken from whatever wrapper the resource carries, success or error; if there
        // is none, the posted list is empty.
        val groups = resource.element<BaseWrapper<List<StudentGroup>>>()?.data.orEmpty()
        groups.forEach { group -> group.selected = previouslySelected?.any { it.id == group.id } == true }
        // Uses postValue because this block runs on the IO dispatcher; the value reaches observers
        // later, on the main thread.
        _studentGroupList.postValue(groups)
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getItemsCount(): Int = studentGroupList.value?.size ?: 0

    fun getStudentGroup(position: Int): StudentGroup? = studentGroupList.value?.getOrNull(position)

    fun toggleSelected(position: Int) {
        getStudentGroup(position)?.apply { selected = !selected }
        _changedPosition.value = position
        // Setting the same list again notifies its observers, because the item changed in place
        // and the list reference did not; setValue means this must run on the main thread.
        _studentGroupList.value = _studentGroupList.value
    }

    fun toggleExpanded(position: Int) {
        getStudentGroup(position)?.apply { expanded = !expanded }
        _changedPosition.value = position
    }

    fun selectAll() = setAllSelected(true)

    fun unSelectAll() = setAllSelected(false)

    private fun setAllSelected(selected: Boolean) {
        studentGroupList.value?.forEach { it.selected = selected }
        // Sends -1 instead of a row index because every row changed.
        _changedPosition.value = -1
        _studentGroupList.value = _studentGroupList.value
    }
}
