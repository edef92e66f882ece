/*
 * Sorts swipes into two LiveData signals by direction and records the swiped row's adapter
 * position for observers to read. Because LEFT is tested first, a left swipe always means delete.
 * Any other enabled direction means restore. Dragging is refused.
 */
package com.dratelin.core.custom.callbacks

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A left swipe asks to delete the row for good ([deleteSwiped]), a right swipe to restore it
 * ([restoreSwiped]); [position] holds the row's adapter position.
 */
class SwipeToRestoreDeleteCallback(
    dragDirs: Int,
    swipeDirs: Int,
    private val context: Context
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    private val _deleteSwiped = MutableLiveData(false)
    val deleteSwiped: LiveData<Boolean> = _deleteSwiped

    private val _restoreSwiped = MutableLiveData(false)
    val restoreSwiped: LiveData<Boolean> = _restoreSwiped

    /**
     * NO_POSITION until the first swipe.
     */
    var position: Int = RecyclerView.NO_POSITION

    /**
     * Observers call this with false once they have handled a delete, so the next left swipe shows
     * up as a new change.
     */
    fun updateDeleteSwipe(value: Boolean) {
        _deleteSwiped.value = value
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Stored before either flag is set, because observers run as soon as the value is set and
        // read position then.
        position = viewHolder.adapterPosition
        // Any direction other than LEFT, whether RIGHT or another one enabled through swipeDirs,
        // counts as a restore.
        if (direction == ItemTouchHelper.LEFT) {
            _deleteSwiped.value = true
        } else {
            _restoreSwiped.value = true
        }
    }
}
