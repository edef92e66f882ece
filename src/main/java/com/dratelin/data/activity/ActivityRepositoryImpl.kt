/*
 * Serves ActivityRepository straight from the remote DAO, passing each call through unchanged with
 * no caching or mapping.
 */
package com.dratelin.data.activity

import com.dratelin.data.daos.activity.RemoteActivityDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.activity.Activity
import com.dratelin.data.models.courses.Course

class ActivityRepositoryImpl(private val remoteActivityDao: RemoteActivityDao) : ActivityRepository {

    override suspend fun getCourses(): BaseWrapper<List<Course>> = remoteActivityDao.getCourses()

    /**
     * courseId is passed on as it is, null included.
     */
    override suspend fun getStudentActivities(courseId: String?): BaseWrapper<List<Activity>> =
        remoteActivityDao.getStudentActivities(courseId)
}
