package com.dratelin.core.adapter

/**
 * A [BaseAdapter] whose rows show which one is selected; clicking a row selects it, redraws
 * the old and the new selected rows, then tells the item click listener.
 */
abstract class BaseSingleSelectionAdapter<VH : BaseViewHolder> : BaseAdapter<VH>() {

    abstract var selectedPosition: Int

    override fun bind(holder: VH, position: Int) {
        super.bind(holder, position)
        // This listener replaces the one BaseAdapter set in onCreateViewHolder.
        holder.itemView.setOnClickListener {
            val clickedPosition = holder.adapterPosition
            // A position of -1 means the row has left the adapter, so the click is ignored.
            if (clickedPosition != -1) {
                val previousPosition = selectedPosition
                selectedPosition = clickedPosition
                // previousPosition may equal clickedPosition, in which case the same row is
                // redrawn twice.
                notifyItemChanged(previousPosition)
                notifyItemChanged(clickedPosition)
                onItemClicked(it, holder)
            }
        }
    }
}
