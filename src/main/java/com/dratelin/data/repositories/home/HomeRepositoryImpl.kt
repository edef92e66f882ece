/*
 * Implements HomeRepository as a thin layer over RemoteHomeDao. Calls without arguments delegate
 * directly, and calls with an argument first build a single-entry field map keyed by the parameter
 * name the DAO expects. Results are not cached or changed, and the class is internal, so other
 * modules reach it only through HomeRepository.
 */
package com.dratelin.data.repositories.home

import com.dratelin.data.daos.home.RemoteHomeDao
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

internal class HomeRepositoryImpl(
    private val remoteHomeDao: RemoteHomeDao
) : HomeRepository {

    override suspend fun getStudentHome(): BaseWrapper<StudentHomeResponse> {
        // Student and teacher home data come from separate DAO calls that take no parameters.
        return remoteHomeDao.getStudentHome()
    }

    override suspend fun getMailboxCount(guardianUserId: String): BaseWrapper<MailBoxCountResponse> {
        // The guardian id is sent under "guardian_user_id".
        return remoteHomeDao.getMailboxCount(mapOf("guardian_user_id" to guardianUserId))
    }

    override suspend fun getTeacherHome(): BaseWrapper<TeacherHomeResponse> {
        return remoteHomeDao.getTeacherHome()
    }

    override suspend fun getContentStatistics(): BaseWrapper<List<Statistic>> {
        return remoteHomeDao.getContentStatistics()
    }

    override suspend fun getDashboardTotalAbsences(): BaseWrapper<List<DayAbsences>> {
        return remoteHomeDao.getDashboardTotalAbsences()
    }

    override suspend fun getTopSectionsScores(schoolId: String): BaseWrapper<List<TopSectionScore>> {
        // The school id is sent under "school_id"; for example, an id "12" becomes {"school_id":
        // "12"}.
        val fields = mapOf(
            "school_id" to schoolId
        )
        return remoteHomeDao.getTopSectionsScores(fields)
    }

    override suspend fun getTopScoresSchool(roleId: String): BaseWrapper<List<TopScoresSchool>> {
        // All three school-ranking calls build the same {"role_id": roleId} map and differ only in
        // the DAO method they call, so a change to the key must be made in each one.
        val fields = mapOf(
            "role_id" to roleId
        )
        return remoteHomeDao.getTopScoresSchool(fields)
    }

    override suspend fun getTopScoresSchoolGroup(roleId: String): BaseWrapper<List<TopScoresSchoolGroup>> {
        val fields = mapOf(
            "role_id" to roleId
        )
        return remoteHomeDao.getTopScoresSchoolGroup(fields)
    }

    override suspend fun getTopScoresAllSchools(roleId: String): BaseWrapper<List<TopScoresSchoolGroup>> {
        val fields = mapOf(
            "role_id" to roleId
        )
        return remoteHomeDao.getTopScoresAllSchools(fields)
    }

    override suspend fun getAmbassadors(): BaseWrapper<List<TopScoresSchool>> {
        // Returns the TopScoresSchool list as received, with no sorting or trimming here.
        return remoteHomeDao.getAmbassadors()
    }

    override suspend fun getSmsUsage(): BaseWrapper<List<SmsUsage>> {
        return remoteHomeDao.getSmsUsage()
    }

    override suspend fun getSurvey(): BaseWrapper<SurveyResponseHome> {
        return remoteHomeDao.getSurvey()
    }

    override suspend fun submitSurvey(surveyStatus: Int): BaseWrapper<SubmitMessageSurvey> {
        // Unlike the other maps here, this one is mutable and holds an Int value; for example,
        // status 1 becomes {"survey_status": 1}.
        return remoteHomeDao.submitSurvey(mutableMapOf("survey_status" to surveyStatus))
    }
}
