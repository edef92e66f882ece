package com.dratelin.data.repositories.classactivities

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.pakistanclicker.ClassActivity
import com.dratelin.data.models.pakistanclicker.Student

/**
 * The class activities kept on the device while offline, and their upload.
 */
interface ClassActivityRepository {

    /**
     * Activities of one course as held on the server.
     */
    suspend fun getClassActivities(courseId: String?): BaseWrapper<List<ClassActivity>>

    suspend fun getStudents(courseId: String?): BaseWrapper<List<Student>>

    /**
     * Reads only what is stored on the device, never the server.
     */
    fun getAllSubmissionsClassActivities(): List<ClassActivity>

    /**
     * Offline, the activities are kept on the device for a later upload; online they go to the
     * server.
     */
    suspend fun submitClassActivities(isOffline: Boolean, classActivities: List<ClassActivity>): NoContentBaseWrapper

    /**
     * Clears every activity stored on the device.
     */
    fun deleteAllClassActivities()
}
