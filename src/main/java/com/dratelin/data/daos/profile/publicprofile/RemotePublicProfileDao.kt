package com.dratelin.data.daos.profile.publicprofile

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.PublicProfileWrapper
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Another user's public profile, asked for by user id in the body.
 */
interface RemotePublicProfileDao {

    /**
     * Uses POST so the user id can go in the body. The reply wraps the profile in
     * PublicProfileWrapper.
     */
    @POST("profile/public")
    suspend fun getPublicProfile(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<PublicProfileWrapper>
}
