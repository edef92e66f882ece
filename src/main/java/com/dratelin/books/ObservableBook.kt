package com.dratelin.books

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.BR

/**
 * A book row: the book and its download, whose progress and state (idle, 2 indeterminate,
 * 3 determinate, 4 finished) the row observes.
 */
class ObservableBook(
    val coverImgLink: String?,
    val description: String?,
    val title: String?,
    val downloadLink: String?,
    val id: String?
) : BaseObservable() {

    @get:Bindable
    var progress: Int = 0
        set(value) {
            field = value
            // Only the progress flag is raised, so the row rebinds just the download button's
            // progress.
            notifyPropertyChanged(BR.progress)
        }

    @get:Bindable
    var state: Int = 0
        set(value) {
            field = value
            // Only the state flag is raised, so the row rebinds just the button's state.
            notifyPropertyChanged(BR.state)
        }
}
