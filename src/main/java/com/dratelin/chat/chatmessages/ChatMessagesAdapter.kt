/*
 * Paging RecyclerView adapter for chat messages, reading the item count and each message by
 * position from ChatMessagesViewModel. getItemViewType returns a layout resource id, and
 * getViewHolder inflates that id directly with data binding. A known media type picks the layout
 * first; otherwise the message type picks it, and for both the sender or receiver check chooses
 * the variant. ViewHolder binds the message and wires its clicks: media opens in an external
 * viewer, while the remove, retry and audio-play views are passed to onItemClickListener.
 */
package com.dratelin.chat.chatmessages

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dratelin.chat.BR
import com.dratelin.chat.R
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.models.chat.Message
import com.dratelin.data.models.chat.MessageMediaType
import com.dratelin.data.models.chat.MessageTypeEnum

internal class ChatMessagesAdapter(
        private val viewModel: ChatMessagesViewModel
) : BasePagingAdapter<ChatMessagesAdapter.ViewHolder>() {

    init {
        disableAnimations()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is the layout id from getItemViewType, so it can be inflated as is.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater!!, viewType, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // With no messages, the view type comes from the base class instead of a message layout.
        if (viewModel.getMessageCount() == 0) {
            return super.getItemViewType(position)
        } else {
            val message = viewModel.getMessage(position)
            // A known media type takes precedence over the message type; for example, a sender's
            // media message uses getSenderLayout whatever its type is.
            if (message?.body?.mediaType != null
                    && message.body?.mediaType != MessageMediaType.UNKNOWN) {
                return if (viewModel.isSender(message.fromId)) {
                    message.body?.mediaType?.getSenderLayout(context!!)!!
                } else {
                    message.body?.mediaType?.getReceiverLayout(context!!)!!
                }
            }
            // Types with two directions pick their layout by sender; all other types use the first
            // layout.
            if (message?.type != null && message.type!!.containsTwoDirections) {
                return getTwoDirectionsViewType(message)
            }

            // If the message has neither a usable media type nor a type, the !! makes this throw.
            return message?.type?.getFirstLayout(context!!)!!
        }

    }

    private fun getTwoDirectionsViewType(message: Message): Int {
        return if (viewModel.isSender(message.fromId)) {
            message.type?.getFirstLayout(context!!)!!
        } else {
            message.type?.getSecondLayout(context!!)!!
        }
    }

    override fun getItemsCount() = viewModel.getMessageCount()

    inner class ViewHolder(
            private val binding: ViewDataBinding
    ) : BaseBindingViewHolder(binding) {

        // These views exist only in some layouts, so each may be null, and a listener is attached
        // only when the view is present.
        private val mediaView: View? = itemView.findViewById(R.id.view_media)
        private val removeUploadAttachment: AppCompatImageButton? =
                itemView.findViewById(R.id.remove_upload_attachment)
        private val retryUploadAttachment: AppCompatButton? =
                itemView.findViewById(R.id.retry_upload_attachment)
        private val relativeLayoutPlay: RelativeLayout? =
                itemView.findViewById(R.id.relative_layout_row_message_audio_play)


        override fun bind(position: Int) {
            binding.setVariable(
                    BR.message,
                    viewModel.getMessage(position)
            )
            binding.executePendingBindings()
            mediaView?.setOnClickListener {
                // adapterPosition is read at click time, so the click targets the item's current
                // position; handleItemClicked ignores -1.
                handleItemClicked(adapterPosition)
            }
            removeUploadAttachment?.setOnClickListener {
                // -1 means the holder no longer has a position, so the click is dropped.
                if (adapterPosition != -1) {
                    onItemClickListener?.invoke(it, adapterPosition)
                }
            }
            retryUploadAttachment?.setOnClickListener {
                if (adapterPosition != -1) {
                    onItemClickListener?.invoke(it, adapterPosition)
                }
            }
            relativeLayoutPlay?.setOnClickListener {
                if (adapterPosition != -1) {
                    onItemClickListener?.invoke(it, adapterPosition)
                }
            }
        }

        private fun handleItemClicked(position: Int) {
            if (position == -1) {
                return
            }
            // Text messages do nothing on click; other messages open their url in an ACTION_VIEW
            // intent.
            if (viewModel.getMessage(position)?.type != MessageTypeEnum.TEXT) {
                val intent = Intent(Intent.ACTION_VIEW)
                val message = viewModel.getMessage(position)
                val mime = MimeTypeMap.getSingleton()
                // The MIME type is looked up from the file extension; an unknown extension yields
                // null, so the intent gets no type.
                val mimeExtension = mime.getMimeTypeFromExtension(
                        message?.body?.fileExtension
                )
                intent.setDataAndType(Uri.parse(message?.body?.url), mimeExtension)
                // Checking for a handling activity before starting avoids
                // ActivityNotFoundException; when none exists, a toast is shown instead.
                if (intent.resolveActivity(context!!.packageManager) != null) {
                    context?.startActivity(intent)
                } else {
                    Toast.makeText(
                            context,
                            context?.getString(R.string.toast_chat_messages_adapter_no_activity_found),
                            Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

    }


}
