/*
 * Lists a message's attachments in a dialog, with one bindable Attachment per file built once from
 * the given list. Each row's binding receives its Attachment and two click handlers. The preview
 * area sends the url in a VIEW intent. The download button queues the file with the system
 * DownloadManager into the public Downloads folder under a name prefixed with attachmentId.
 * Download changes the Attachment's state and progress, which notify the row's binding, rather
 * than touching views.
 */
package com.dratelin.mailbox.attachmentdialog

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.mailbox.MailAttachments
import com.dratelin.mailbox.R
import com.dratelin.mailbox.databinding.RowMailboxAttachmentBinding

/**
 * The attachments of a message: each row opens the file (preview) or downloads it to the
 * device's Downloads folder.
 */
class CustomAlertDialog(
    private val activity: Activity,
    attachments: List<MailAttachments>,
    private val attachmentId: String?
) : AppCompatDialog(activity) {

    /**
     * Built once at construction, so the rows share these objects and their state lasts as long as
     * the dialog; an empty list gives an empty list view.
     */
    private val items = attachments.map { Attachment(it.name, it.url) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_mailbox_attachments)
        setTitle(R.string.title_mailbox_attachments_dialog)
        // Set after setContentView so the dialog spans the full width and is as tall as its
        // content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<RecyclerView>(R.id.recycler_view_dialog_mailbox_attachments)?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = AttachmentsAdapter()
        }
    }

    private fun preview(attachment: Attachment) {
        // If no installed app handles a VIEW intent for this url, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(attachment.url)))
    }

    private fun download(attachment: Attachment) {
        // enqueue only queues the request and returns, so progress 100 and the finished state are
        // set as soon as the request is queued; the system notification reports the actual
        // completion.
        attachment.state = Attachment.STATE_INDETERMINATE
        // For example, attachmentId "42" and name "report.pdf" give the file "42_report.pdf"; a
        // null attachmentId gives "null_report.pdf" through the string template.
        val request = DownloadManager.Request(Uri.parse(attachment.url))
            .setTitle(attachment.name)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "${attachmentId}_${attachment.name}")
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        attachment.progress = 100
        attachment.state = Attachment.STATE_FINISHED
    }

    /**
     * Inner so that rows can read the dialog's items and call preview and download.
     */
    private inner class AttachmentsAdapter : BaseAdapter<AttachmentsAdapter.ViewHolder>() {

        override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(RowMailboxAttachmentBinding.inflate(inflater!!, parent, false))

        override fun getItemsCount(): Int = items.size

        inner class ViewHolder(private val binding: RowMailboxAttachmentBinding) : BaseBindingViewHolder(binding) {
            override fun bind(position: Int) {
                val attachment = items[position]
                binding.attachment = attachment
                // Listeners are set again on each bind, so a recycled row acts on its current
                // attachment.
                binding.linearLayoutRowMailboxPreview.setOnClickListener { preview(attachment) }
                binding.buttonActivityMailboxAttachmentDetailsDownload.setOnClickListener { download(attachment) }
                // Applies the new attachment at once, so a recycled row does not show the old file
                // for a frame.
                binding.executePendingBindings()
            }
        }
    }
}
