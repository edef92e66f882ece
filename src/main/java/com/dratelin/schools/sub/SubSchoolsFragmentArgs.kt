/*
 * Turns the sub-schools screen's navigation arguments to and from a Bundle and compares them by
 * content.
 */
package com.dratelin.schools.sub

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.switchschools.School

/**
 * The arguments of SubSchoolsFragment: the parent school's name and its sub-schools, read from
 * the "title" and "schools" keys the directions write.
 */
data class SubSchoolsFragmentArgs(val title: String?, val schools: Array<School>) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("title", title)
        putParcelableArray("schools", schools)
    }

    /**
     * Arrays compare by identity by default. contentEquals and contentHashCode make two args with
     * the same title and equal school arrays equal, and give them the same hash.
     */
    override fun equals(other: Any?): Boolean =
        other is SubSchoolsFragmentArgs && title == other.title && schools.contentEquals(other.schools)

    override fun hashCode(): Int = 31 * (title?.hashCode() ?: 0) + schools.contentHashCode()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubSchoolsFragmentArgs {
            // Setting the class loader lets the Bundle unparcel School objects from this app's
            // classes.
            bundle.classLoader = SubSchoolsFragmentArgs::class.java.classLoader
            // Every element is cast to School, so a parcelable of another type throws
            // ClassCastException; a missing title just becomes null.
            val schools = bundle.getParcelableArray("schools")?.map { it as School }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"schools\" is missing and does not have an android:defaultValue")
            return SubSchoolsFragmentArgs(bundle.getString("title"), schools)
        }
    }
}
