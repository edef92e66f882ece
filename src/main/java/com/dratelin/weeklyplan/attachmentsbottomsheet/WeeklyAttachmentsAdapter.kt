package com.dratelin.weeklyplan.attachmentsbottomsheet

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.weeklyplan.databinding.RowAttachmentBinding

/**
 * Lists the attachments from the sheet's navigation arguments, binding one row to each array
 * entry. A null array gives a count of zero, so no row is ever bound in that case.
 */
class WeeklyAttachmentsAdapter(private val arguments: AttachmentsBottomSheetFragmentArgs) :
    BaseAdapter<WeeklyAttachmentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowAttachmentBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = arguments.attachments?.size ?: 0

    inner class ViewHolder(private val binding: RowAttachmentBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            binding.attachment = arguments.attachments?.get(position)
            binding.executePendingBindings()
        }
    }
}
