package com.dratelin.data.daos.switchschools

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.models.switchschools.SchoolToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The schools the user may work in, and the school token that selects one of them.
 */
interface RemoteSwitchSchoolsDao {

    @GET("schools")
    suspend fun getSwitchSchoolsList(): BaseWrapper<List<School>>

    /**
     * The token in the reply selects the school named in the body.
     */
    @POST("schools/token")
    suspend fun generateSchoolToken(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<SchoolToken>

    /**
     * A refresh returns the same SchoolToken type as generateSchoolToken, so both replies can be
     * handled alike.
     */
    @POST("schools/refresh-token")
    suspend fun refreshSchoolToken(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<SchoolToken>
}
