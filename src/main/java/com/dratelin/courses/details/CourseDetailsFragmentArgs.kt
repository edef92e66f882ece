/*
 * Holds the course details screen's navigation arguments: a title and an optional course. toBundle
 * and fromBundle use the same keys, "title" and "course", so the arguments survive a round trip
 * through a Bundle.
 */
package com.dratelin.courses.details

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.courses.Course

data class CourseDetailsFragmentArgs(
    val title: String?,
    val course: Course? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("title", title)
        putParcelable("course", course)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CourseDetailsFragmentArgs {
            // Set before reading so that the parcelled course is rebuilt with this class's loader.
            bundle.classLoader = CourseDetailsFragmentArgs::class.java.classLoader
            return CourseDetailsFragmentArgs(bundle.getString("title"), bundle.getParcelable("course"))
        }
    }
}
