package com.dratelin.behaviours.student

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.behaviours.R
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.user.UserRole

/**
 * Builds the navigation to a behaviour's details: the action id plus a Bundle with the keys title,
 * behaviour and role, which BehaviourDetailsFragmentArgs.fromBundle reads. The private constructor
 * leaves the companion function as the only way to get a direction.
 */
class BehavioursStudentFragmentDirections private constructor() {

    private data class BehaviorsDetailsDirection(
        val title: String?,
        val behaviour: Behaviour,
        val role: UserRole = UserRole.STUDENT
    ) : NavDirections {
        override val actionId: Int = R.id.behaviorsDetailsDirection

        /**
         * A new Bundle is built on each read. role is written even when it is the STUDENT default,
         * so the reader always finds it.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putParcelable("behaviour", this.behaviour)
                result.putSerializable("role", this.role)
                return result
            }
    }

    companion object {
        fun behaviorsDetailsDirection(
            title: String?,
            behaviour: Behaviour,
            role: UserRole = UserRole.STUDENT
        ): NavDirections = BehaviorsDetailsDirection(title, behaviour, role)
    }
}
