package com.dratelin.data.repositories.switchschools

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.models.switchschools.SchoolToken

/**
 * The schools the user may work in, and the school token that selects one of them.
 */
interface SwitchSchoolsRepository {

    /**
     * Schools offered for switching. Choosing one goes through generateSchoolToken, which also
     * clears the chosen semester.
     */
    suspend fun getSwitchSchoolsList(): BaseWrapper<List<School>>

    /**
     * Selects the school; on success its token, id and name are stored in prefs.
     */
    suspend fun generateSchoolToken(school: School): BaseWrapper<SchoolToken>

    /**
     * Asks a new token for the selected school when the server reports the stored one expired.
     */
    suspend fun refreshSchoolToken(): BaseWrapper<SchoolToken>
}
