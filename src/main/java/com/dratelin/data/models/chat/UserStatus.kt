package com.dratelin.data.models.chat

import com.dratelin.chat.R

/**
 * Online or offline in the chat; label is the string shown for it.
 */
enum class UserStatus(val label: Int) {
    /**
     * label is a string resource id, not the text itself.
     */
    ONLINE(R.string.label_online),
    OFFLINE(R.string.label_offline)
}
