/*
 * Fetches a course's students and then its class activities through the repository, and caches
 * both lists for adapters to read by position. The course id comes from the navigation arguments.
 * If the student request fails, the activities are not requested, and the student failure is the
 * resource that gets emitted. Both caches are replaced together in one main-thread block, so
 * main-thread readers see the old lists or the new ones, not a mix.
 */
package com.dratelin.pakistan_clicker.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.pakistanclicker.ClassActivity
import com.dratelin.data.models.pakistanclicker.Student
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.classactivities.ClassActivityRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The class activities of a course, and the course's students with their keypads.
 */
class ActivitiesPakistanClickerViewModel(
    private val classActivityRepository: ClassActivityRepository,
    private val args: ActivitiesPakistanClickerFragmentArgs
) : BaseViewModel() {

    private val classActivities = mutableListOf<ClassActivity>()
    private val students = mutableListOf<Student>()

    /** Loads the students first, then the activities; the result is the activities'. */
    fun getClassActivities(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // A missing course gives a null id, which is passed to the repository as it is.
        val courseId = args.course?.courseId
        var resource = safeRequest { classActivityRepository.getStudents(courseId) }
        // The students are read out before resource is overwritten by the activities request; a
        // null element or null data leaves the list empty.
        val studentList = resource.element<BaseWrapper<List<Student>>>()?.data.orEmpty()
        if (resource.isSuccess()) {
            resource = safeRequest { classActivityRepository.getClassActivities(courseId) }
        }
        withContext(Dispatchers.Main) {
            students.clear()
            students.addAll(studentList)
            classActivities.clear()
            // After a failed student request, resource still holds that failure, so the activity
            // list becomes empty unless the failure carries activity data.
            classActivities.addAll(resource.element<BaseWrapper<List<ClassActivity>>>()?.data.orEmpty())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the last loaded list.
     */
    fun getClassActivity(position: Int): ClassActivity = classActivities[position]

    fun getClassActivitiesCount(): Int = classActivities.size

    /**
     * Returns a new array, so a later reload does not change an array a caller already holds.
     */
    fun getStudents(): Array<Student> = students.toTypedArray()
}
