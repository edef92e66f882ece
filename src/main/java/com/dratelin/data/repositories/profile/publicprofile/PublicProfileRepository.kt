/*
 * Contract for fetching a user's public profile by user id, returned inside a BaseWrapper.
 */
package com.dratelin.data.repositories.profile.publicprofile

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.PublicProfileWrapper

interface PublicProfileRepository {

    suspend fun getPublicProfileByUserId(userId: String): BaseWrapper<PublicProfileWrapper>
}
