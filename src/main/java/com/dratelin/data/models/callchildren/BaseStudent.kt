package com.dratelin.data.models.callchildren

import android.content.Context
import android.os.Parcelable
import com.dratelin.data.R
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A child who can be called out of school, with the state of the last call: callStatus is
 * "1" calling (waiting at the gate), "2" dismissed (sent out, to be confirmed as arrived), "3" arrived,
 * "4" cancelled; null when the child was never called. isLoading / isCancelling are the row's own
 * flags while a call or a cancel is on its way.
 */
@Parcelize
data class BaseStudent(
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "student_name") val studentName: String? = null,
    @Json(name = "profile_image") val profileImage: String? = null,
    @Json(name = "request_id") val requestId: String? = null,
    @Json(name = "call_status") val callStatus: String? = null,
    var isLoading: Boolean? = false,
    var isCancelling: Boolean? = false
) : Parcelable {

    /**
     * A dismissed child still counts as calling, so the button keeps its calling text until
     * arrival or cancel.
     */
    val isCalling: Boolean get() = callStatus == CALLING || callStatus == DISMISSED

    val isDismissed: Boolean get() = callStatus == DISMISSED

    /**
     * Null or an unknown code shows the no-call message.
     */
    fun getStatusMessage(context: Context): String = context.getString(
        when (callStatus) {
            CALLING -> R.string.call_status_calling
            DISMISSED -> R.string.call_status_dismissed
            ARRIVED -> R.string.call_status_arrived
            CANCELLED -> R.string.call_status_cancelled
            else -> R.string.call_status_none
        }
    )

    fun getStatusButtonMessage(context: Context): String =
        context.getString(if (isCalling) R.string.calling else R.string.call_student)

    /**
     * The call_status codes as the server sends them; isCalling, isDismissed and the status
     * message compare against these.
     */
    companion object {
        const val CALLING = "1"
        const val DISMISSED = "2"
        const val ARRIVED = "3"
        const val CANCELLED = "4"
    }
}
