/*
 * Reads the assignments back from the parcelable array under assignments, setting the class loader
 * first and casting each entry to Assignment. A missing key gives null; an entry of another type
 * throws ClassCastException.
 */
package com.dratelin.weeklyplan.assignmentsbottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.assignments.Assignment

/** The assignments the sheet shows. */
data class AssignmentsBottomSheetFragmentArgs(val assignments: Array<Assignment>? = null) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AssignmentsBottomSheetFragmentArgs {
            bundle.classLoader = AssignmentsBottomSheetFragmentArgs::class.java.classLoader
            return AssignmentsBottomSheetFragmentArgs(bundle.getParcelableArray("assignments")?.map { it as Assignment }?.toTypedArray())
        }
    }
}
