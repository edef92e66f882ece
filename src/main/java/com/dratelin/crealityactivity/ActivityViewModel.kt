/*
 * Loads the student's courses and activities on the IO dispatcher as LiveData of Resource values,
 * with each request bracketed by Loading(true) and Loading(false). The latest activity list is
 * kept here and read by position and count.
 */
package com.dratelin.crealityactivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.activity.ActivityRepository
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.activity.Activity
import com.dratelin.data.models.courses.Course
import com.dratelin.data.network.errorhandling.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The student's creality activities, by course.
 */
class ActivityViewModel(private val activityRepository: ActivityRepository) : BaseViewModel() {

    /**
     * Changed only on the main thread, inside getStudentActivities.
     */
    private val activities = mutableListOf<Activity>()

    /**
     * The student's courses, headed by an "all courses" entry (id "0") titled [all].
     */
    fun getCourses(all: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = safeRequest { activityRepository.getCourses() }
        // When element gives a course wrapper, the "0" entry is put first: [math, art] becomes
        // [all, math, art], and null data becomes [all]. Otherwise the resource is emitted as it
        // is.
        resource.element<BaseWrapper<List<Course>>>()?.let { it.data = listOf(Course(courseId = "0", courseTitle = all)) + it.data.orEmpty() }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getStudentActivities(courseId: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = safeRequest { activityRepository.getStudentActivities(courseId) }
        withContext(Dispatchers.Main) {
            // When element gives null, the list is left empty and the count becomes 0.
            activities.clear()
            activities.addAll(resource.element<BaseWrapper<List<Activity>>>()?.data.orEmpty())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getActivity(position: Int): Activity? = activities.getOrNull(position)

    fun getActivityCount(): Int = activities.size
}
