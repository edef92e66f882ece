/*
 * Supplies the user's card by forwarding getUserCard to the remote card DAO and returning its
 * wrapped response as is.
 */
package com.dratelin.data.repositories.mycard

import com.dratelin.data.daos.mycard.RemoteMyCardDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mycard.MyCardResponse

class MyCardRepositoryImpl(private val remoteMyCardDao: RemoteMyCardDao) : MyCradRepository {
    override suspend fun getUserCard(): BaseWrapper<MyCardResponse> {
        return remoteMyCardDao.getUserCard()
    }
}
