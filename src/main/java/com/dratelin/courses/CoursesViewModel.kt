/*
 * Loads the courses a user teaches as master teacher or co-teacher and keeps the latest result for
 * list-style access by position. Each getter builds a LiveData that fetches from CoursesRepository
 * on the IO dispatcher and maps the wrapper to Success or Error. It switches to Main to refill the
 * shared list before emitting, so observers that read getCoursesCount() or getCourse() see the
 * list that matches the emitted resource. Both getters write into that one list, so the last load
 * to finish decides its contents.
 */
package com.dratelin.courses

import androidx.lifecycle.LiveData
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
import kotlinx.coroutines.withContext

class CoursesViewModel(
    private val coursesRepository: CoursesRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Shared by both loaders and only changed on Main, which is where getCourse and
     * getCoursesCount are expected to be read.
     */
    private val courses: MutableList<Course> = mutableListOf()

    /**
     * A new LiveData is built on every read, so each access starts a fresh network request;
     * callers should read this once and observe the result.
     */
    val masterTeacherCourses: LiveData<Resource>
        get() {
            return liveData(Dispatchers.IO) {
                // Loading(true) goes out before the request and Loading(false) after the result,
                // which lets the UI show and hide progress around the call.
                emit(Resource.Loading(true))
                val resource = try {
                    val wrapper = coursesRepository.getMasterTeacherCourses()
                    // "no results" answers are treated as an empty success, not as an error
                    if (wrapper.success == true ||
                        wrapper.message == "No Results" ||
                        wrapper.message == "Not found" ||
                        wrapper.message == "غير موجود"
                    ) {
                        Resource.Success(wrapper)
                    } else {
                        Resource.Error(
                            NetworkException.Business(
                                wrapper.message,
                                wrapper.code
                            ),
                            wrapper
                        )
                    }
                } catch (exception: Exception) {
                    // Thrown failures become an Error without a wrapper; if element() then yields
                    // null, the list is cleared and stays empty.
                    Resource.Error(exception.getRequestException())
                }
                // Clearing and refilling here, before emit, keeps the list in step with the
                // resource an observer receives, for example a count of 3 when the emitted wrapper
                // holds 3 courses.
                withContext(Dispatchers.Main) {
                    courses.clear()
                    val wrapper = resource.element<BaseWrapper<List<Course>>?>()
                    courses.addAll(wrapper?.data ?: arrayListOf())
                    emit(resource)
                }
                emit(Resource.Loading(false))
            }
        }

    val coTeacherCourses: LiveData<Resource>
        get() {
            return liveData(Dispatchers.IO) {
                emit(Resource.Loading(true))
                val resource = try {
                    val wrapper = coursesRepository.getCoTeacherCourses()
                    // "no results" answers are treated as an empty success, not as an error
                    if (wrapper.success == true ||
                        wrapper.message == "No Results" ||
                        wrapper.message == "Not found" ||
                        wrapper.message == "غير موجود"
                    ) {
                        Resource.Success(wrapper)
                    } else {
                        Resource.Error(
                            NetworkException.Business(
                                wrapper.message,
                                wrapper.code
                            ),
                            wrapper
                        )
                    }
                } catch (exception: Exception) {
                    Resource.Error(exception.getRequestException())
                }
                withContext(Dispatchers.Main) {
                    // Same refill as the master-teacher path; whichever of the two loads finishes
                    // last replaces the courses the other one wrote.
                    courses.clear()
                    val wrapper = resource.element<BaseWrapper<List<Course>>?>()
                    courses.addAll(wrapper?.data ?: arrayListOf())
                    // Every course from this endpoint is flagged as co-teacher, since the
                    // repository data alone does not set this flag.
                    courses.forEach {
                        it.isCoTeacher = true
                    }
                    emit(resource)
                }
                emit(Resource.Loading(false))
            }
        }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getCoursesCount().
     */
    fun getCourse(position: Int): Course {
        return courses[position]
    }

    fun getCoursesCount(): Int {
        return courses.size
    }

    fun getSettings(): Prefs {
        return prefs
    }
}
