package com.dratelin.data.models.assignments

/**
 * Whom an assignment is published to; the ordinal is the index in the form's publish-to list.
 */
enum class PublishToEnum {
    /**
     * The order matters: the ordinal is the index in the form list, so reordering changes the
     * target that gets picked.
     */
    SECTIONS,
    STUDENTS
}
