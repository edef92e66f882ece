package com.dratelin.behaviours.teacher

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.courses.Course

/**
 * The course whose behaviour records are listed; none (the drawer item) lists all of them.
 */
data class BehavioursTeacherFragmentArgs(
    val course: Course? = null
) : NavArgs {

    /**
     * Puts the key even when course is null.
     */
    fun toBundle(): Bundle = Bundle().apply { putParcelable("course", course) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BehavioursTeacherFragmentArgs {
            bundle.classLoader = BehavioursTeacherFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return BehavioursTeacherFragmentArgs(if (bundle.containsKey("course")) bundle.getParcelable<Course>("course") else null)
        }
    }
}
