/*
 * Builds the navigation requests that leave the group-info screen, each one a NavDirections that
 * pairs an action id with a Bundle of arguments. Two private data classes hold the arguments for
 * the messages and group-users actions and write them into a fresh Bundle on each read of
 * arguments. The companion's factories return them only as NavDirections. The other factories
 * forward their arguments unchanged to NavigationActivityMainDirections, and mainChatDirection
 * carries an id with no arguments.
 */
package com.dratelin.chat.groupinfo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import com.dratelin.navigation.R
import java.util.Date

/**
 * Because the constructor is private, the companion object is the only way in.
 */
class ChatGroupInfoFragmentDirections private constructor() {
  private data class ChatMessagesDirection(
    val title: String?,
    val threadId: String?,
    val isGroup: Boolean,
    val creatorID: String?,
    val isBlocked: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.chatMessagesDirection

    /**
     * This getter builds a new Bundle on every access, so repeated reads give equal but separate
     * bundles. The key strings, such as "threadId" here, must match the names the destination
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
        // Bundle accepts a null array, so a null selection is stored under the key rather than
        // left out.
        result.putStringArray("selectedEditUsers", this.selectedEditUsers)
        result.putBoolean("isEditMode", this.isEditMode)
        return result
      }
  }

  companion object {
    fun chatMessagesDirection(
      title: String?,
      threadId: String?,
      isGroup: Boolean,
      creatorID: String?,
      isBlocked: Boolean
    ): NavDirections = ChatMessagesDirection(title, threadId, isGroup, creatorID, isBlocked)

    fun chatGroupUsersDirection(selectedEditUsers: Array<String>?, isEditMode: Boolean = false):
        NavDirections = ChatGroupUsersDirection(selectedEditUsers, isEditMode)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, so the destination receives no
     * values from this screen.
     */
    fun mainChatDirection(): NavDirections = ActionOnlyNavDirections(R.id.mainChatDirection)

    fun listBottomSheetFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections =
        NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title,
        selectableList, selectedId)

    fun listFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections =
        NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList,
        selectedId)

    fun timeHourMinuteAmPmActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null
    ): NavDirections =
        NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

    fun timeHourMinuteSecondActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null,
      maxTime: Date? = null
    ): NavDirections =
        NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title,
        selectedTime, maxTime)

    fun dateActionDirection(
      key: String,
      title: String?,
      selectedDate: Date? = null,
      minimumDate: Date? = null,
      maximumDate: Date? = null
    ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title,
        selectedDate, minimumDate, maximumDate)

    fun messageActionDirection(
      key: String,
      image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false
    ): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image, title,
        message,
        buttonRightText, buttonLeftText, cancelable)

    fun alertDialogActionDirection(
      image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false
    ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image, title,
        message, buttonRightText, buttonLeftText, cancelable)
  }
}
