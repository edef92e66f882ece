package com.dratelin.data.repositories.courses

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.courses.CourseDetailsWrapper
import com.dratelin.data.models.courses.ParentLibraryFilter
import com.dratelin.data.models.courses.PreparationFilterWrapper

/**
 * A teacher's courses come in two lists, own and co-taught; isCoTeacher marks a co-taught one when
 * its details are requested.
 */
interface CoursesRepository {

    /** The courses the teacher teaches. */
    suspend fun getMasterTeacherCourses(): BaseWrapper<List<Course>>

    /** The courses the teacher co-teaches. */
    suspend fun getCoTeacherCourses(): BaseWrapper<List<Course>>

    /** The lesson preparations of a course. */
    suspend fun getPreparation(course: Course?): BaseWrapper<List<PreparationFilterWrapper>>

    /** A course's content, of one preparation when given; the filter picks its partner content. */
    suspend fun getCourseDetails(course: Course?, preparationId: String?, filter: ParentLibraryFilter): BaseWrapper<CourseDetailsWrapper>
}
