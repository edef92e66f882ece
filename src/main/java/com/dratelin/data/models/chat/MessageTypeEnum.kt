package com.dratelin.data.models.chat

import android.content.Context
import com.dratelin.chat.R

/**
 * The type of a message and its row layouts: the first is the sender's (or the only one), the
 * second the receiver's.
 */
enum class MessageTypeEnum(
    val containsTwoDirections: Boolean,
    private val firstLayout: Int,
    private val secondLayout: Int
) {
    TEXT(true, R.layout.row_message_text_sender, R.layout.row_message_text_receiver),
    MEDIA(true, R.layout.row_message_others_sender, R.layout.row_message_others_receiver),
    /**
     * ADDED and REMOVED use one layout on both sides. containsTwoDirections is false, so sender
     * and receiver need not be told apart.
     */
    ADDED(false, R.layout.row_message_added, R.layout.row_message_added),
    REMOVED(false, R.layout.row_message_removed, R.layout.row_message_removed);

    /**
     * context is unused; the layout comes from the constant.
     */
    fun getFirstLayout(context: Context): Int = firstLayout

    fun getSecondLayout(context: Context): Int = secondLayout
}
