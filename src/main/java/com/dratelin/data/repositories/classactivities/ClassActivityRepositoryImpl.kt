/*
 * Keeps class activities on the device while offline and sends them to the server when online;
 * course activities and students are always read from the remote dao. The local store is filled by
 * offline submits, read back by getAllSubmissionsClassActivities and emptied by
 * deleteAllClassActivities. The remote submit sends the whole list in one request under
 * "class_activities".
 */
package com.dratelin.data.repositories.classactivities

import com.dratelin.data.daos.classactivities.LocalClassActivityDao
import com.dratelin.data.daos.classactivities.RemoteClassActivityDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.pakistanclicker.ClassActivity
import com.dratelin.data.models.pakistanclicker.Student

internal class ClassActivityRepositoryImpl(
    private val remoteClassActivityDao: RemoteClassActivityDao,
    private val localClassActivityDao: LocalClassActivityDao
) : ClassActivityRepository {

    override suspend fun getClassActivities(courseId: String?): BaseWrapper<List<ClassActivity>> =
        remoteClassActivityDao.getClassActivities(courseId)

    override suspend fun getStudents(courseId: String?): BaseWrapper<List<Student>> =
        remoteClassActivityDao.getStudents(courseId)

    override fun getAllSubmissionsClassActivities(): List<ClassActivity> {
        return localClassActivityDao.getAllSubmissionsClassActivities()
    }

    override suspend fun submitClassActivities(
        isOffline: Boolean,
        classActivities: List<ClassActivity>
    ): NoContentBaseWrapper {
        if (isOffline) {
            // Each activity is inserted on its own; if one insert throws, the earlier ones stay
            // stored.
            classActivities.forEach { localClassActivityDao.insertClassActivity(it) }
            // Success is reported without any server call.
            return NoContentBaseWrapper(success = true)
        }
        return remoteClassActivityDao.submitClassActivities(mapOf("class_activities" to classActivities))
    }

    override fun deleteAllClassActivities() {
        localClassActivityDao.deleteAllClassActivities()
    }
}
