package com.dratelin.data.models.assignments

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.BR

/**
 * One answer option of a choice question; the row redraws when its selection changes.
 */
class SelectableChoice(val text: String?) : BaseObservable() {

    @get:Bindable
    var isSelected: Boolean = false
        set(value) {
            field = value
            // Fires on every assignment, even an unchanged one, so bound rows reread the
            // selection.
            notifyPropertyChanged(BR.selected)
        }

    val selected: Boolean get() = isSelected

    fun toggle() {
        isSelected = !isSelected
    }
}
