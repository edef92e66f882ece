/*
 * Holds single-choice selection state over a nullable array of Selectable items. Clicks enter
 * through toggleClickedSelectable, which flips the previous and the new item's selected flag. Each
 * flipped position is posted to changedPosition so an observer can refresh that row.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.selection.Selectable

class ListBottomSheetViewModel(
    private val selectableArray: Array<Selectable?>?
) : BaseViewModel() {

    private val _changedPosition = MutableLiveData<Int>()
    val changedPosition: LiveData<Int> = _changedPosition

    val itemsCount: Int
        get() = selectableArray?.size ?: 0

    /**
     * Throws for a position out of range. Returns null only when the array or that element is
     * null.
     */
    fun getSelectable(position: Int): Selectable? = selectableArray?.get(position)

    /**
     * Starts as null, so the first click only selects. An item marked selected elsewhere stays
     * selected unless this is set to its position first.
     */
    var lastSelectedPosition: Int? = null

    fun getSelectable(selectedId: String?): Selectable? =
        selectableArray?.firstOrNull { it?.id == selectedId }

    /**
     * Returns -1 when no id matches, and null only when the array itself is null.
     */
    fun getSelectedItemPosition(selectedId: String?): Int? = selectableArray?.indexOfFirst { it?.id == selectedId }

    private fun toggleSelected(position: Int) {
        selectableArray?.get(position)?.let {
            it.selected = !it.selected
        }
        _changedPosition.postValue(position)
    }

    /**
     * Example: with lastSelectedPosition 2, clicking 5 deselects 2, selects 5 and stores 5.
     * Clicking 5 again does nothing, and passing null deselects 2 and leaves nothing selected.
     */
    fun toggleClickedSelectable(position: Int?) {
        if (lastSelectedPosition != position) {
            lastSelectedPosition?.let { toggleSelected(it) }
            position?.let { toggleSelected(it) }
            lastSelectedPosition = position
        }
    }
}
