package com.dratelin.data.daos.switchsemester

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchsemester.Semester
import com.dratelin.data.models.switchsemester.SemesterToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The semesters of the current school, and the semester token that selects one of them.
 */
interface RemoteSwitchSemestersDao {

    @GET("semesters")
    suspend fun getSemesters(): BaseWrapper<List<Semester>>

    /**
     * The token in the reply selects the semester named in the body.
     */
    @POST("semesters/token")
    suspend fun generateSemesterToken(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<SemesterToken>
}
