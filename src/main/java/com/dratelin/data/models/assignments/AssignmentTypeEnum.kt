package com.dratelin.data.models.assignments

/**
 * The kinds of assignment a teacher creates; the ordinal is the index in the form's type list.
 */
enum class AssignmentTypeEnum {
    /**
     * The order matters: the ordinal is the index in the form list, so reordering changes the type
     * that gets picked.
     */
    HOMEWORK,
    EXAM
}
