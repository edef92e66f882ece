package com.dratelin.data.models.courses

/** The partner content of a course: its grade and subject. */
data class ParentLibraryFilter(
    val gradeId: String? = null,
    val subject: String? = null
)
