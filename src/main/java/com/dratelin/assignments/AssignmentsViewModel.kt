/*
 * Keeps one growing list of assignments that paged loads fill and the adapter reads by position.
 * Each load runs as a LiveData block: a loading state, then the repository call wrapped as a
 * Resource, then a closing not-loading state. The last work-type filter and search text are
 * remembered, so a course change from the filter screen repeats the current query from page 1.
 */
package com.dratelin.assignments

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentsResponse
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.tryResource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.assignments.AssignmentsRepository

/**
 * The assignments and exams list: pages of the server's list by work type, search text and course,
 * plus a teacher's filtration (course type, work type, courses) and the course filter of the
 * other roles.
 */
class AssignmentsViewModel(
    private val assignmentsRepository: AssignmentsRepository,
    val prefs: Prefs,
    private val arguments: AssignmentsFragmentArgs
) : BaseViewModel(), LifecycleObserver {

    /**
     * Pages are appended in order; a successful page 1 replaces the contents.
     */
    private val assignments = mutableListOf<Assignment>()
    private var lastFilter: String? = null
    private var lastSearch: CharSequence? = null

    var selectedFilter: Filterable? = null
    var courses: MutableList<Course>? = null
    var courseType: String? = "1"
    var workType: String? = "1"
    var dismiss: Boolean = false

    val assignmentsCount: Int get() = assignments.size

    /** The courses of the loaded assignments, to filter by. */
    val filters: Array<Filterable>
        get() = assignments.filter { it.courseId != null }.distinctBy { it.courseId }
            .map { Course(courseTitle = it.courseTitle, courseId = it.courseId!!) }.toTypedArray()

    fun getAssignmentsList(filter: String?, search: CharSequence?, courseId: String?, pageNumber: Int): LiveData<Resource> {
        lastFilter = filter
        lastSearch = search
        // An explicit course id wins over the course picked in the filter screen.
        return load(courseId ?: selectedFilter?.filterId, pageNumber)
    }

    /** The first page again, for the course chosen in the filter screen. */
    fun getAssignmentsListByFilter(filter: Filterable?): LiveData<Resource>? {
        selectedFilter = filter
        // With no course chosen, it falls back to the course the screen was opened for.
        return load(filter?.filterId ?: arguments.course?.courseId, 1)
    }

    private fun load(courseId: String?, pageNumber: Int): LiveData<Resource> = liveData {
        emit(Resource.Loading(pageNumber == 1))
        // Course type and work type are sent only for TEACHER and TEACHER_SUPERVISOR, and the
        // child id only for GUARDIAN; a null courses list sends no course ids.
        val isTeacher = prefs.userRole == UserRole.TEACHER || prefs.userRole == UserRole.TEACHER_SUPERVISOR
        val resource = tryResource {
            assignmentsRepository.getAssignmentsList(
                lastFilter, lastSearch, courseId,
                if (isTeacher) courseType else null,
                if (isTeacher) workType else null,
                courses?.map { it.courseId },
                if (prefs.userRole == UserRole.GUARDIAN) prefs.childId else null,
                pageNumber
            )
        }
        // A failed first page keeps the old rows instead of emptying the list.
        if (pageNumber == 1 && resource !is Resource.Error<*>) assignments.clear()
        // The list changes before the result is emitted, so observers already see the new count; a
        // result with no data adds nothing.
        assignments.addAll(resource.element<BaseWrapper<AssignmentsResponse>>()?.data?.assignment.orEmpty())
        emit(resource)
        // Ends the load with a not-loading state after the result.
        emit(Resource.Loading(false))
    }

    fun getAssignment(position: Int): Assignment? = assignments.getOrNull(position)
}
