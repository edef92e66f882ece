/*
 * Shows a full-width dialog that lists attachment URLs, each wrapped in an observable Attachment
 * row. Tapping a row hands its URL to the system DownloadManager. The DownloadManager saves the
 * file under the URL's last path segment in the public Downloads folder and shows a notification
 * when it completes. Row state and progress changes reach the row views through data binding, so
 * the adapter is never notified of them.
 */
package com.dratelin.support.dialog

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.support.R
import com.dratelin.support.databinding.RowSupportAttachmentBinding

/**
 * The attachments of a ticket or a comment: each row downloads its file to the Downloads folder.
 */
class CustomAlertDialog(
    private val activity: Activity,
    attachments: List<String>
) : AppCompatDialog(activity) {

    /**
     * Built once per dialog, so each row keeps its state while the dialog lives, even as its views
     * are recycled.
     */
    private val items = attachments.map { Attachment(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_support_attachments)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<RecyclerView>(R.id.recycler_view_dialog_support_attachments)?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = AttachmentsAdapter()
        }
    }

    private fun download(attachment: Attachment) {
        // The row shows an indeterminate state while the request is built and queued.
        attachment.state = Attachment.STATE_INDETERMINATE
        val request = DownloadManager.Request(Uri.parse(attachment.url))
            .setTitle(attachment.name)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, attachment.name)
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        // These are set as soon as enqueue returns, while the download itself continues in the
        // system service.
        attachment.progress = 100
        attachment.state = Attachment.STATE_FINISHED
    }

    private inner class AttachmentsAdapter : BaseAdapter<AttachmentsAdapter.ViewHolder>() {

        override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(RowSupportAttachmentBinding.inflate(inflater!!, parent, false))

        override fun getItemsCount(): Int = items.size

        inner class ViewHolder(private val binding: RowSupportAttachmentBinding) : BaseBindingViewHolder(binding) {
            override fun bind(position: Int) {
                val attachment = items[position]
                binding.attachment = attachment
                // The listener is replaced on every bind, so a recycled view downloads the item
                // now at its position.
                binding.linearLayoutRowDigitalLibraryDownload.setOnClickListener { download(attachment) }
                // Applies the new attachment at once, so a recycled row does not keep the previous
                // item's values until the next frame.
                binding.executePendingBindings()
            }
        }
    }
}
