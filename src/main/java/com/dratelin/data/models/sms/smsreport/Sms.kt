package com.dratelin.data.models.sms.smsreport

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.sms.initsms.Template
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.sms.BR
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * An SMS: a row of the report, the report's search criteria, and the send form's state (school,
 * template, guardian options; these last are observed by the send form).
 */
@Parcelize
class Sms(
    @Json(name = "id") var id: String? = null,
    @Json(name = "body") var body: String? = null,
    @Json(name = "sender_name") var sender: String? = null,
    @Json(name = "recipients") var recipients: MutableList<Recipient>? = null,
    @Json(name = "date_from") var dateFrom: String? = null,
    @Json(name = "date_to") var dateTo: String? = null,
    @Json(name = "status") var status: String? = null,
    @Json(name = "status_title") var statusTitle: String? = null,
    @Json(name = "sent_at") var sentAt: String? = null
) : BaseObservable(), Parcelable {

    @IgnoredOnParcel
    @Transient
    @get:Bindable
    var school: School? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.school)
        }

    @IgnoredOnParcel
    @Transient
    @get:Bindable
    var template: Template? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.template)
        }

    /**
     * Bound to the hidden recipients field; set through updateRecipientErrorText.
     */
    @IgnoredOnParcel
    @Transient
    @get:Bindable
    var recipientErrorText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.recipientErrorText)
        }

    /**
     * Unlike the fields above, this and guardianType are not bindable, so setting them notifies
     * nothing.
     */
    @IgnoredOnParcel
    @Transient
    var copyToGuardian: String? = null

    @IgnoredOnParcel
    @Transient
    var guardianType: String? = null

    /**
     * The hidden recipients field the form validates: the chosen names, or empty with none.
     */
    fun updateRecipientErrorText() {
        // Empty string, not null, with no recipients; a recipient without fullName adds an empty
        // entry, e.g. "A, , B".
        recipientErrorText = recipients?.joinToString(", ") { it.fullName.orEmpty() }.orEmpty()
    }
}
