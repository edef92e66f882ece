/*
 * Implements OnlineNowRepository by passing the caller's field map straight to RemoteOnlineNowDao
 * and returning its OnlineNow result unchanged, with no keys added here.
 */
package com.dratelin.data.repositories.home

import com.dratelin.data.daos.home.RemoteOnlineNowDao
import com.dratelin.data.models.socket.OnlineNow
import retrofit2.http.FieldMap

internal class OnlineNowRepositoryImpl(
    private val remoteOnlineNowDao: RemoteOnlineNowDao
) : OnlineNowRepository {

    override suspend fun getOnlineNow(@FieldMap fields: Map<String, String>): OnlineNow {
        return remoteOnlineNowDao.getOnlineNow(fields = fields)
    }
}
