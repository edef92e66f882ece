/*
 * Keeps the sheet's courses and remembers selection by course id, so a selection survives reloads
 * of either course list. load fills the list and re-applies those ids; clicks and select-all
 * change both the flags and the id set, then publish the changed position, the new state and a
 * copy of the list.
 */
package com.dratelin.teacher.filtrationbottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.tryResource
import com.dratelin.data.repositories.courses.CoursesRepository

/**
 * The teacher's courses (own or co-taught) to filter assignments by, with their selection, the
 * course type and the work type.
 */
class FiltrationViewModel(
    private val coursesRepository: CoursesRepository,
    selectedCourses: Array<Course>?
) : BaseViewModel() {

    private val courses = mutableListOf<Course>()
    /**
     * Selection is kept by course id, not by object, so it can be re-applied to each freshly
     * loaded list.
     */
    private val selectedIds = selectedCourses?.map { it.courseId }?.toMutableSet() ?: mutableSetOf()
    private val courseList = MutableLiveData<List<Course>>()
    private val changedPosition = MutableLiveData<Int>()
    private val itemSelected = MutableLiveData<Boolean>()
    private var courseType: String? = null
    private var workType: String? = null

    fun setCourseType(courseType: String?) {
        this.courseType = courseType
    }

    fun setWorkType(workType: String?) {
        this.workType = workType
    }

    fun getCourseType(): String? = courseType

    fun getWorkType(): String? = workType

    fun getMasterTeacherCourses(isRest: Boolean): LiveData<Resource> = load(isRest) { coursesRepository.getMasterTeacherCourses() }

    fun getCoTeacherCourses(isRest: Boolean): LiveData<Resource> = load(isRest) { coursesRepository.getCoTeacherCourses() }

    /** Loads the courses; after a reset nothing stays selected. */
    private fun load(isRest: Boolean, call: suspend () -> BaseWrapper<List<Course>>): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        // A reset drops the remembered ids before the fetch, so every loaded course comes back
        // unselected.
        if (isRest) selectedIds.clear()
        val resource = tryResource { call() }
        courses.clear()
        courses.addAll(resource.element<BaseWrapper<List<Course>>>()?.data.orEmpty())
        // Example: remembered ids {3, 5} and loaded courses 3 and 4 give course 3 selected and 4
        // not; id 5 stays remembered for a later load.
        courses.forEach { it.selected = it.courseId in selectedIds }
        courseList.value = courses.toList()
        emit(resource)
        emit(Resource.Loading(false))
    }

    val coursesCount: Int get() = courses.size

    fun getCourse(position: Int): Course? = courses.getOrNull(position)

    /** Flips the course at [position]. */
    fun onCourseClicked(position: Int) {
        val course = courses.getOrNull(position) ?: return
        course.selected = !course.selected
        if (course.selected) selectedIds += course.courseId else selectedIds -= course.courseId
        changedPosition.value = position
        itemSelected.value = course.selected
        courseList.value = courses.toList()
    }

    fun selectAll() = setAll(true)

    fun unSelectAll() = setAll(false)

    private fun setAll(selected: Boolean) {
        courses.forEach { it.selected = selected }
        // Deselecting clears every remembered id, including ids of courses not in the current
        // list; selecting adds only the current ones.
        if (selected) selectedIds.addAll(courses.map { it.courseId }) else selectedIds.clear()
        // Unlike onCourseClicked, which posts the one changed position, this posts -1 after
        // changing every row.
        changedPosition.value = -1
        itemSelected.value = selected
        courseList.value = courses.toList()
    }

    fun getChangedPosition(): LiveData<Int> = changedPosition

    fun isItemSelected(): LiveData<Boolean> = itemSelected

    fun getCourseList(): LiveData<List<Course>> = courseList

    /**
     * Built from the courses' flags, so it holds only loaded courses and is an empty array, not
     * null, when none is selected.
     */
    fun getSelectedCourses(): Array<Course>? = courses.filter { it.selected }.toTypedArray()
}
