/*
 * Holds the sheet's inputs and sends them as one multipart request through
 * AttendanceRepository.setLeaveWithPermission. The screen sets the reason, attachment, SMS flag
 * and time, then observes changeStatusForStudent. That method builds the form parts from these
 * fields and the navigation arguments and emits one Resource.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.user.AbsenceStatus
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attendance.AttendanceRepository
import com.jaiselrahman.filepicker.model.MediaFile
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Marks one student "left with permission" on the screen's date: the leaving time, the reason,
 * whether the guardian gets an SMS, and an optional attachment.
 */
class AttendanceAttachmentViewModel(
    private val arguments: AttendanceAttachmentBottomSheetFragmentArgs,
    private val attendanceRepository: AttendanceRepository
) : BaseViewModel() {

    val date: String get() = arguments.date
    val studentName: String? get() = arguments.studentName
    val studentId: String get() = arguments.studentId

    var reason: String? = null
    var attachment: MediaFile? = null
    private var smsNotification = false
    /**
     * Null until setDate runs; without it the time part is the date followed by a space.
     */
    private var time: String? = null

    fun setSMSNotification(enabled: Boolean) {
        smsNotification = enabled
    }

    /** Keeps the leaving time as "HH:mm" of the screen's date. */
    fun setDate(hourOfDay: Int, minute: Int) {
        // Locale.ENGLISH keeps ASCII digits whatever the device locale; setDate(9, 5) gives
        // "09:05", which is sent with date D as "D 09:05".
        time = String.format(java.util.Locale.ENGLISH, "%02d:%02d", hourOfDay, minute)
    }

    /**
     * Each call returns a new LiveData whose block runs on Dispatchers.IO once it is observed and
     * emits a single Resource.
     */
    fun changeStatusForStudent(): LiveData<Resource> = liveData(Dispatchers.IO) {
        val parts = mutableListOf(
            MultipartBody.Part.createFormData("student_id", studentId),
            MultipartBody.Part.createFormData("section_id", arguments.sectionId),
            MultipartBody.Part.createFormData("date", date),
            MultipartBody.Part.createFormData("time", "$date ${time.orEmpty()}"),
            MultipartBody.Part.createFormData("reason", reason.orEmpty()),
            MultipartBody.Part.createFormData("sms_notification", if (smsNotification) "1" else "0"),
            MultipartBody.Part.createFormData("status", AbsenceStatus.LEFT_WITH_PERMISSION.name)
        )
        attachment?.path?.let { path ->
            val file = File(path)
            // Added only when the MediaFile has a path. The part name falls back to the file's own
            // name, and a missing or unparsable MIME type gives a body with no content type.
            parts += MultipartBody.Part.createFormData("attachment", attachment?.name ?: file.name, file.asRequestBody(attachment?.mimeType?.toMediaTypeOrNull()))
        }
        val resource = try {
            val response = attendanceRepository.setLeaveWithPermission(parts)
            // success must be exactly true; false or null becomes a business error carrying the
            // message, code and response, and any exception becomes an error from
            // getRequestException.
            if (response.success == true) Resource.Success(response)
            else Resource.Error(NetworkException.Business(response.message, response.code), response)
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        emit(resource)
    }
}
