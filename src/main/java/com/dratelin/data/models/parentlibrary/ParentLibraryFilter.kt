package com.dratelin.data.models.parentlibrary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The partner library search: text, the quick filter value, and the grade, subject and chapter picked. */
@Parcelize
data class ParentLibraryFilter(
    var searchKeyword: String? = null,
    var filterBy: String? = null,
    var grade: Grade? = null,
    var subject: Subject? = null,
    var chapter: Chapter? = null
) : Parcelable
