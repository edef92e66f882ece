/*
 * The companion factory is the only way to build the action; it wraps four strings in a
 * NavDirections whose Bundle the sheet reads back through
 * AttendanceAttachmentBottomSheetFragmentArgs.fromBundle.
 */
package com.dratelin.attendance.advisor

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.attendance.R

/**
 * The action out of the advisor's attendance: the "left with permission" sheet of one student.
 */
class EditAttendanceFragmentDirections private constructor() {

    private data class EditAttendanceAttachmentDirection(
        val date: String,
        val studentName: String?,
        val studentId: String,
        val sectionId: String
    ) : NavDirections {
        /**
         * Navigation looks up this action id in the navigation graph to find the destination.
         */
        override val actionId: Int = R.id.editAttendanceAttachmentDirection

        /**
         * Key names must match the ones fromBundle reads; studentName is the only one that may be
         * null, and fromBundle throws if date, studentId or sectionId is absent.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("date", this.date)
                result.putString("studentName", this.studentName)
                result.putString("studentId", this.studentId)
                result.putString("sectionId", this.sectionId)
                return result
            }
    }

    companion object {
        fun editAttendanceAttachmentDirection(
            date: String,
            studentName: String?,
            studentId: String,
            sectionId: String
        ): NavDirections = EditAttendanceAttachmentDirection(date, studentName, studentId, sectionId)
    }
}
