package com.dratelin.data.models.chat

import android.content.Context
import com.dratelin.chat.R

/**
 * The kind of file a media message carries, found from its extension, with the row layouts that
 * show it. UNKNOWN: the message has no file.
 */
enum class MessageMediaType(private val senderLayout: Int, private val receiverLayout: Int) {
    IMAGE(R.layout.row_message_image_sender, R.layout.row_message_image_receiver),
    VIDEO(R.layout.row_message_video_sender, R.layout.row_message_video_receiver),
    AUDIO(R.layout.row_message_audio_sender, R.layout.row_message_audio_receiver),
    DOCUMENT(R.layout.row_message_document_sender, R.layout.row_message_document_receiver),
    OTHERS(R.layout.row_message_others_sender, R.layout.row_message_others_receiver),
    /**
     * 0 is no layout resource, so UNKNOWN's layouts must never be inflated.
     */
    UNKNOWN(0, 0);

    /**
     * context is unused; the layout comes from the constant.
     */
    fun getSenderLayout(context: Context): Int = senderLayout

    fun getReceiverLayout(context: Context): Int = receiverLayout

    companion object {
        /**
         * Expects a lowercased extension without its dot, as fileExtension gives; ".jpg" or "JPG"
         * falls to OTHERS.
         */
        fun fromExtension(extension: String?): MessageMediaType = when (extension) {
            null, "" -> UNKNOWN
            "jpg", "jpeg", "png", "gif", "bmp", "webp" -> IMAGE
            "mp4", "3gp", "mkv", "webm", "mov" -> VIDEO
            "mp3", "m4a", "aac", "wav", "ogg", "amr" -> AUDIO
            "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt" -> DOCUMENT
            else -> OTHERS
        }
    }
}
