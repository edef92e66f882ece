/*
 * Moves the optional students array between a Bundle or a SavedStateHandle and this data class.
 * The key must be present, but its value may be null; the readers throw IllegalArgumentException
 * only when the key is absent. Because students is an array, the data class compares it by
 * reference, so two values built from separate arrays with the same students are not equal.
 */
package com.dratelin.mailbox.details.studentsbottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.mailbox.Student

/**
 * Arguments of the students bottom sheet: the students a message is about.
 */
data class StudentsBottomSheetFragmentArgs(
    val students: Array<Student>?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stored as a Parcelable array, which requires Student to be Parcelable.
        result.putParcelableArray("students", this.students)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("students", this.students)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudentsBottomSheetFragmentArgs {
            bundle.setClassLoader(StudentsBottomSheetFragmentArgs::class.java.classLoader)
            val __students: Array<Student>?
            if (bundle.containsKey("students")) {
                @Suppress("DEPRECATION")
                __students = bundle.getParcelableArray("students")?.map { it as Student }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"students\" is missing and does not have an android:defaultValue")
            }
            return StudentsBottomSheetFragmentArgs(__students)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StudentsBottomSheetFragmentArgs {
            val __students: Array<Student>?
            if (savedStateHandle.contains("students")) {
                // Read as an Array of Parcelable and cast element by element, the same as the
                // Bundle path, so both sources give the same result.
                __students = savedStateHandle.get<Array<Parcelable>>("students")?.map { it as Student }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"students\" is missing and does not have an android:defaultValue")
            }
            return StudentsBottomSheetFragmentArgs(__students)
        }
    }
}
