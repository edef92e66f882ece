/*
 * Exposes the app-wide navigation actions that the add-behaviour screen may take. Each function
 * has the same parameters and defaults as the matching NavigationActivityMainDirections function
 * and returns that function's NavDirections unchanged. The private constructor leaves the
 * companion functions as the only entry point. Every action except alertDialogActionDirection
 * takes a caller-chosen key, which is passed through as is.
 */
package com.dratelin.behaviours.add

import androidx.navigation.NavDirections

import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections

import java.util.Date

class AddBehaviourFragmentDirections private constructor() {
	companion object {
        fun listBottomSheetFragmentDirection(
                key: String,title: String?,selectableList: Array<Selectable>,selectedId: String? = null):
                NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key,title,selectableList,selectedId)
        fun listFragmentDirection(
                key: String,title: String?,selectableList: Array<Selectable>,selectedId: String? = null):
                NavDirections = NavigationActivityMainDirections.listFragmentDirection(key,title,selectableList,selectedId)
        fun timeHourMinuteAmPmActionDirection(key: String,title: String?,selectedTime: Date? = null):
                NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key,title,selectedTime)
        /**
         * Of the two time actions, only this one also accepts maxTime.
         */
        fun timeHourMinuteSecondActionDirection(key: String,title: String?,selectedTime: Date? = null,
                maxTime: Date? = null): NavDirections =
                NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key,title,selectedTime,maxTime)
        /**
         * The three dates are forwarded in the order selected, minimum, maximum, so positional
         * callers must keep that order.
         */
        fun dateActionDirection(
                key: String,title: String?,selectedDate: Date? = null,minimumDate: Date? = null,
                maximumDate: Date? = null):
                NavDirections = NavigationActivityMainDirections.dateActionDirection(key,title,selectedDate,minimumDate,maximumDate)
        /**
         * The defaults image = -1 and cancelable = false are passed on explicitly rather than left
         * to the callee.
         */
        fun messageActionDirection(
                key: String,image: Int = -1,title: String? = null,message: String? = null,
                buttonRightText: String? = null,buttonLeftText: String? = null,cancelable: Boolean = false):
                NavDirections = NavigationActivityMainDirections.messageActionDirection(key,image,title,message,buttonRightText,buttonLeftText,cancelable)
        fun alertDialogActionDirection(
                image: Int = -1,title: String? = null,message: String? = null,buttonRightText: String? = null,
                buttonLeftText: String? = null,cancelable: Boolean = false):
                NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image,title,message,buttonRightText,buttonLeftText,cancelable)
    }
}
