/*
 * Lets the compose screen build navigation requests to shared list, time, date, message and alert
 * destinations by forwarding each call, argument for argument and in the same order, to
 * NavigationActivityMainDirections. The constructor is private, so only the companion functions
 * are used.
 */
package com.dratelin.mailbox.compose

import androidx.navigation.NavDirections

import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections

import java.util.Date

class ComposeActivityDirections private constructor() {
	companion object {
		/**
		 * Takes the same parameters as listFragmentDirection; only the forwarded target differs.
		 */
		fun listBottomSheetFragmentDirection(key: String, title: String?, selectableList: Array<Selectable>, selectedId: String? = null): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)

		fun listFragmentDirection(key: String, title: String?, selectableList: Array<Selectable>, selectedId: String? = null): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)

		/**
		 * Defaults given here, such as a null selectedTime, are what gets forwarded, because every
		 * argument is passed explicitly.
		 */
		fun timeHourMinuteAmPmActionDirection(key: String, title: String?, selectedTime: Date? = null): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

		fun timeHourMinuteSecondActionDirection(key: String, title: String?, selectedTime: Date? = null, maxTime: Date? = null): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

		fun dateActionDirection(key: String, title: String?, selectedDate: Date? = null, minimumDate: Date? = null, maximumDate: Date? = null): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)

		/**
		 * image defaults to -1 and cancelable to false; the forwarded call receives these values
		 * when the caller omits them.
		 */
		fun messageActionDirection(
			key: String,
			image: Int = -1,
			title: String? = null,
			message: String? = null,
			buttonRightText: String? = null,
			buttonLeftText: String? = null,
			cancelable: Boolean = false
		): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)

		/**
		 * Same parameters as messageActionDirection except that there is no key.
		 */
		fun alertDialogActionDirection(
			image: Int = -1,
			title: String? = null,
			message: String? = null,
			buttonRightText: String? = null,
			buttonLeftText: String? = null,
			cancelable: Boolean = false
		): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image, title, message, buttonRightText, buttonLeftText, cancelable)
	}
}
