/*
 * Carries the assignment between screens as a navigation argument, written to and read from a
 * Bundle under the key "assignment".
 */
package com.dratelin.assignments.solve

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.assignments.Assignment

/**
 * The assignment being solved (or whose answers are shown).
 */
data class SolveAssignmentFragmentArgs(
    val assignment: Assignment?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("assignment", this.assignment)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SolveAssignmentFragmentArgs {
            // The class loader lets the bundle unmarshal the Parcelable assignment.
            bundle.classLoader = SolveAssignmentFragmentArgs::class.java.classLoader
            // The key must be present, though its value may be null; a missing key throws
            // IllegalArgumentException.
            require(bundle.containsKey("assignment")) {
                "Required argument \"assignment\" is missing and does not have an android:defaultValue"
            }
            return SolveAssignmentFragmentArgs(bundle.getParcelable("assignment"))
        }
    }
}
