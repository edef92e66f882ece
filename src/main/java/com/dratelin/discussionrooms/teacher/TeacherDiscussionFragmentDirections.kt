package com.dratelin.discussionrooms.teacher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.discussions.FilterOption
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import com.dratelin.navigation.R
import java.io.Serializable
import java.util.Date

/**
 * Holds only factory functions; the private constructor keeps it from being instantiated, so
 * callers go through the companion.
 */
class TeacherDiscussionFragmentDirections private constructor() {

    companion object {
        /**
         * Opens room details. A null instruction is still written to the bundle as a null string,
         * so the destination always finds the key.
         */
        fun discussionRoomDetailsDirection(
            title: String?,
            roomId: String?,
            instruction: String? = null
        ): NavDirections = DiscussionRoomDetailsDirection(title, roomId, instruction)

        /**
         * Opens the add screen. With a null room the bundle carries a null under "room", which the
         * destination can read as creating rather than editing.
         */
        fun addDiscussionRoomDirection(
            title: String?,
            room: DiscussionRoom? = null
        ): NavDirections = AddDiscussionRoomDirection(title, room)

        /**
         * Opens the filter sheet; both arguments may be null and are passed through unchanged.
         */
        fun filterDiscussionRoomDirection(
            filterOptions: Array<FilterOption>? = null,
            selectedOption: FilterOption? = null
        ): NavDirections = FilterDiscussionRoomDirection(filterOptions, selectedOption)

        /**
         * List bottomSheetFragment direction
         *
         * @param selectableList    Array<Selectable> Argument from type Selectable
         * @param key               String Key
         * @param selectedId        String Selected item's id, null for no selection
         * @param title             String Title
         * @return NavDirections The navigation direction.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(
            key,
            title,
            selectableList,
            selectedId
        )

        /**
         * List fragment direction
         *
         * @param selectableList    Array<Selectable> Argument from type Selectable
         * @param key               String Key
         * @param selectedId        String Selected item's id, null for no selection
         * @param title             String Title
         * @return NavDirections The navigation direction.
         */
        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(
            key,
            title,
            selectableList,
            selectedId
        )

        /**
         * Time hour minute am pm action direction
         *
         * @param selectedTime  Date = null Selected time
         * @param key           String Key
         * @param title         String Title
         * @return NavDirections The navigation direction.
         */
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
            key,
            title,
            selectedTime
        )

        /**
         * Time hour minute second action direction
         *
         * @param selectedTime  Date = null Selected time
         * @param maxTime       Date = null Maximum time
         * @param key           String Key
         * @param title         String Title
         * @return NavDirections The navigation direction.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
            key,
            title,
            selectedTime,
            maxTime
        )

        /**
         * Date action direction
         *
         * @param selectedDate  Date = null Selected date
         * @param minimumDate   Date = null Minimum date
         * @param maximumDate   Date = null Maximum date
         * @param key           String Key
         * @param title         String Title
         * @return NavDirections The navigation direction.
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
         * Message action direction
         *
         * @param cancelable    Boolean = false Cancelable, default is false
         * @param key           String Key
         * @param image         Int = -1 Image
         * @param title         String = null Title
         * @param message       String = null Message
         * @param buttonRightText String = null Button right text
         * @param buttonLeftText String = null Button left text
         * @return NavDirections The navigation direction.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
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
         * Alert dialog action direction
         *
         * @param cancelable    Boolean = false Cancelable, default is false
         * @param image         Int = -1 Image
         * @param title         String = null Title
         * @param message       String = null Message
         * @param buttonRightText String = null Button right text
         * @param buttonLeftText String = null Button left text
         * @return NavDirections The navigation direction.
         */
        fun alertDialogActionDirection(
            image: Int = -1,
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

    /**
     * Each destination's arguments are fixed in the data class, so two directions with equal
     * arguments compare equal.
     */
    private data class DiscussionRoomDetailsDirection(
        val title: String?,
        val roomId: String?,
        val instruction: String? = null
    ) : NavDirections {

        override val actionId: Int = R.id.discussionRoomDetailsDirection

        /**
         * The bundle keys must match the argument names declared for this action in the navigation
         * graph, or the destination will not find them.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("roomId", this.roomId)
            result.putString("instruction", this.instruction)
            return result
        }
    }

    /**
     * Carries an optional room to edit; its type decides how it is stored in the bundle.
     */
    private data class AddDiscussionRoomDirection(
        val title: String?,
        val room: DiscussionRoom? = null
    ) : NavDirections {

        override val actionId: Int = R.id.addDiscussionRoomDirection

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            // The check is made on the declared class, not the instance, so it gives the same
            // answer for a null room. Parcelable is tried first, so a class implementing both is
            // always parcelled.
            if (Parcelable::class.java.isAssignableFrom(DiscussionRoom::class.java)) {
                result.putParcelable("room", this.room as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DiscussionRoom::class.java)) {
                result.putSerializable("room", this.room as Serializable?)
            }
            return result
        }
    }

    /**
     * Carries the filter choices and the current choice.
     */
    private data class FilterDiscussionRoomDirection(
        val filterOptions: Array<FilterOption>? = null,
        val selectedOption: FilterOption? = null
    ) : NavDirections {

        override val actionId: Int = R.id.filterDiscussionRoomDirection

        override val arguments: Bundle get() {
            val result = Bundle()
            // putParcelableArray requires FilterOption to be Parcelable; a null array is stored as
            // a null value under the key.
            result.putParcelableArray("filterOptions", this.filterOptions)
            // Same type check as for the room; when FilterOption is Parcelable the Serializable
            // branch is never reached.
            if (Parcelable::class.java.isAssignableFrom(FilterOption::class.java)) {
                result.putParcelable("selectedOption", this.selectedOption as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FilterOption::class.java)) {
                result.putSerializable("selectedOption", this.selectedOption as Serializable?)
            }
            return result
        }
    }
}
