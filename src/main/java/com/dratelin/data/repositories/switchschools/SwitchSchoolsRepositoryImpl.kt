/*
 * Lists the selectable schools and obtains school tokens, keeping the token and the selection in
 * prefs. generateSchoolToken stores the token along with the school's id and name, and clears the
 * semester selection. refreshSchoolToken reuses the stored selectedSchoolId, so it depends on the
 * id that a successful generateSchoolToken stored.
 */
package com.dratelin.data.repositories.switchschools

import com.dratelin.data.daos.switchschools.RemoteSwitchSchoolsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.models.switchschools.SchoolToken
import com.dratelin.data.prefs.Prefs

class SwitchSchoolsRepositoryImpl(
    private val remoteSwitchSchoolsDao: RemoteSwitchSchoolsDao,
    private val prefs: Prefs
) : SwitchSchoolsRepository {

    override suspend fun getSwitchSchoolsList(): BaseWrapper<List<School>> {
        return remoteSwitchSchoolsDao.getSwitchSchoolsList()
    }

    override suspend fun generateSchoolToken(school: School): BaseWrapper<SchoolToken> {
        val wrapper = remoteSwitchSchoolsDao.generateSchoolToken(mapOf("school_id" to school.id))
        // Prefs change only when success is exactly true; a failed or null result leaves the
        // previous school's token, id, name and semester in place.
        if (wrapper.success == true) {
            prefs.schoolToken = wrapper.data?.schoolToken
            prefs.selectedSchoolId = school.id
            prefs.switchSchoolName = school.schoolName
            // A semester chosen in the previous school means nothing in the new one.
            prefs.selectedSemesterId = null
            prefs.semesterToken = null
        }
        return wrapper
    }

    override suspend fun refreshSchoolToken(): BaseWrapper<SchoolToken> {
        // The id comes from prefs, not from an argument, so this refreshes whichever school was
        // last selected.
        val wrapper = remoteSwitchSchoolsDao.refreshSchoolToken(mapOf("school_id" to prefs.selectedSchoolId))
        if (wrapper.success == true) {
            // Only the token is replaced; the id, name and semester stay as they are. On success,
            // a null token in the data is still written over the old one.
            prefs.schoolToken = wrapper.data?.schoolToken
        }
        return wrapper
    }
}
