/*
 * Lists the current school's semesters and selects one by requesting its token, storing the token
 * and the id in prefs on success.
 */
package com.dratelin.data.repositories.switchsemester

import com.dratelin.data.daos.switchsemester.RemoteSwitchSemestersDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchsemester.Semester
import com.dratelin.data.models.switchsemester.SemesterToken
import com.dratelin.data.prefs.Prefs

class SwitchSemesterRepositoryImpl(
    private val remoteSwitchSemestersDao: RemoteSwitchSemestersDao,
    private val prefs: Prefs
) : SwitchSemesterRepository {

    override suspend fun getSemesters(): BaseWrapper<List<Semester>> {
        return remoteSwitchSemestersDao.getSemesters()
    }

    override suspend fun generateSemesterToken(semesterId: String): BaseWrapper<SemesterToken> {
        val wrapper = remoteSwitchSemestersDao.generateSemesterToken(mapOf("semester_id" to semesterId))
        if (wrapper.success == true) {
            prefs.semesterToken = wrapper.data?.semesterToken
            prefs.selectedSemesterId = semesterId
            // The same id is written to both selectedSemesterId and semesterId, so the two stay
            // equal after each successful switch.
            prefs.semesterId = semesterId
            // For example, choosing "4" while currentSemesterId is "4" gives true. Because
            // semesterId is non-null, a null currentSemesterId always gives false.
            prefs.isCurrentSemester = semesterId == prefs.currentSemesterId
        }
        return wrapper
    }
}
