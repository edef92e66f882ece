/*
 * Holds the exam array read from a fragment's arguments. fromBundle restores it from the "exams"
 * parcelable array, or leaves it null when the key is absent.
 */
package com.dratelin.weeklyplan.examsbottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.assignments.Assignment

/** The exams the sheet shows. */
data class ExamsBottomSheetFragmentArgs(val exams: Array<Assignment>? = null) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ExamsBottomSheetFragmentArgs {
            // Set so that the Assignment parcelables can be unmarshalled with this module's
            // classes.
            bundle.classLoader = ExamsBottomSheetFragmentArgs::class.java.classLoader
            return ExamsBottomSheetFragmentArgs(bundle.getParcelableArray("exams")?.map { it as Assignment }?.toTypedArray())
        }
    }
}
