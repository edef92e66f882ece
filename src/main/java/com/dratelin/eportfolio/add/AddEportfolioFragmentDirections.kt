/*
 * Builds NavDirections for the add-eportfolio screen by passing each argument unchanged to the
 * function of the same name in NavigationActivityMainDirections. Every destination here is
 * therefore reached through those shared actions rather than through routes owned by this screen.
 * The private constructor leaves the companion object as the only way to call these functions. The
 * defaults match what is passed on: optional selections and dates are null, image is -1 and
 * cancelable is false.
 */
package com.dratelin.eportfolio.add

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

@Suppress("unused")
class AddEportfolioFragmentDirections private constructor() {
  companion object {
    /**
     * selectedId defaults to null and is passed on with the list exactly as given.
     */
    fun listBottomSheetFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title,
        selectableList, selectedId)

    /**
     * Takes the same parameters as listBottomSheetFragmentDirection but forwards them to the
     * listFragmentDirection action instead.
     */
    fun listFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title,
        selectableList, selectedId)

    /**
     * Has no maxTime parameter, unlike the hour-minute-second variant below.
     */
    fun timeHourMinuteAmPmActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null
    ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key,
        title, selectedTime)

    fun timeHourMinuteSecondActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null,
      maxTime: Date? = null
    ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key,
        title, selectedTime, maxTime)

    /**
     * Both bounds default to null and are forwarded after selectedDate in the order minimumDate,
     * maximumDate.
     */
    fun dateActionDirection(
      key: String,
      title: String?,
      selectedDate: Date? = null,
      minimumDate: Date? = null,
      maximumDate: Date? = null
    ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate,
        minimumDate, maximumDate)

    /**
     * Unlike alertDialogActionDirection, this takes a key as its first argument.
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
     * Has no key parameter; every other parameter and default matches messageActionDirection.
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
