package com.dratelin.mailbox.attachmentdialog

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.mailbox.BR

/**
 * A row of the attachments dialog: the file and its download progress and state (1 idle,
 * 2 indeterminate, 3 determinate, 4 finished).
 */
class Attachment(val name: String?, val url: String?) : BaseObservable() {

    /**
     * The annotation must sit on the getter so data binding generates BR.progress for it.
     */
    @get:Bindable
    var progress: Int = 0
        set(value) {
            field = value
            // Without this, the row's bound views keep showing the old value.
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
