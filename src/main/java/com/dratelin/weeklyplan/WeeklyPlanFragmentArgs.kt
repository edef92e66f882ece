/*
 * Carries the weekly plan screen's course and co-teacher value through a Bundle under the keys
 * course and coTeacher. toBundle and fromBundle use the same keys, so renaming one on only one
 * side makes fromBundle return null for that value.
 */
package com.dratelin.weeklyplan

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.courses.Course

/** The course whose plan is shown, and "1" when the user co-teaches it. */
data class WeeklyPlanFragmentArgs(
    val course: Course? = null,
    val coTeacher: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("course", course)
        putString("coTeacher", coTeacher)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): WeeklyPlanFragmentArgs {
            bundle.classLoader = WeeklyPlanFragmentArgs::class.java.classLoader
            return WeeklyPlanFragmentArgs(bundle.getParcelable("course"), bundle.getString("coTeacher"))
        }
    }
}
