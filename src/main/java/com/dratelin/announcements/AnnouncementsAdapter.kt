/*
 * Displays announcements in a paged list by asking AnnouncementsViewModel for the total count and
 * for each item by position, then binding that item into a RowAnnouncementsBinding row.
 */
package com.dratelin.announcements

import android.view.ViewGroup
import com.dratelin.announcements.databinding.RowAnnouncementsBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

class AnnouncementsAdapter(
    private val viewModel: AnnouncementsViewModel
) : BasePagingAdapter<AnnouncementsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater is forced non-null, so it must be set before any view holder is created; false
        // leaves attaching the row to the RecyclerView.
        return ViewHolder(
            RowAnnouncementsBinding.inflate(
                inflater!!,
                parent,
                false
            )
        )
    }

    override fun getItemsCount(): Int {
        return viewModel.getAnnouncementCount()
    }

    inner class ViewHolder(
        binding: RowAnnouncementsBinding
    ) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowAnnouncementsBinding
            // getAnnouncement may return null, in which case null is bound as the item.
            binding.setAnnouncemetItem(viewModel.getAnnouncement(position)?.announcement)
            // Applies the new item immediately rather than on the next frame, so a reused row does
            // not briefly show old data.
            viewDataBinding?.executePendingBindings()
        }
    }
}
