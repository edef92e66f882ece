/*
 * Lists a ticket's comments in a RecyclerView, reading the count and each comment from
 * SupportDetailsViewModel on demand, so a refresh shows the view model's current state. Each row
 * binds its comment through data binding. A tap on the row's error icon goes to the view model's
 * retry handler. A tap on its download area opens a CustomAlertDialog listing that comment's
 * attachments.
 */
package com.dratelin.support.details

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.support.R
import com.dratelin.support.databinding.RowSupportCommentBinding
import com.dratelin.support.dialog.CustomAlertDialog

class SupportDetailsCommentsAdapter(
    private val activity: Activity,
    private val viewModel: SupportDetailsViewModel
) : BaseAdapter<SupportDetailsCommentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSupportCommentBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // The count comes live from the view model, so the adapter keeps no copy of the comment
        // list.
        return viewModel.getCommentCount()
    }

    inner class ViewHolder(binding: RowSupportCommentBinding) : BaseBindingViewHolder(binding) {

        /**
         * Both lookups are nullable, and the ?. calls below leave a row without a listener when
         * its layout lacks the view.
         */
        private val imageViewError = itemView.findViewById<ImageView?>(R.id.image_view_row_support_comment_error)
        private val linearLayoutDownload = itemView.findViewById<LinearLayout?>(R.id.linear_layout_row_support_download)

        override fun bind(position: Int) {
            (viewDataBinding as RowSupportCommentBinding).comment = viewModel.getComment(position)
            // Applying the binding immediately makes a recycled row show its new comment in this
            // frame, not the previous one.
            viewDataBinding?.executePendingBindings()

            imageViewError?.setOnClickListener {
                // The position is read at click time, not captured at bind time, because rows can
                // shift after binding. NO_POSITION, meaning the row is not currently laid out in
                // the adapter, makes the click do nothing.
                val adapterPosition = adapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                viewModel.onCommentRetryClicked(adapterPosition)
            }
            linearLayoutDownload?.setOnClickListener {
                // Like the retry click, this reads the position at click time, and it asserts the
                // attachment list is non-null.
                val adapterPosition = adapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                CustomAlertDialog(activity, viewModel.getCommentAttachmentList(adapterPosition)!!).apply {
                    // The title string is resolved through the adapter's context and not the
                    // activity.
                    setTitle(this@SupportDetailsCommentsAdapter.context!!.getString(R.string.download_attachment))
                    show()
                }
            }
        }
    }
}
