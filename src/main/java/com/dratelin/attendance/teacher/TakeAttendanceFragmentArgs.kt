/*
 * Carries the screen's optional course through a Bundle. toBundle stores it as a Parcelable under
 * the key course, and fromBundle reads that same key back, giving a null course when the key is
 * absent.
 */
package com.dratelin.attendance.teacher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratelin.data.models.courses.Course

/**
 * Arguments of the take-attendance screen: the course, or null when the teacher picks one.
 */
data class TakeAttendanceFragmentArgs(
    val course: Course? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("course", this.course as Parcelable?)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TakeAttendanceFragmentArgs {
            // Points the bundle at this class's loader so getParcelable can find the Course class
            // while unparcelling.
            bundle.setClassLoader(TakeAttendanceFragmentArgs::class.java.classLoader)
            val __course: Course? = if (bundle.containsKey("course")) bundle.getParcelable("course") else null
            return TakeAttendanceFragmentArgs(__course)
        }
    }
}
