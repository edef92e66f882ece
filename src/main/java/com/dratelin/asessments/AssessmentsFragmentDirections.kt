/*
 * Builds the navigation action to the assessment details screen, passing id and title as the
 * string arguments "id" and "title"; the Bundle is rebuilt on each read, and null values are
 * stored as null.
 */
package com.dratelin.asessments

import android.os.Bundle
import androidx.navigation.NavDirections

class AssessmentsFragmentDirections private constructor() {
    private data class AssessmentDetailsDirection(val id: String?, val title: String?) : NavDirections {
        override val actionId: Int = com.dratelin.navigation.R.id.assessmentDetailsDirection
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("id", id)
                putString("title", title)
            }
    }

    companion object {
        fun assessmentDetailsDirection(id: String?, title: String?): NavDirections = AssessmentDetailsDirection(id, title)
    }
}
