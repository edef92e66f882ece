/*
 * Maps server share-with codes to entries and builds the picker list, one item per entry in
 * declaration order.
 */
package com.dratelin.data.models.vcr.sharewith

import android.content.Context
import com.dratelin.data.R

/**
 * Who may see a VCR; id is the value the server stores.
 */
enum class ShareWithStatusTypes(val id: Int, val titleRes: Int) {
    STUDENTS(1, R.string.share_with_students),
    STUDENTS_AND_PARENTS(2, R.string.share_with_students_and_parents),
    SCHOOL(3, R.string.share_with_school);

    companion object {
        /**
         * Matches as text, so "01" or " 1" gives null.
         */
        fun from(id: String?): ShareWithStatusTypes? = values().firstOrNull { it.id.toString() == id }

        /**
         * A null context gives null titles.
         */
        fun getList(context: Context?): List<ShareWithStatus> =
            values().map { ShareWithStatus(it.id.toString(), context?.getString(it.titleRes), it) }
    }
}
