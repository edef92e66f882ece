/*
 * Moves the posts screen's title, room id and instruction between typed fields, a Bundle and a
 * SavedStateHandle, always under "title", "roomId" and "instruction".
 */
package com.dratelin.discussionrooms.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of a room's posts screen: its title, id and instructions (each may be null).
 */
data class DiscussionDetailsFragmentArgs(
  val title: String?,
  val roomId: String?,
  val instruction: String? = null
) : NavArgs {
  /**
   * Null fields are written too, so toBundle followed by fromBundle gives back an equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("roomId", this.roomId)
    result.putString("instruction", this.instruction)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("roomId", this.roomId)
    result.set("instruction", this.instruction)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DiscussionDetailsFragmentArgs {
      // getString gives null for a missing key, so a bundle without "instruction" yields a null
      // instruction, the same as its default.
      bundle.setClassLoader(DiscussionDetailsFragmentArgs::class.java.classLoader)
      return DiscussionDetailsFragmentArgs(bundle.getString("title"), bundle.getString("roomId"), bundle.getString("instruction"))
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscussionDetailsFragmentArgs =
      DiscussionDetailsFragmentArgs(savedStateHandle["title"], savedStateHandle["roomId"], savedStateHandle["instruction"])
  }
}
