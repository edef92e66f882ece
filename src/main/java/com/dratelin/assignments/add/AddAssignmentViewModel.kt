/*
 * Backs a screen for adding or editing an assignment. Each public loader returns a LiveData that
 * emits Loading(true), then a Success or Error Resource from one repository call, then
 * Loading(false), and it caches the returned data in fields. The cached courses and preparations
 * give the UI title arrays, and the setters map a picked index back to an object. For editing,
 * getTeacherAssignmentDetails loads the assignment first, then courses, the publish user and
 * preparations in that order, because each later fetch uses selectedCourse and the loaded details.
 */
package com.dratelin.assignments.add

import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.AssignmentDetails
import com.dratelin.data.models.assignments.Preparation
import com.dratelin.data.models.assignments.PublishToEnum
import com.dratelin.data.models.assignments.PublishUser
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import kotlinx.coroutines.Dispatchers

class AddAssignmentViewModel(
        private val coursesRepository: CoursesRepository,
        private val assignmentsRepository: AssignmentsRepository
) : BaseViewModel() {

    /**
     * getCourses and fetchCourses both append to this list. getCourseTitles and setSelectedCourse
     * index into it, so a title index stays valid only while the list is unchanged.
     */
    private val courses = mutableListOf<Course>()
    /**
     * Starts as an empty PublishUser and falls back to one whenever the fetch yields no data, so
     * getPublishEntries never has to handle a null object here.
     */
    private var publishUser: PublishUser = PublishUser()
    /**
     * Stays null until setSelectedPublishType or getSelectedPublishTypeIndex sets it. While it is
     * null, getPublishEntries and getSelectedEntries take the students branch.
     */
    private var publishType: PublishToEnum? = null
    private val preparations = mutableListOf<Preparation>()
    /**
     * Set only by getTeacherAssignmentDetails. While it is null, the find calls compare ids
     * against null, so they match nothing unless an entry's own id is null.
     */
    var assignmentDetails: AssignmentDetails? = null
    var selectedPreparation: Preparation? = null
    var selectedCourse: Course? = null

    fun getCourses() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        // The catch turns any thrown exception into an Error through getRequestException, so
        // Loading(false) is still emitted afterwards.
        val result = try {
            val wrapper = coursesRepository.getMasterTeacherCourses()

            // A response whose success is not true still counts as success when its message is one
            // of the three listed texts, so an empty course list shows no error.
            if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "غير موجود"
            ) {
                // The wrapper is passed along with the Business exception, so the element call
                // below is given the response to read data from.
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            } else {
                Resource.Success(wrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // When the result yields no wrapper or no data, an empty list is added and courses stays
        // as it was.
        courses.addAll(result.element<BaseWrapper<List<Course>>>()?.data ?: emptyList())

        // Courses are cached before the result is emitted, so an observer reacting to it can call
        // getCourseTitles at once.
        emit(result)
        emit(Resource.Loading(false))
    }

    fun getPublishUser() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        // fetchPublishUser sends selectedCourse's id, so call setSelectedCourse first to get a
        // result for a specific course.
        emit(fetchPublishUser())

        emit(Resource.Loading(false))
    }

    fun getPreparation() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        emit(fetchPreparations())

        emit(Resource.Loading(false))
    }

    fun addAssignment(assignmentPayload: AddAssignmentPayload) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val result = try {
            val payload = assignmentPayload.toMap()
            val wrapper = assignmentsRepository.addAssignment(payload)

            // Only "No Results" is tolerated here. A not-found message becomes a Business error,
            // and no wrapper is attached to it.
            if (wrapper.success != true && wrapper.message != "No Results") {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * Follows the same steps as addAssignment: the payload goes through toMap and the same success
     * check, but is sent to editTeacherAssignment.
     */
    fun editTeacherAssignment(assignmentPayload: AddAssignmentPayload) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val result = try {
            val payload = assignmentPayload.toMap()
            val wrapper = assignmentsRepository.editTeacherAssignment(payload)

            if (wrapper.success != true && wrapper.message != "No Results") {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * Unlike the other loaders, this block runs on liveData's default context rather than
     * Dispatchers.IO.
     */
    fun getTeacherAssignmentDetails(assignmentId: String?) = liveData {
        emit(Resource.Loading(true))

        val result = try {
            val wrapper = assignmentsRepository.getTeacherAssignmentDetails(assignmentId)

            if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "غير موجود"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            } else {
                Resource.Success(wrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // The details are stored before the three fetches, because fetchCourses and
        // fetchPreparations preselect using its courseId and preparationId.
        assignmentDetails = result.element<BaseWrapper<AssignmentDetails>>()?.data

        // Order matters: fetchCourses sets selectedCourse, whose id the next two fetches send.
        // Their Resources are discarded, and only the details result is emitted.
        fetchCourses()
        fetchPublishUser()
        fetchPreparations()

        emit(result)
        emit(Resource.Loading(false))
    }

    private suspend fun fetchCourses() {
        val result = try {
            val wrapper = coursesRepository.getMasterTeacherCourses()

            if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "غير موجود"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            } else {
                Resource.Success(wrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        courses.addAll(result.element<BaseWrapper<List<Course>>>()?.data ?: emptyList())

        // Example: if the details hold courseId "7" and courses hold ids "3" and "7",
        // selectedCourse becomes the second course. With no match it becomes null.
        selectedCourse = courses.find {
            it.courseId == assignmentDetails?.assignment?.courseId
        }
    }

    private suspend fun fetchPublishUser(): Resource {
        val result = try {
            val wrapper = assignmentsRepository
                    .getPublishUser(selectedCourse?.courseId)

            if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "غير موجود"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            } else {
                Resource.Success(wrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        publishUser = result.element<BaseWrapper<PublishUser>>()?.data ?: PublishUser()
        return result
    }

    private suspend fun fetchPreparations(): Resource {
        val result = try {
            val wrapper = assignmentsRepository.getPreparation(selectedCourse?.courseId)

            if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "غير موجود"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            } else {
                Resource.Success(wrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // Replaces the list, so the indexes from getPreparationTitles match the current course.
        preparations.clear()
        preparations.addAll(result.element<BaseWrapper<List<Preparation>>>()?.data ?: emptyList())

        // The selection is redone from the loaded details after each refill, so a preparation
        // picked earlier by index is dropped.
        selectedPreparation = preparations.find {
            it.id == assignmentDetails?.assignment?.preparationId
        }

        return result
    }

    fun getCourseTitles() = courses.map { it.courseTitle }.toTypedArray()

    fun setSelectedCourse(index: Int) {
        // The index is expected to come from the getCourseTitles array; an index outside courses
        // throws IndexOutOfBoundsException.
        selectedCourse = courses[index]
    }

    fun setSelectedPreparation(index: Int) {
        selectedPreparation = preparations[index]
    }

    fun setSelectedPublishType(publishTypeIndex: Int) {
        // Any index other than the SECTIONS ordinal, including a negative or out-of-range one,
        // maps to STUDENTS.
        publishType = if (publishTypeIndex == PublishToEnum.SECTIONS.ordinal) {
            PublishToEnum.SECTIONS
        } else {
            PublishToEnum.STUDENTS
        }
    }

    fun getPreparationTitles() = preparations.map { it.title }.toTypedArray()

    /**
     * Returns null when the details have neither lectures nor students. Otherwise it also sets
     * publishType, SECTIONS when lectures exist and STUDENTS when they do not, which overrides an
     * earlier setSelectedPublishType.
     */
    fun getSelectedPublishTypeIndex(): Int? {
        if (!hasPublishType()) return null
        publishType = if (assignmentDetails?.lectures.isNullOrEmpty()) {
            PublishToEnum.STUDENTS
        } else {
            PublishToEnum.SECTIONS
        }
        return publishType?.ordinal
    }

    fun getSelectedEntries(): MutableList<out Selectable>? {
        if (!hasPublishType()) return null
        // Returns a mutable copy of the details' lectures or students, matching publishType.
        return if (publishType == PublishToEnum.SECTIONS)
            assignmentDetails?.lectures?.toMutableList()
        else assignmentDetails?.students?.toMutableList()
    }

    private fun hasPublishType(): Boolean {
        return !assignmentDetails?.lectures.isNullOrEmpty() ||
                !assignmentDetails?.students.isNullOrEmpty()
    }

    /**
     * Either list may be null when the fetched publish user has none, so callers get null rather
     * than an empty array.
     */
    fun getPublishEntries(): Array<Selectable>? {
        return if (publishType == PublishToEnum.SECTIONS) {
            publishUser.lectures?.toTypedArray<Selectable>()
        } else {
            publishUser.students?.toTypedArray<Selectable>()
        }
    }

    /**
     * True when the loaded assignment has any optional setting: a non-null percentage, preparation
     * or mark, or a flag equal to true. False when no details are loaded.
     */
    fun hasOtherOptions(): Boolean {
        val assignment = assignmentDetails?.assignment
        return assignment?.passingPercentage != null ||
                assignment?.preparationId != null ||
                assignment?.allowMultipleSubmissions == true ||
                assignment?.totalMark != null ||
                assignment?.showHints == true ||
                assignment?.showResponses == true ||
                assignment?.viewAnswersAfterCutOff == true ||
                assignment?.viewAnswers == true
    }
}
