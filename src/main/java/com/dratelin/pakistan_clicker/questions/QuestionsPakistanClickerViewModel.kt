/*
 * Loads master-teacher or co-teacher courses from the repository into LiveData that emits
 * loading-on, the result, then loading-off, and caches the returned list in a shared list.
 * getCourse and getCoursesCount read that cache under the same lock. Each load replaces the whole
 * cache, so whichever load finishes last decides what the readers see.
 */
package com.dratelin.pakistan_clicker.questions

import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.courses.CoursesRepository

import kotlinx.coroutines.Dispatchers

class QuestionsPakistanClickerViewModel(
    private val coursesRepository: CoursesRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Written from the IO dispatcher and read by callers on other threads, so every access
     * synchronizes on this list.
     */
    private val courses = mutableListOf<Course>()

    fun getMasterTeacherCourses() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource = try {
            val response = coursesRepository.getMasterTeacherCourses()
            // Empty-result messages count as a successful response
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(response)
            } else {
                // The response is passed along with the business error, so the element step below
                // can still use it.
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            }
        } catch (e: Exception) {
            // Thrown failures become an Error carrying only the converted exception.
            Resource.Error(e.getRequestException())
        }

        synchronized(courses) {
            courses.clear()
            // If element yields null or the wrapper's data is null, the cache is cleared to empty
            // rather than keeping the previous list.
            courses.addAll(resource.element<BaseWrapper<List<Course>>>()?.data ?: mutableListOf())
        }
        emit(resource)

        // Sent after the result, so observers turn progress off only once data or an error has
        // arrived.
        emit(Resource.Loading(false))
    }
    fun getCoTeacherCourses() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource = try {
            val response = coursesRepository.getCoTeacherCourses()
            // Empty-result messages count as a successful response
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code), response)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }

        synchronized(courses) {
            courses.clear()
            courses.addAll(resource.element<BaseWrapper<List<Course>>>()?.data ?: mutableListOf())
            // Only this load sets the flag; the master load never sets it.
            courses.forEach {
                it.isCoTeacher = true
            }
        }
        emit(resource)

        emit(Resource.Loading(false))
    }
    /**
     * The position must be below getCoursesCount(), and a reload between the two calls can change
     * the size.
     */
    fun getCourse(position: Int) = synchronized(courses) { courses[position] }

    fun getCoursesCount() = synchronized(courses) { courses.size }

    fun getSettings() = prefs

}
