/*
 * Builds navigation directions for the activity screen's shared pickers and dialogs. Every method
 * passes its arguments on unchanged and in the same order to the method of the same name in
 * NavigationActivityMainDirections.
 */
package com.dratelin.crealityactivity

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

/**
 * The private constructor leaves the companion methods as the only entry point.
 */
class ActivityFragmentDirections private constructor() {
  companion object {
    /**
     * The bottom-sheet and full-screen list variants take the same arguments; if selectedId is
     * left out, it is passed on as null.
     */
    fun listBottomSheetFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title,
        selectableList, selectedId)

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
     * Unlike the am/pm variant, this one also passes an optional maxTime, which is null by
     * default.
     */
    fun timeHourMinuteSecondActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null,
      maxTime: Date? = null
    ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key,
        title, selectedTime, maxTime)

    /**
     * Both date bounds are optional and are passed on as null when left out.
     */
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
        message, buttonRightText, buttonLeftText, cancelable)

    /**
     * Takes the same arguments as messageActionDirection except the key; in both, image defaults
     * to -1 and cancelable to false.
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
