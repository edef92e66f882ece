/*
 * Lists the navigation actions available from the comments screen. Each function passes its
 * arguments unchanged to the function of the same name on NavigationActivityMainDirections and
 * returns the NavDirections it builds. The private constructor leaves the companion as the only
 * way to reach them. alertDialogActionDirection is the only action that takes no key.
 */
package com.dratelin.discussionrooms.comments

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

class DiscussionCommentsFragmentDirections private constructor() {
  companion object {
    /**
     * Takes the same parameters as listFragmentDirection and differs only in which shared action
     * it delegates to. selectedId defaults to null.
     */
    fun listBottomSheetFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(
        key, title, selectableList, selectedId)

    fun listFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title,
        selectableList, selectedId)

    fun timeHourMinuteAmPmActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null
    ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key,
        title, selectedTime)

    /**
     * Matches timeHourMinuteAmPmActionDirection apart from the extra optional maxTime. This code
     * does not compare maxTime with selectedTime.
     */
    fun timeHourMinuteSecondActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null,
      maxTime: Date? = null
    ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key,
        title, selectedTime, maxTime)

    /**
     * The optional minimum and maximum dates are forwarded as given. Nothing here checks that they
     * bracket selectedDate.
     */
    fun dateActionDirection(
      key: String,
      title: String?,
      selectedDate: Date? = null,
      minimumDate: Date? = null,
      maximumDate: Date? = null
    ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title,
        selectedDate, minimumDate, maximumDate)

    /**
     * image defaults to -1 and cancelable to false. These values are forwarded as they are,
     * without interpretation here.
     */
    fun messageActionDirection(
      key: String,
      image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false
    ): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image, title,
        message, buttonRightText, buttonLeftText, cancelable)

    /**
     * Same parameters and defaults as messageActionDirection, minus key.
     */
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
