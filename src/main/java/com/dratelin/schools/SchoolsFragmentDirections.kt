/*
 * Builds NavDirections for leaving the schools screen. A private data class carries a title and a
 * School array to the sub-schools destination and packs both into a Bundle when its arguments are
 * read. The other companion functions pass their arguments unchanged to
 * NavigationActivityMainDirections, so their order and defaults must match that object's
 * functions. No instance is ever created, and callers use only the companion.
 */
package com.dratelin.schools

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.switchschools.School
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

class SchoolsFragmentDirections private constructor() {
    /**
     * Kept private so callers get it only as a NavDirections; equals and hashCode are written by
     * hand because the generated ones would compare the array by reference.
     */
    private data class ActionSubSchoolsFragment(val title: String?, val schools: Array<School>) : NavDirections {
        /**
         * The id comes from the navigation module's R class.
         */
        override val actionId: Int = com.dratelin.navigation.R.id.action_sub_schools_fragment

        /**
         * Each read builds a new Bundle from the current fields, under the keys "title" and
         * "schools"; a null title is stored as a null string.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                putParcelableArray("schools", schools)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSubSchoolsFragment) return false

            if (title != other.title) return false
            // Compares elements in order, so equal schools in the same order match even when the
            // arrays are different objects.
            if (!schools.contentEquals(other.schools)) return false

            return true
        }

        override fun hashCode(): Int {
            // A null title counts as 0, so with a null title the result is 31 * 0 +
            // schools.contentHashCode(), which is just the array's content hash and stays
            // consistent with equals.
            var result = title?.hashCode() ?: 0
            result = 31 * result + schools.contentHashCode()
            return result
        }
    }

    companion object {
        /**
         * The array is kept as passed and is not copied, so changes made to it before the
         * arguments are read show up in the Bundle.
         */
        fun actionSubSchoolsFragment(title: String?, schools: Array<School>): NavDirections {
            return ActionSubSchoolsFragment(title, schools)
        }

        // List dialog.
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections {
            // All four values pass through unchanged; selectedId is null when the caller omits it.
            return NavigationActivityMainDirections.listBottomSheetFragmentDirection(
                key,
                title,
                selectableList,
                selectedId
            )
        }

        // List.
        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections {
            return NavigationActivityMainDirections.listFragmentDirection(
                key,
                title,
                selectableList,
                selectedId
            )
        }

        // Time.
        fun timeHourMinuteAmPmActionDirection(key: String, title: String?, selectedTime: Date? = null): NavDirections {
            return NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
                key,
                title,
                selectedTime
            )
        }

        // Time.
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections {
            // maxTime and selectedTime both default to null and are not checked against each
            // other.
            return NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
                key,
                title,
                selectedTime,
                maxTime
            )
        }

        // Date.
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections {
            // Nothing here checks that minimumDate comes before maximumDate.
            return NavigationActivityMainDirections.dateActionDirection(
                key,
                title,
                selectedDate,
                minimumDate,
                maximumDate
            )
        }

        // Message.
        fun messageActionDirection(
            key: String,
            @DrawableRes image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections {
            // When they are omitted, image defaults to -1 and cancelable to false.
            return NavigationActivityMainDirections.messageActionDirection(
                key,
                image,
                title,
                message,
                buttonRightText,
                buttonLeftText,
                cancelable
            )
        }

        // Alert dialog action.
        fun alertDialogActionDirection(
            @DrawableRes image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections {
            // Same as messageActionDirection, but without a key.
            return NavigationActivityMainDirections.alertDialogActionDirection(
                image,
                title,
                message,
                buttonRightText,
                buttonLeftText,
                cancelable
            )
        }
    }
}
