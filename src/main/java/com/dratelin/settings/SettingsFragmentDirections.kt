package com.dratelin.settings

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

/**
 * Holds only forwarding helpers; the private constructor keeps it from being instantiated.
 */
class SettingsFragmentDirections private constructor(
) {

    companion object {

        /**
         * Navigates to the message dialog.
         *
         * @param image The image will displayed in the dialog.
         * @param message The message the will displayed in the dialog.
         * @param title The title the will displayed in the dialog.
         * @param buttonRightText The positive button text.
         * @param buttonLeftText The negative button text.
         * @param cancelable Whether the dialog can be cancelled.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections {
            return NavigationActivityMainDirections
                .messageActionDirection(
                    key = key,
                    image = image,
                    title = title,
                    message = message,
                    buttonRightText = buttonRightText,
                    buttonLeftText = buttonLeftText,
                    cancelable = cancelable
                )
        }

        /**
         * Navigates to the alert dialog.
         *
         * @param image The image will displayed in the dialog.
         * @param message The message the will displayed in the dialog.
         * @param title The title the will displayed in the dialog.
         * @param buttonRightText The positive button text will appear as a button on right .
         *
         * @param buttonLeftText The negative button text will appear as a button on left .
         *
         * @param cancelable Whether the dialog can be cancelled.
         */

        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections {
            return NavigationActivityMainDirections
                .alertDialogActionDirection(
                    image = image,
                    title = title,
                    message = message,
                    buttonRightText = buttonRightText,
                    buttonLeftText = buttonLeftText,
                    cancelable = cancelable
                )
        }

        /**
         * Navigates to the [ListFragment].
         *
         * @param key The key the will be returned to the identifies the [ListFragment].
         *
         * @param title The title the will be displayed inside the [ListFragment].
         *
         * @param selectableList The options the will be displayed inside the [ListFragment].
         *
         * @param selectedId The selected Id inside the [ListFragment] will be highlighted.
         */

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections {
            return NavigationActivityMainDirections
                .listFragmentDirection(
                    key = key,
                    title = title,
                    selectableList = selectableList,
                    selectedId = selectedId
                )
        }

        /**
         * Navigates to the [HourMinuteAmPmPickerFragment].
         *
         * @param key The key the will be returned to the identifies
         * the [HourMinuteAmPmPickerFragment].
         *
         * @param title The title the will be displayed
         * inside the [HourMinuteAmPmPickerFragment].
         *
         * @param selectedTime The default time the will be displayed
         * in the [HourMinuteAmPmPickerFragment].
         */
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections {
            return NavigationActivityMainDirections
                .timeHourMinuteAmPmActionDirection(
                    key = key,
                    title = title,
                    selectedTime = selectedTime
                )
        }

        /**
         * Navigates to the [HourMinuteSecondPickerFragment].
         *
         * @param key The key the will be returned to the identifies the [HourMinuteSecondPickerFragment].
         *
         * @param title The title the will be displayed inside the [HourMinuteSecondPickerFragment].
         *
         * @param selectedTime The default time the will be displayed in the [HourMinuteSecondPickerFragment].
         *
         * @param maxTime The maximum time the the [HourMinuteSecondPickerFragment] can reach.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections {
            return NavigationActivityMainDirections
                .timeHourMinuteSecondActionDirection(
                    key = key,
                    title = title,
                    selectedTime = selectedTime,
                    maxTime = maxTime
                )
        }

        /**
         * Navigates to the [DatePickerFragment].
         *
         * @param key The key the will be returned to the identifies the [DatePickerFragment].
         *
         * @param title The title the will display inside the [DatePickerFragment].
         *
         * @param selectedDate The default date the will be displayed in the [DatePickerFragment].
         *
         * @param minimumDate The minimum set date the will be displayed in the [DatePickerFragment].
         *
         * @param maximumDate The maximum set date the will be displayed in the [DatePickerFragment].
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections {
            return NavigationActivityMainDirections
                .dateActionDirection(
                    key = key,
                    title = title,
                    selectedDate = selectedDate,
                    minimumDate = minimumDate,
                    maximumDate = maximumDate
                )
        }

        /**
         * Navigates to the [ListBottomSheetFragment].
         *
         * @param key The key the will be returned to the identifies
         * the [ListBottomSheetFragment].
         *
         * @param title The title the willed displayed
         * inside the [ListBottomSheetFragment].
         *
         * @param selectableList The options the will be displayed
         * inside the  [ListBottomSheetFragment].
         *
         * @param selectedId The selected Id inside the
         * [ListBottomSheetFragment] will be highlighted.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections {
            return NavigationActivityMainDirections
                .listBottomSheetFragmentDirection(
                    key = key,
                    title = title,
                    selectableList = selectableList,
                    selectedId = selectedId
                )
        }
    }
}
