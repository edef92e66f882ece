/*
 * Serves public profiles by forwarding the user id to RemotePublicProfileDao.
 */
package com.dratelin.data.repositories.profile.publicprofile

import com.dratelin.data.daos.profile.publicprofile.RemotePublicProfileDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.PublicProfileWrapper

class PublicProfileRepositoryImpl(
        private val remotePublicProfileDao: RemotePublicProfileDao
) : PublicProfileRepository {

    override suspend fun getPublicProfileByUserId(
            userId: String
    ): BaseWrapper<PublicProfileWrapper> {
        // The id is sent as a one-entry map under the key id, and the DAO's reply is returned as
        // is.
        val body = mapOf("id" to userId)
        return remotePublicProfileDao.getPublicProfile(body)
    }
}
