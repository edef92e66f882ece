/*
 * A Retrofit interface, where each suspend function is one HTTP call against the client's base
 * URL. Each reply is decoded into a BaseWrapper around the typed model. The student and teacher
 * home screens, the mailbox count and the admin widgets are plain GETs. Some of them take filters
 * as query maps. The survey is read with a GET and answered with a POST of a JSON map.
 */
package com.dratelin.data.daos.home

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.MailBoxCountResponse
import com.dratelin.data.models.home.StudentHomeResponse
import com.dratelin.data.models.home.SubmitMessageSurvey
import com.dratelin.data.models.home.SurveyResponseHome
import com.dratelin.data.models.home.TeacherHomeResponse
import com.dratelin.data.models.home.admin.DayAbsences
import com.dratelin.data.models.home.admin.SmsUsage
import com.dratelin.data.models.home.admin.Statistic
import com.dratelin.data.models.home.admin.TopScoresSchool
import com.dratelin.data.models.home.admin.TopScoresSchoolGroup
import com.dratelin.data.models.home.admin.TopSectionScore
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The home dashboards of every role, the admin dashboard widgets and the survey prompt.
 */
interface RemoteHomeDao {

    @GET("home/student")
    suspend fun getStudentHome(): BaseWrapper<StudentHomeResponse>

    /**
     * Each map entry becomes a query parameter, and an empty map sends none.
     */
    @GET("home/mailbox-count")
    suspend fun getMailboxCount(@QueryMap fields: Map<String, String>): BaseWrapper<MailBoxCountResponse>

    @GET("home/teacher")
    suspend fun getTeacherHome(): BaseWrapper<TeacherHomeResponse>

    @GET("home/admin/content-statistics")
    suspend fun getContentStatistics(): BaseWrapper<List<Statistic>>

    @GET("home/admin/week-absences")
    suspend fun getDashboardTotalAbsences(): BaseWrapper<List<DayAbsences>>

    /**
     * The admin score tables take their filters the same way, as a query map.
     */
    @GET("home/admin/top-sections")
    suspend fun getTopSectionsScores(@QueryMap fields: Map<String, String>): BaseWrapper<List<TopSectionScore>>

    @GET("home/admin/top-users/school")
    suspend fun getTopScoresSchool(@QueryMap fields: Map<String, String>): BaseWrapper<List<TopScoresSchool>>

    @GET("home/admin/top-users/school-group")
    suspend fun getTopScoresSchoolGroup(@QueryMap fields: Map<String, String>): BaseWrapper<List<TopScoresSchoolGroup>>

    /**
     * Decodes into the same model as the school-group endpoint above.
     */
    @GET("home/admin/top-users/all-schools")
    suspend fun getTopScoresAllSchools(@QueryMap fields: Map<String, String>): BaseWrapper<List<TopScoresSchoolGroup>>

    @GET("home/admin/ambassadors")
    suspend fun getAmbassadors(): BaseWrapper<List<TopScoresSchool>>

    @GET("home/admin/sms-usage")
    suspend fun getSmsUsage(): BaseWrapper<List<SmsUsage>>

    @GET("home/survey")
    suspend fun getSurvey(): BaseWrapper<SurveyResponseHome>

    @POST("home/survey")
    suspend fun submitSurvey(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<SubmitMessageSurvey>
}
