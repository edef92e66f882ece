/*
 * Reads the details screen's arguments back from a navigation Bundle. It uses the keys title,
 * behaviour and role, which the student list's direction writes.
 */
package com.dratelin.behaviours.behaviourdetails

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.user.UserRole

/** The record to show, the screen title and the role of the viewer. */
data class BehaviourDetailsFragmentArgs(
    val title: String?,
    val behaviour: Behaviour,
    val role: UserRole = UserRole.STUDENT
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): BehaviourDetailsFragmentArgs {
            // The class loader is set so the Parcelable Behaviour can be rebuilt from the bundle.
            bundle.classLoader = BehaviourDetailsFragmentArgs::class.java.classLoader
            // A missing behaviour throws IllegalArgumentException with this message. A missing
            // title gives null, and a missing role falls back to STUDENT.
            val behaviour = requireNotNull(bundle.getParcelable<Behaviour>("behaviour")) { "Required argument \"behaviour\" is missing" }
            return BehaviourDetailsFragmentArgs(bundle.getString("title"), behaviour,
                bundle.getSerializable("role") as UserRole? ?: UserRole.STUDENT)
        }
    }
}
