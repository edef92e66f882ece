/*
 * Moves the picked course to and from a Bundle under the key "course".
 */
package com.dratelin.pakistan_clicker.activities

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratelin.data.models.courses.Course

/**
 * Arguments of the class activities screen: the course picked on the clicker's course list.
 */
data class ActivitiesPakistanClickerFragmentArgs(
    val course: Course? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The course is cast to Parcelable, so a Course that is not Parcelable throws here; a null
        // course is stored as null.
        result.putParcelable("course", this.course as Parcelable?)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivitiesPakistanClickerFragmentArgs {
            // The class loader lets the parcelled Course be rebuilt, and a missing key gives a
            // null course.
            bundle.setClassLoader(ActivitiesPakistanClickerFragmentArgs::class.java.classLoader)
            val __course: Course? = if (bundle.containsKey("course")) bundle.getParcelable("course") else null
            return ActivitiesPakistanClickerFragmentArgs(__course)
        }
    }
}
