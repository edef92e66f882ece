package com.dratelin.chat.groupusers

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the group users screen: the users of the group being edited, and
 * whether the screen adds users to an existing group.
 */
data class ChatGroupUsersFragmentArgs(
  val selectedEditUsers: Array<String>?,
  val isEditMode: Boolean = false
) : NavArgs {

  /**
   * Keys here must match the ones fromBundle reads.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("selectedEditUsers", this.selectedEditUsers)
    result.putBoolean("isEditMode", this.isEditMode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatGroupUsersFragmentArgs {
      // Lets the bundle unparcel its values with this module's class loader.
      bundle.setClassLoader(ChatGroupUsersFragmentArgs::class.java.classLoader)
      // A missing array gives null, and a missing flag gives false.
      return ChatGroupUsersFragmentArgs(bundle.getStringArray("selectedEditUsers"), bundle.getBoolean("isEditMode", false))
    }
  }
}
