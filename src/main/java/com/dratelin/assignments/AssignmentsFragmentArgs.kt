package com.dratelin.assignments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.courses.Course

/**
 * The assignments list's arguments: the course it is opened for (from a course's actions), and the
 * work type selected first ("Homework" or "Exam").
 */
data class AssignmentsFragmentArgs(
    val course: Course? = null,
    val isFromCourse: Boolean = false,
    val selectedFilter: String = "Homework"
) : NavArgs {
    /**
     * Keys must match those read in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("course", this.course)
        result.putBoolean("isFromCourse", this.isFromCourse)
        result.putString("selectedFilter", this.selectedFilter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssignmentsFragmentArgs {
            // The class loader must be set before reading, or the Course parcelable cannot be
            // unparceled.
            bundle.classLoader = AssignmentsFragmentArgs::class.java.classLoader
            // Missing values fall back to the constructor defaults: false and "Homework".
            return AssignmentsFragmentArgs(
                bundle.getParcelable("course"),
                bundle.getBoolean("isFromCourse", false),
                bundle.getString("selectedFilter") ?: "Homework"
            )
        }
    }
}
