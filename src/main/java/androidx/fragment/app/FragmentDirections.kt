/*
 * Exposes navigation actions for list, time, date and message screens as companion functions that
 * pass their arguments unchanged and in order to NavigationActivityMainDirections, returning the
 * NavDirections it builds. The functions keep no state. They add Kotlin default values, so callers
 * can leave out the optional arguments. The key argument is present in every function except
 * alertDialogActionDirection and is passed through as given.
 */
package androidx.fragment.app

import androidx.annotation.DrawableRes
import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

/**
 * The private constructor makes the companion object the only way to reach these functions.
 */
class FragmentDirections private constructor() {
    companion object {
        /**
         * selectedId defaults to null and is forwarded as is, like every other argument here.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
            NavigationActivityMainDirections.listBottomSheetFragmentDirection(
                key,
                title,
                selectableList,
                selectedId
            )

        /**
         * Takes the same arguments as listBottomSheetFragmentDirection but forwards them to
         * listFragmentDirection instead.
         */
        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
            NavigationActivityMainDirections.listFragmentDirection(
                key,
                title,
                selectableList,
                selectedId
            )

        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
                key,
                title,
                selectedTime
            )

        /**
         * Unlike the AM/PM variant, this also accepts maxTime, which defaults to null.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
                key,
                title,
                selectedTime,
                maxTime
            )

        /**
         * All three dates default to null and are forwarded in the order selected, minimum,
         * maximum.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(
            key,
            title,
            selectedDate,
            minimumDate,
            maximumDate
        )

        /**
         * image defaults to -1 and cancelable defaults to false; each value reaches
         * messageActionDirection in declaration order.
         */
        fun messageActionDirection(
            key: String,
            @DrawableRes image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.messageActionDirection(
            key,
            image,
            title,
            message,
            buttonRightText,
            buttonLeftText,
            cancelable
        )

        /**
         * Takes the same arguments as messageActionDirection except key, so no key is passed to
         * the generated action.
         */
        fun alertDialogActionDirection(
            @DrawableRes image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(
            image,
            title,
            message,
            buttonRightText,
            buttonLeftText,
            cancelable
        )
    }
}
