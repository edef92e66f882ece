package com.dratelin.core.custom.callbacks

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A left swipe asks to delete the row ([swiped]), a right swipe to archive it, or in archive
 * mode to move it back ([swipeToArchive]); [position] holds the row's adapter position.
 */
class SwipeToArchiveDeleteCallback(
    dragDirs: Int,
    swipeDirs: Int,
    private val context: Context,
    private val recyclerView: RecyclerView?
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    private val _swiped = MutableLiveData(false)
    val swiped: LiveData<Boolean> = _swiped

    private val _swipeToArchive = MutableLiveData(false)
    val swipeToArchive: LiveData<Boolean> = _swipeToArchive

    var position: Int = RecyclerView.NO_POSITION

    /**
     * True on the archived list, where the archive swipe takes a message out of the archive.
     */
    private var archived: Boolean = false

    fun setArchiveMode(archiveMode: Boolean) {
        archived = archiveMode
    }

    fun updateSwipeToDelete(value: Boolean) {
        _swiped.value = value
    }

    /**
     * Returning false means rows are never reordered by drag; only swipes are handled.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is stored before the flag is set, so an observer of swiped or
        // swipeToArchive already finds it.
        position = viewHolder.adapterPosition
        // Every direction other than LEFT goes to swipeToArchive.
        if (direction == ItemTouchHelper.LEFT) {
            _swiped.value = true
        } else {
            _swipeToArchive.value = true
        }
    }
}
