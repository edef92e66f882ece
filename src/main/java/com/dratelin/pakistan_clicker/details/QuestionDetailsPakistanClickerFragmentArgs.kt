/*
 * Packs a class activity and its students into a Bundle under the keys classActivity and students,
 * and reads them back the same way. A missing key falls back to a null activity or an empty
 * student array.
 */
package com.dratelin.pakistan_clicker.details

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.pakistanclicker.ClassActivity
import com.dratelin.data.models.pakistanclicker.Student

/**
 * Arguments of a running class activity: the activity and the students of its course.
 */
data class QuestionDetailsPakistanClickerFragmentArgs(
    val classActivity: ClassActivity? = null,
    val students: Array<Student> = emptyArray()
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("classActivity", this.classActivity)
        result.putParcelableArray("students", this.students)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionDetailsPakistanClickerFragmentArgs {
            // The class loader is set so the bundle can recreate parcelables of this module's
            // classes.
            bundle.setClassLoader(QuestionDetailsPakistanClickerFragmentArgs::class.java.classLoader)
            val __classActivity: ClassActivity? = if (bundle.containsKey("classActivity")) bundle.getParcelable("classActivity") else null
            // Each element is cast to Student, so any other parcelable type stored under students
            // throws ClassCastException.
            val __students: Array<Student> = bundle.getParcelableArray("students")?.map { it as Student }?.toTypedArray() ?: emptyArray()
            return QuestionDetailsPakistanClickerFragmentArgs(__classActivity, __students)
        }
    }
}
