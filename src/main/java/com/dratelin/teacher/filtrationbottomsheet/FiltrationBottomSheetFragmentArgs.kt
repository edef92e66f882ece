/*
 * Carries the filtration sheet's inputs through a Bundle: toBundle writes each property under a
 * fixed key and fromBundle reads the same keys back, filling defaults for any that are missing.
 */
package com.dratelin.teacher.filtrationbottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.courses.Course

/**
 * The filtration sheet's arguments, under the keys AssignmentsFragmentDirections writes.
 */
data class FiltrationBottomSheetFragmentArgs(
    val courseType: String,
    val workType: String?,
    val key: String,
    val selectedCourses: Array<Course>? = null,
    val isFromCourse: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("course_type", this.courseType)
        result.putString("work_type", this.workType)
        result.putString("key", this.key)
        result.putParcelableArray("selectedCourses", this.selectedCourses)
        result.putBoolean("isFromCourse", this.isFromCourse)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FiltrationBottomSheetFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the Course parcelables in
            // selectedCourses.
            bundle.classLoader = FiltrationBottomSheetFragmentArgs::class.java.classLoader
            // Missing entries become course type "1", a null work type, an empty key, null courses
            // and false; a parcelable that is not a Course fails the cast.
            return FiltrationBottomSheetFragmentArgs(
                bundle.getString("course_type") ?: "1",
                bundle.getString("work_type"),
                bundle.getString("key").orEmpty(),
                bundle.getParcelableArray("selectedCourses")?.map { it as Course }?.toTypedArray(),
                bundle.getBoolean("isFromCourse", false)
            )
        }
    }
}
