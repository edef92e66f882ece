package com.dratelin.classvisits

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The action out of the class visits list: booking a new visit.
 */
class ClassVisitsFragmentDirections private constructor() {
    companion object {
        /**
         * A plain action that carries no arguments.
         */
        fun addClassVisitDirection(): NavDirections = ActionOnlyNavDirections(R.id.addClassVisitDirection)
    }
}
