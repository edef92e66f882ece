/*
 * Offers the list bottom sheet the navigation actions for list sheets, time and date pickers, and
 * message and alert dialogs. Each function forwards its named arguments unchanged to the function
 * of the same name on NavigationActivityMainDirections and returns that NavDirections. Defaults
 * such as a null selectedId, image -1 and cancelable false are filled in here before forwarding. A
 * caller that leaves them out gets these values whatever the target function declares. The private
 * constructor leaves the companion functions as the only entry points.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

class ListBottomSheetFragmentDirections private constructor() {

    companion object {
        /**
         * Opens the bottom-sheet list. selectedId is compared with each item's id, so it must use
         * the same id scheme as the entries in selectableList.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
            NavigationActivityMainDirections.listBottomSheetFragmentDirection(
                key = key,
                title = title,
                selectableList = selectableList,
                selectedId = selectedId
            )

        /**
         * Takes the same four arguments as listBottomSheetFragmentDirection but goes to the list
         * fragment action instead.
         */
        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
            NavigationActivityMainDirections.listFragmentDirection(
                key = key,
                title = title,
                selectableList = selectableList,
                selectedId = selectedId
            )

        /**
         * selectedTime is optional and is forwarded as null when omitted.
         */
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
                key = key,
                title = title,
                selectedTime = selectedTime
            )

        /**
         * Adds maxTime next to selectedTime. Both are forwarded as given, and nothing here checks
         * that selectedTime is at or before maxTime.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
                key = key,
                title = title,
                selectedTime = selectedTime,
                maxTime = maxTime
            )

        /**
         * minimumDate and maximumDate are passed through unchecked, so nothing here makes sure
         * they are in order or that selectedDate lies between them.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.dateActionDirection(
                key = key,
                title = title,
                selectedDate = selectedDate,
                minimumDate = minimumDate,
                maximumDate = maximumDate
            )

        /**
         * Requires a key, unlike alertDialogActionDirection. The -1 default for image is forwarded
         * unchanged.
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
            NavigationActivityMainDirections.messageActionDirection(
                key = key,
                image = image,
                title = title,
                message = message,
                buttonRightText = buttonRightText,
                buttonLeftText = buttonLeftText,
                cancelable = cancelable
            )

        /**
         * Takes the same display arguments as messageActionDirection but no key.
         */
        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections =
            NavigationActivityMainDirections.alertDialogActionDirection(
                image = image,
                title = title,
                message = message,
                buttonRightText = buttonRightText,
                buttonLeftText = buttonLeftText,
                cancelable = cancelable
            )
    }
}
