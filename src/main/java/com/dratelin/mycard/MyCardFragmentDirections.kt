/*
 * Builds NavDirections for the navigation actions reachable from the card screen. Each function
 * forwards its arguments unchanged to the function of the same name in
 * NavigationActivityMainDirections and returns its result. The private constructor leaves only the
 * companion functions usable.
 */
package com.dratelin.mycard

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

class MyCardFragmentDirections private constructor() {
  companion object {
    /**
     * selectedId defaults to null, so callers can open the list without a preselected item.
     */
    fun listBottomSheetFragmentDirection(key: String, title: String?,
        selectableList: Array<Selectable>, selectedId: String? = null): NavDirections =
        NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList,
        selectedId)

    fun listFragmentDirection(key: String, title: String?, selectableList: Array<Selectable>,
        selectedId: String? = null): NavDirections =
        NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList,
        selectedId)

    /**
     * Unlike the hour-minute-second variant, this one takes no upper time limit.
     */
    fun timeHourMinuteAmPmActionDirection(key: String, title: String?, selectedTime: Date? = null):
        NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title,
        selectedTime)

    fun timeHourMinuteSecondActionDirection(key: String, title: String?, selectedTime: Date? =
        null, maxTime: Date? = null): NavDirections =
        NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime,
        maxTime)

    fun dateActionDirection(key: String, title: String?, selectedDate: Date? = null, minimumDate:
        Date? = null, maximumDate: Date? = null): NavDirections =
        NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate,
        maximumDate)

    /**
     * Defaults set here apply whenever a caller omits them: image -1, no texts, and cancelable
     * false.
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
        NavigationActivityMainDirections.messageActionDirection(key, image, title,
        message, buttonRightText, buttonLeftText,cancelable)

    /**
     * Unlike messageActionDirection, this action takes no key, so only the other parameters are
     * forwarded.
     */
    fun alertDialogActionDirection(image: Int = -1, title: String? = null, message: String? = null,
        buttonRightText: String? = null, buttonLeftText: String? = null, cancelable: Boolean =
        false): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image,
        title, message, buttonRightText, buttonLeftText, cancelable)
  }
}
