/*
 * Declares the child-calling calls: listing students for a guardian or a driver, calling a child,
 * then reading and changing that call's status by request id.
 */
package com.dratelin.data.repositories.callchild

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.callchildren.BaseStudent

interface CallChildRepository {

    suspend fun getGuardianChildStudents(): BaseWrapper<List<BaseStudent>>

    suspend fun getDriverStudents(): BaseWrapper<List<BaseStudent>>

    /** Calls the child out of school from the caller's position. */
    suspend fun callChild(userId: String?, latitude: Double?, longitude: Double?): BaseWrapper<BaseStudent>

    suspend fun getCallStatus(requestId: String?): BaseWrapper<BaseStudent>

    /**
     * status is a free string; nothing here limits its values.
     */
    suspend fun changeCallStatus(requestId: String?, status: String?): NoContentBaseWrapper
}
