package com.dratelin.data.repositories.switchsemester

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchsemester.Semester
import com.dratelin.data.models.switchsemester.SemesterToken

/**
 * The semesters of the current school, and the semester token that selects one of them.
 */
interface SwitchSemesterRepository {

    /**
     * The semesters of the selected school. Switching school clears the chosen one.
     */
    suspend fun getSemesters(): BaseWrapper<List<Semester>>

    /**
     * Selects the semester; on success its token and id are stored in prefs.
     */
    suspend fun generateSemesterToken(semesterId: String): BaseWrapper<SemesterToken>
}
