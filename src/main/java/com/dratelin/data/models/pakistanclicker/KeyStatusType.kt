package com.dratelin.data.models.pakistanclicker

/**
 * The state of a student's keypad answer.
 */
enum class KeyStatusType {
    /**
     * This is the sole value, so a non-null keyStatus is always None.
     */
    None
}
