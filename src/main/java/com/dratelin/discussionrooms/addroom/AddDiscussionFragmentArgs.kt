/*
 * Moves the title and optional room between typed fields and a Bundle or SavedStateHandle, always
 * under the keys "title" and "room".
 */
package com.dratelin.discussionrooms.addroom

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.discussions.DiscussionRoom

/**
 * Arguments of the add/edit room screen: its title, and the room when editing.
 */
data class AddDiscussionFragmentArgs(
  val title: String?,
  val room: DiscussionRoom? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // A null room is still written, so fromBundle reads it back as null.
    result.putParcelable("room", this.room)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("room", this.room)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddDiscussionFragmentArgs {
      // The class loader lets getParcelable rebuild the DiscussionRoom from this module's classes.
      bundle.setClassLoader(AddDiscussionFragmentArgs::class.java.classLoader)
      @Suppress("DEPRECATION")
      return AddDiscussionFragmentArgs(bundle.getString("title"), bundle.getParcelable("room"))
    }

    /**
     * Unchecked reads; a missing key gives null.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddDiscussionFragmentArgs =
      AddDiscussionFragmentArgs(savedStateHandle["title"], savedStateHandle["room"])
  }
}
