package com.dratelin.data.models.reportcards

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.reportcards.BR
import com.squareup.moshi.Json

/**
 * A report card of the list. progress and state (idle, 2 indeterminate, 3 determinate, 4 finished)
 * follow its download and are observed by the row.
 */
class ReportCard(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "type") val type: ReportCardType? = ReportCardType.UNKNOWN
) : BaseObservable() {

    @Transient
    @get:Bindable
    var progress: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress)
        }

    /**
     * Download state as the class comment lists; 0, idle, until a download starts.
     */
    @Transient
    @get:Bindable
    var state: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }
}
