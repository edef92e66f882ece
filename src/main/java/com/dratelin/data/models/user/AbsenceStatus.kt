package com.dratelin.data.models.user

/**
 * A student's attendance state in a lecture; JSON and the User table hold the constant name.
 */
enum class AbsenceStatus {
    /**
     * Held by constant name, so renaming a constant breaks stored and received values.
     */
    PRESENT, ABSENT, LATE, EXCUSED, LEFT_WITH_PERMISSION
}
