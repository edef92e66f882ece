package com.dratelin.core

/**
 * An activity that can be started from any module by its [action], without a compile time
 * reference to its class; [className] names the class behind the action.
 */
interface AddressableActivity {
    /**
     * The intent action used to start the activity.
     */
    val action: String
    /**
     * Fully qualified name of the activity behind action.
     */
    val className: String
}
