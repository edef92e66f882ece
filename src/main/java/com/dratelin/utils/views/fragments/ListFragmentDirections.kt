/*
 * Each function builds a NavDirections for one screen or dialog destination by handing all of its
 * arguments unchanged to the matching function of NavigationActivityMainDirections. The defaults
 * declared here apply when a caller leaves an argument out. Creating an instance is blocked, so
 * callers reach these functions only through the companion object.
 */
package com.dratelin.utils.views.fragments

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

public class ListFragmentDirections private constructor() {
  public companion object {
    /**
     * Takes the same arguments as ListFragmentArgs, so the list can be opened in a bottom sheet
     * or, below, as a full fragment.
     */
    public fun listBottomSheetFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections =
        NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList,
        selectedId)

    public fun listFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title,
        selectableList, selectedId)

    /**
     * A null selectedTime is passed on unchanged; this function only forwards it.
     */
    public fun timeHourMinuteAmPmActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null
    ): NavDirections =
        NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

    /**
     * Compared with the function above, this one also forwards an optional maxTime.
     */
    public fun timeHourMinuteSecondActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null,
      maxTime: Date? = null
    ): NavDirections =
        NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

    /**
     * minimumDate and maximumDate both default to null and are forwarded unchanged with
     * selectedDate.
     */
    public fun dateActionDirection(
      key: String,
      title: String?,
      selectedDate: Date? = null,
      minimumDate: Date? = null,
      maximumDate: Date? = null
    ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title,
        selectedDate, minimumDate, maximumDate)

    /**
     * image defaults to -1 and cancelable defaults to false; the key is forwarded along with the
     * title, message and both button labels.
     */
    public fun messageActionDirection(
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
     * Takes the same arguments as messageActionDirection except key, so nothing is passed to
     * identify this dialog.
     */
    public fun alertDialogActionDirection(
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
