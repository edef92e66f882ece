/*
 * Reads and writes the conversation screen's five arguments to a Bundle, using the same keys that
 * ChatFragmentDirections writes, so the two must change together.
 */
package com.dratelin.chat.chatmessages

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the conversation screen, as chatMessagesDirection puts them.
 */
data class ChatMessagesFragmentArgs(
  val title: String?,
  val threadId: String?,
  val isGroup: Boolean,
  val creatorID: String?,
  val isBlocked: Boolean
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("threadId", this.threadId)
    result.putBoolean("isGroup", this.isGroup)
    result.putString("creatorID", this.creatorID)
    result.putBoolean("isBlocked", this.isBlocked)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatMessagesFragmentArgs {
      bundle.setClassLoader(ChatMessagesFragmentArgs::class.java.classLoader)
      // Missing keys don't throw: absent strings come back null and absent booleans come back
      // false. A screen opened with an empty bundle therefore gets a null threadId rather than an
      // error.
      return ChatMessagesFragmentArgs(
        bundle.getString("title"),
        bundle.getString("threadId"),
        bundle.getBoolean("isGroup", false),
        bundle.getString("creatorID"),
        bundle.getBoolean("isBlocked", false)
      )
    }
  }
}
