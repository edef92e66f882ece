/*
 * Turns the sheet's navigation Bundle into typed fields and back; toBundle and
 * EditAttendanceFragmentDirections write the same four keys.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the "left with permission" sheet: the attendance date, the student and the section.
 */
data class AttendanceAttachmentBottomSheetFragmentArgs(
    val date: String,
    val studentName: String?,
    val studentId: String,
    val sectionId: String
) : NavArgs {
    /**
     * A null studentName is stored as null, and fromBundle reads it back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("date", this.date)
        result.putString("studentName", this.studentName)
        result.putString("studentId", this.studentId)
        result.putString("sectionId", this.sectionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttendanceAttachmentBottomSheetFragmentArgs {
            bundle.setClassLoader(AttendanceAttachmentBottomSheetFragmentArgs::class.java.classLoader)
            // date, studentId and sectionId must be present and non-null, or this throws
            // IllegalArgumentException; studentName is read unchecked, so a missing key gives
            // null.
            val __date = bundle.getString("date")
                ?: throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
            val __studentId = bundle.getString("studentId")
                ?: throw IllegalArgumentException("Argument \"studentId\" is marked as non-null but was passed a null value.")
            val __sectionId = bundle.getString("sectionId")
                ?: throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.")
            // Arguments follow the constructor order: date, studentName, studentId, sectionId.
            return AttendanceAttachmentBottomSheetFragmentArgs(__date, bundle.getString("studentName"), __studentId, __sectionId)
        }
    }
}
