/*
 * Loads a teacher's courses, a course's preparations and its content from the remote courses dao,
 * building request maps from the Course and the filter and dropping null values.
 */
package com.dratelin.data.repositories.courses

import com.dratelin.data.daos.courses.RemoteCoursesDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.courses.CourseDetailsWrapper
import com.dratelin.data.models.courses.ParentLibraryFilter
import com.dratelin.data.models.courses.PreparationFilterWrapper
import com.dratelin.data.prefs.Prefs

class CoursesRepositoryImpl(
    private val remoteCoursesDao: RemoteCoursesDao,
    private val prefs: Prefs
) : CoursesRepository {

    override suspend fun getMasterTeacherCourses(): BaseWrapper<List<Course>> =
        remoteCoursesDao.getMasterTeacherCourses()

    override suspend fun getCoTeacherCourses(): BaseWrapper<List<Course>> =
        remoteCoursesDao.getCoTeacherCourses()

    override suspend fun getPreparation(course: Course?): BaseWrapper<List<PreparationFilterWrapper>> =
        remoteCoursesDao.getPreparation(mapOf("course_id" to course?.courseId).filterValues { it != null })

    /**
     * co_teacher is "1" only when the course is marked co-taught; otherwise the key is left out.
     * Example: a course with courseId "7" and isCoTeacher false, no preparation and gradeId "3"
     * gives {course_id=7, grade_id=3}, plus subject when it is set.
     */
    override suspend fun getCourseDetails(course: Course?, preparationId: String?, filter: ParentLibraryFilter): BaseWrapper<CourseDetailsWrapper> =
        remoteCoursesDao.getCourseDetails(
            mapOf(
                "course_id" to course?.courseId, "co_teacher" to if (course?.isCoTeacher == true) "1" else null,
                "preparation_id" to preparationId, "grade_id" to filter.gradeId, "subject" to filter.subject
            ).filterValues { it != null }
        )
}
