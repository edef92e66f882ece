/*
 * Fills the sub-attachment rows of the attachment details screen from AttachmentDetailsViewModel.
 * The row count is the view model's sub-attachment count. Each row binds the shared attachment
 * together with the sub-attachment at its position.
 */
package com.dratelin.attachment

import android.view.ViewGroup
import com.dratelin.attachment.databinding.RowAttachmentSubAttachmentBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseViewHolder

/**
 * The adapter of the sub attachments (the main video first) of the attachment details screen.
 */
internal class SubAttachmentAdapter(
    private val viewModel: AttachmentDetailsViewModel
) : BaseAdapter<SubAttachmentAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowAttachmentSubAttachmentBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return viewModel.getSubAttachmentCount()
    }

    internal inner class ViewHolder(
        private val binding: RowAttachmentSubAttachmentBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            binding.attachment = viewModel.attachment
            binding.subAttachment = viewModel.getSubAttachment(position)
            // Applies both variables immediately, so a recycled row shows its new item before it
            // is drawn instead of on a later frame.
            binding.executePendingBindings()
        }
    }
}
