package com.dratelin.core.custom.callbacks

import androidx.recyclerview.widget.RecyclerView

/**
 * Told by [UpDownTouchItemHelperCallback] when a dragged row moves over another.
 */
open class UpDownCallbacks {
    /**
     * The body is empty, so a subclass overrides only what it needs.
     */
    open fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {}
}
