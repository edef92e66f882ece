/*
 * Builds the one navigation action from a conversation to its group info screen. It packs the
 * title, the members, the thread id, the group name and the creator id into a Bundle that is built
 * afresh each time arguments is read.
 */
package com.dratelin.chat.chatmessages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.navigation.R

class ChatMessagesFragmentDirections private constructor() {

  private data class ChatGroupInfoDirection(
    val title: String?,
    val selectedUsers: Array<ThreadUser>?,
    val threadID: String?,
    val groupName: String?,
    val creatorID: String?
  ) : NavDirections {
    override val actionId: Int = R.id.chatGroupInfoDirection

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        // The ThreadUser array goes in as a Parcelable array, so this cast holds only if
        // ThreadUser implements Parcelable. A null array is stored as null.
        result.putParcelableArray("selectedUsers", this.selectedUsers as Array<Parcelable>?)
        result.putString("threadID", this.threadID)
        result.putString("groupName", this.groupName)
        result.putString("creatorID", this.creatorID)
        return result
      }
  }

  companion object {
    fun chatGroupInfoDirection(
      title: String?,
      selectedUsers: Array<ThreadUser>?,
      threadID: String?,
      groupName: String?,
      creatorID: String?
    ): NavDirections = ChatGroupInfoDirection(title, selectedUsers, threadID, groupName, creatorID)
  }
}
