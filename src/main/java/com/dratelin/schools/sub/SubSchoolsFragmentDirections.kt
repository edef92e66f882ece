package com.dratelin.schools.sub

import androidx.navigation.NavDirections
import com.dratelin.data.models.switchschools.School
import com.dratelin.schools.SchoolsFragmentDirections

/**
 * A sub-school with its own sub-schools opens another SubSchoolsFragment through the same action
 * as the schools screen.
 */
class SubSchoolsFragmentDirections private constructor() {
    companion object {
        /**
         * The arguments go out under the same keys SubSchoolsFragmentArgs reads, so nested levels
         * reuse one destination.
         */
        fun actionSubSchoolsFragment(title: String?, schools: Array<School>): NavDirections =
            SchoolsFragmentDirections.actionSubSchoolsFragment(title, schools)
    }
}
