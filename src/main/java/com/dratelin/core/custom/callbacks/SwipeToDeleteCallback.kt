/*
 * Turns each swipe into a LiveData signal that a screen observes; the screen then reads position
 * to find the row. onMove always returns false, so rows are never reordered by dragging. Observers
 * must reset the flag themselves before the next swipe can be told apart.
 */
package com.dratelin.core.custom.callbacks

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a swiped row: [position] holds its adapter position and [swiped] turns true until
 * [updateSwipe] clears it.
 */
open class SwipeToDeleteCallback(
    dragDirs: Int,
    swipeDirs: Int,
    protected val context: Context,
    protected val recyclerView: RecyclerView?
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    private val _swiped = MutableLiveData(false)
    val swiped: LiveData<Boolean> = _swiped

    /**
     * Holds NO_POSITION before the first swipe, and also when the swiped holder is no longer bound
     * to an adapter position.
     */
    var position: Int = RecyclerView.NO_POSITION

    fun updateSwipe(value: Boolean) {
        _swiped.value = value
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Position is stored before the flag changes, because setting the LiveData value calls
        // active observers at once and they read position.
        position = viewHolder.adapterPosition
        _swiped.value = true
    }
}
