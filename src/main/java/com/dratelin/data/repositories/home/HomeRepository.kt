/*
 * Declares the suspend calls behind the home and dashboard data: student and teacher home data, a
 * guardian's mailbox count, admin figures such as content statistics, absences, top scores,
 * ambassadors and SMS usage, and the home survey read and submit pair. Each call returns its
 * result inside BaseWrapper.
 */
package com.dratelin.data.repositories.home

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

interface HomeRepository {

    suspend fun getStudentHome(): BaseWrapper<StudentHomeResponse>

    /**
     * The mailbox count for the given guardian.
     */
    suspend fun getMailboxCount(guardianUserId : String) : BaseWrapper<MailBoxCountResponse>

    suspend fun getTeacherHome(): BaseWrapper<TeacherHomeResponse>

    suspend fun getContentStatistics(): BaseWrapper<List<Statistic>>

    suspend fun getDashboardTotalAbsences(): BaseWrapper<List<DayAbsences>>

    /**
     * Section scores are filtered by school id, while the three school-ranking calls below take a
     * role id instead.
     */
    suspend fun getTopSectionsScores(schoolId: String): BaseWrapper<List<TopSectionScore>>

    suspend fun getTopScoresSchool(roleId: String): BaseWrapper<List<TopScoresSchool>>

    suspend fun getTopScoresSchoolGroup(roleId: String): BaseWrapper<List<TopScoresSchoolGroup>>

    suspend fun getTopScoresAllSchools(roleId: String): BaseWrapper<List<TopScoresSchoolGroup>>

    /**
     * Ambassadors reuse the TopScoresSchool model, so they have the same shape as the school
     * ranking.
     */
    suspend fun getAmbassadors(): BaseWrapper<List<TopScoresSchool>>

    suspend fun getSmsUsage(): BaseWrapper<List<SmsUsage>>

    suspend fun getSurvey(): BaseWrapper<SurveyResponseHome>
    /**
     * The interface puts no range on surveyStatus, and the value is passed on as given.
     */
    suspend fun submitSurvey(surveyStatus: Int): BaseWrapper<SubmitMessageSurvey>

}
