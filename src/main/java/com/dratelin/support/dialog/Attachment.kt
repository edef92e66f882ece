package com.dratelin.support.dialog

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.support.BR

/**
 * A row of the attachments dialog: the file and its download progress and state (1 idle,
 * 2 indeterminate, 4 finished).
 */
class Attachment(val url: String) : BaseObservable() {

    /**
     * The text after the last '/', used as download title and file name. A URL ending in '/' gives
     * an empty name.
     */
    val name: String get() = url.substringAfterLast('/')

    @get:Bindable
    var progress: Int = 0
        set(value) {
            field = value
            // Notifying lets a bound row redraw as soon as progress or state changes.
            notifyPropertyChanged(BR.progress)
        }

    @get:Bindable
    var state: Int = STATE_IDLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_INDETERMINATE = 2
        const val STATE_FINISHED = 4
    }
}
