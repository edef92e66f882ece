/*
 * Builds the navigation actions that leave the chat screen. Two actions carry no arguments, and
 * two wrap their arguments in private NavDirections that build a fresh Bundle each time arguments
 * is read. The keys must match what the target screens read: ChatMessagesFragmentArgs.fromBundle
 * reads the same five keys that ChatMessagesDirection writes.
 */
package com.dratelin.chat

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratelin.navigation.R

/**
 * With a private constructor, only the companion's factory functions are used.
 */
class ChatFragmentDirections private constructor() {

  private data class ChatMessagesDirection(
    val title: String?,
    val threadId: String?,
    val isGroup: Boolean,
    val creatorID: String?,
    val isBlocked: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.chatMessagesDirection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null strings are stored as null and read back as null by fromBundle, where absent
        // booleans default to false.
        result.putString("title", this.title)
        result.putString("threadId", this.threadId)
        result.putBoolean("isGroup", this.isGroup)
        result.putString("creatorID", this.creatorID)
        result.putBoolean("isBlocked", this.isBlocked)
        return result
      }
  }

  private data class ChatGroupUsersDirection(
    val selectedEditUsers: Array<String>?,
    val isEditMode: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.chatGroupUsersDirection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null array is stored as null, and isEditMode is false when the caller leaves it out.
        result.putStringArray("selectedEditUsers", this.selectedEditUsers)
        result.putBoolean("isEditMode", this.isEditMode)
        return result
      }
  }

  companion object {
    fun chatUsersDirection(): NavDirections = ActionOnlyNavDirections(R.id.chatUsersDirection)

    fun chatBlockedUsersDirection(): NavDirections = ActionOnlyNavDirections(R.id.chatBlockedUsersDirection)

    fun chatGroupUsersDirection(selectedEditUsers: Array<String>?, isEditMode: Boolean = false):
        NavDirections = ChatGroupUsersDirection(selectedEditUsers, isEditMode)

    fun chatMessagesDirection(
      title: String?,
      threadId: String?,
      isGroup: Boolean,
      creatorID: String?,
      isBlocked: Boolean
    ): NavDirections = ChatMessagesDirection(title, threadId, isGroup, creatorID, isBlocked)
  }
}
