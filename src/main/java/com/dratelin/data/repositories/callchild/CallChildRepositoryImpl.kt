/*
 * Implements child calling by passing list and status reads straight to the remote dao and
 * wrapping the write calls' arguments into maps with fixed keys.
 */
package com.dratelin.data.repositories.callchild

import com.dratelin.data.daos.callchild.RemoteCallChildDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.callchildren.BaseStudent

class CallChildRepositoryImpl(private val remoteCallChildDao: RemoteCallChildDao) : CallChildRepository {

    override suspend fun getGuardianChildStudents(): BaseWrapper<List<BaseStudent>> = remoteCallChildDao.getGuardianChildStudents()

    override suspend fun getDriverStudents(): BaseWrapper<List<BaseStudent>> = remoteCallChildDao.getDriverStudents()

    /**
     * All three keys are always in the map, even when a value is null; no check of the position is
     * done here.
     */
    override suspend fun callChild(userId: String?, latitude: Double?, longitude: Double?): BaseWrapper<BaseStudent> =
        remoteCallChildDao.callChild(mapOf("user_id" to userId, "latitude" to latitude, "longitude" to longitude))

    override suspend fun getCallStatus(requestId: String?): BaseWrapper<BaseStudent> = remoteCallChildDao.getCallStatus(requestId)

    /**
     * Both keys stay in the map even when null, so the dao always gets request_id and status.
     */
    override suspend fun changeCallStatus(requestId: String?, status: String?): NoContentBaseWrapper =
        remoteCallChildDao.changeCallStatus(mapOf("request_id" to requestId, "status" to status))
}
