package com.dratelin.data.repositories.classactivities

import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.pakistanclicker.ClassActivity

/**
 * The class activities kept on the device while offline, and their upload.
 */
interface ClassActivityRepository {

    fun getAllSubmissionsClassActivities(): List<ClassActivity>

    /**
     * Offline, the activities are kept on the device for a later upload; online they go to the
     * server.
     */
    suspend fun submitClassActivities(isOffline: Boolean, classActivities: List<ClassActivity>): NoContentBaseWrapper

    fun deleteAllClassActivities()
}
