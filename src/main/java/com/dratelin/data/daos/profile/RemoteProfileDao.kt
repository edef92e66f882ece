/*
 * Declares suspend Retrofit calls for the profile. Most reads are parameterless GETs. Writes are
 * POSTs that carry either a JSON body built from a map or, for the photo, multipart parts. Each
 * write answers with NoContentBaseWrapper rather than the changed item.
 */
package com.dratelin.data.daos.profile

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.profile.CityResponse
import com.dratelin.data.models.profile.CountryResponse
import com.dratelin.data.models.profile.Education
import com.dratelin.data.models.profile.Experiences
import com.dratelin.data.models.profile.Interest
import com.dratelin.data.models.profile.Language
import com.dratelin.data.models.profile.Skill
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The signed-in user's own profile: personal details, photo, countries and cities, and the
 * education, experience, skill, language and interest lists.
 */
interface RemoteProfileDao {

    @GET("profile/countries")
    suspend fun getCountries(): BaseWrapper<CountryResponse>

    /**
     * This is a POST although it only fetches cities, because its filter travels in the JSON body.
     */
    @POST("profile/cities")
    suspend fun getCities(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<CityResponse>

    @POST("profile/edit")
    suspend fun editUserProfile(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @Multipart
    @POST("profile/picture")
    suspend fun changeUserProfilePicture(@Part parts: List<MultipartBody.Part>): NoContentBaseWrapper

    @GET("profile/educations")
    suspend fun getUserEducations(): BaseWrapper<List<Education>>

    /**
     * Education and experience each have their own add, edit and delete endpoints. Skills,
     * languages and interests share the path-templated changeUserItem.
     */
    @POST("profile/educations/add")
    suspend fun createUserEducation(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("profile/educations/edit")
    suspend fun editUserEducation(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    /**
     * Delete also takes a map body, so whatever identifies the item goes in the body rather than
     * the path.
     */
    @POST("profile/educations/delete")
    suspend fun deleteUserEducation(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @GET("profile/experiences")
    suspend fun getUserExperiences(): BaseWrapper<List<Experiences>>

    @POST("profile/experiences/add")
    suspend fun addUserExperiences(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("profile/experiences/edit")
    suspend fun editUserExperiences(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("profile/experiences/delete")
    suspend fun deleteUserExperience(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    /**
     * Skills, languages and interests are read through three separate GETs.
     */
    @GET("profile/skills")
    suspend fun getUserSkills(): BaseWrapper<List<Skill>>

    @GET("profile/languages")
    suspend fun getUserLanguages(): BaseWrapper<List<Language>>

    @GET("profile/interests")
    suspend fun getUserInterests(): BaseWrapper<List<Interest>>

    /** [kind] is "skills", "languages" or "interests"; [action] is "add", "edit" or "delete". */
    @POST("profile/{kind}/{action}")
    suspend fun changeUserItem(
        @retrofit2.http.Path("kind") kind: String,
        @retrofit2.http.Path("action") action: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NoContentBaseWrapper
}
