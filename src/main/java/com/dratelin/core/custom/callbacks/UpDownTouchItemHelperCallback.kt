/*
 * Enables vertical drag reordering after a long press and passes every move to an UpDownCallbacks
 * instance. Swiping is switched off. The drag switch can be changed at runtime and is read each
 * time the helper asks for flags.
 */
package com.dratelin.core.custom.callbacks

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets rows be dragged up and down (after a long press) while [canDrag] allows it; moves go to
 * [upDownCallbacks].
 */
class UpDownTouchItemHelperCallback(
    private var dragEnabled: Boolean,
    private val upDownCallbacks: UpDownCallbacks
) : ItemTouchHelper.Callback() {

    fun canDrag(canDrag: Boolean) {
        dragEnabled = canDrag
    }

    override fun isLongPressDragEnabled(): Boolean = dragEnabled

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * With dragging off the flags are 0 in both directions, so the helper starts no gesture. Swipe
     * flags are always 0.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(if (dragEnabled) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        upDownCallbacks.onMove(recyclerView, viewHolder, target)
        // Returning true makes ItemTouchHelper treat the row as moved, so the callback's onMove
        // has to move the data and notify the adapter.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
