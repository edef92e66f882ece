/*
 * The data source for the activity screen: the student's courses, and the student's activities for
 * a course id that may be null.
 */
package com.dratelin.data.activity

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.activity.Activity
import com.dratelin.data.models.courses.Course

interface ActivityRepository {

    suspend fun getCourses(): BaseWrapper<List<Course>>

    suspend fun getStudentActivities(courseId: String?): BaseWrapper<List<Activity>>
}
