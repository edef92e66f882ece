/*
 * Exposes, under this screen's name, the navigation actions for list, bottom-sheet list, time,
 * date, message and alert destinations. Each function forwards its arguments unchanged to the
 * matching NavigationActivityMainDirections function and returns the NavDirections built there.
 */
package com.dratelin.vcr.studentgroupfragment

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
internal class StudentGroupFragmentDirections private constructor() {
  companion object {
    /**
     * Both list functions take the same arguments, and selectedId defaults to null when the caller
     * passes none.
     */
    fun listBottomSheetFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections =
        NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList,
            selectedId)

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

    /**
     * This differs from the AM/PM variant only by the extra maxTime, which also defaults to null.
     */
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
    ): NavDirections =
        NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate,
            maximumDate)

    /**
     * Defaults are applied here before forwarding, so messageActionDirection("k") passes image -1,
     * null texts and cancelable false.
     */
    fun messageActionDirection(
      key: String,
      image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false
    ): NavDirections =
        NavigationActivityMainDirections.messageActionDirection(key, image, title, message,
            buttonRightText, buttonLeftText, cancelable)

    /**
     * Takes the same parameters and defaults as messageActionDirection, except that no key is
     * passed.
     */
    fun alertDialogActionDirection(
      image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false
    ): NavDirections =
        NavigationActivityMainDirections.alertDialogActionDirection(image, title, message,
            buttonRightText, buttonLeftText, cancelable)
  }
}
