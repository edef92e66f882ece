/*
 * Loads a teacher's courses from one of two repository calls and caches the last loaded list for
 * the course adapter. Both public LiveData properties go through load, which marks every loaded
 * course with whether it came from the co-teacher call. Each property read starts a new request
 * and replaces the shared cache. getCourse and coursesCount therefore read whichever list finished
 * loading last.
 */
package com.dratelin.pakistan_clicker.courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.courses.CoursesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The teacher's courses for the clicker: those they teach, or those they co-teach; each read loads
 * the list again.
 */
class CoursesPakistanClickerViewModel(
    private val coursesRepository: CoursesRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    private val courses = mutableListOf<Course>()

    val masterTeacherCourses: LiveData<Resource>
        get() = load(false) { coursesRepository.getMasterTeacherCourses() }

    val coTeacherCourses: LiveData<Resource>
        get() = load(true) { coursesRepository.getCoTeacherCourses() }

    val coursesCount: Int get() = courses.size

    val settings: Prefs get() = prefs

    fun getCourse(position: Int): Course = courses[position]

    private fun load(coTeacher: Boolean, call: suspend () -> BaseWrapper<List<Course>>) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = safeRequest { call() }
        withContext(Dispatchers.Main) {
            courses.clear()
            courses.addAll(resource.element<BaseWrapper<List<Course>>>()?.data.orEmpty())
            // The flag is written onto the loaded objects, so a course from getCoTeacherCourses
            // carries isCoTeacher = true wherever it is passed next.
            courses.forEach { it.isCoTeacher = coTeacher }
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
