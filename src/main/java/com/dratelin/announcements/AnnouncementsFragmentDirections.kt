/*
 * Builds the navigation actions the announcements screen can take. Opening announcement details is
 * the only action defined here: it packs its two arguments into a Bundle under fixed keys. The
 * other factories forward unchanged to NavigationActivityMainDirections, so shared list pickers,
 * time and date pickers, message dialogs and alerts open through this class with the same calls.
 * Callers get plain NavDirections, and the private constructor and private data class leave the
 * companion factories as the only way to make these actions.
 */
package com.dratelin.announcements

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.announcements.AnnouncementWrapper
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.io.Serializable
import java.util.Date

class AnnouncementsFragmentDirections private constructor() {

    /**
     * Being a data class, two directions with equal announcement and label compare equal and share
     * a hash code.
     */
    private data class AnnouncementDetailsDirection(
        val announcement: AnnouncementWrapper,
        val announcementFragmentLabel: String
    ) : NavDirections {

        override val actionId = com.dratelin.navigation.R.id.announcementDetailsDirection

        /**
         * A getter rather than a stored value, so a new Bundle is built on every read; the keys
         * must match the argument names the details destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The runtime type check decides how the announcement is stored: as a Parcelable if
            // the class is one, otherwise as a Serializable.
            if (Parcelable::class.java.isAssignableFrom(AnnouncementWrapper::class.java)) {
                result.putParcelable("announcement", this.announcement as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AnnouncementWrapper::class.java)) {
                result.putSerializable("announcement", this.announcement as Serializable)
            } else {
                // Thrown only when arguments is read, not when the direction is created.
                throw UnsupportedOperationException(
                    AnnouncementWrapper::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putString("announcementFragmentLabel", this.announcementFragmentLabel)
            return result
        }
    }

    companion object {
        /**
         * The only way to create the private details direction.
         */
        public fun announcementDetailsDirection(
            announcement: AnnouncementWrapper,
            announcementFragmentLabel: String
        ): NavDirections = AnnouncementDetailsDirection(announcement, announcementFragmentLabel)

        /**
         * Forwards unchanged; selectedId defaults to null, meaning nothing is preselected by this
         * call.
         */
        public fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.Companion.listBottomSheetFragmentDirection(
            key, title, selectableList, selectedId)

        public fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.Companion.listFragmentDirection(key, title, selectableList,
            selectedId)

        /**
         * Forwards with selectedTime defaulting to null.
         */
        public fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.Companion.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

        public fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.Companion.timeHourMinuteSecondActionDirection(key, title, selectedTime,
                maxTime)

        /**
         * Forwards all three optional bounds and the selected date as given, each null unless
         * passed.
         */
        public fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections = NavigationActivityMainDirections.Companion.dateActionDirection(key, title, selectedDate,
            minimumDate, maximumDate)

        /**
         * Defaults of -1 for image and false for cancelable are passed through as they are.
         */
        public fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.Companion.messageActionDirection(key, image, title,
            message, buttonRightText, buttonLeftText, cancelable)

        /**
         * Same settings as messageActionDirection but without a key.
         */
        public fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.Companion.alertDialogActionDirection(image, title,
            message, buttonRightText, buttonLeftText, cancelable)
    }
}
