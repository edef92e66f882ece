/*
 * Builds the navigation actions used from the chat users screen, each returned as a
 * `NavDirections` ready to pass to a nav controller. One action is local and carries chat-thread
 * arguments in its own bundle. The other factories pass their parameters unchanged to
 * `NavigationActivityMainDirections` to reach the shared list, time, date and message screens. No
 * state is kept between calls.
 */
package com.dratelin.chat.users

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import com.dratelin.navigation.R
import java.util.Date

/**
 * The private constructor leaves the companion factories as the only way to get directions from
 * this class.
 */
class ChatUsersFragmentDirections private constructor() {

    /**
     * Being a data class, two directions with equal arguments compare equal; it stays private so
     * callers only ever see the `NavDirections` interface.
     */
    private data class ChatMessagesDirection(
        val title: String?,
        val threadId: String?,
        val isGroup: Boolean,
        val creatorID: String?,
        val isBlocked: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.chatMessagesDirection

        /**
         * A new `Bundle` is built on every read, so it always mirrors the current fields; the
         * string keys must match the argument names declared for the destination, or the receiving
         * screen will not find them.
         */
        override val arguments: Bundle get() = Bundle().apply {
            // Nullable strings are stored as null rather than skipped, so the key is present even
            // when the value is absent.
            putString("title", this@ChatMessagesDirection.title)
            putString("threadId", this@ChatMessagesDirection.threadId)
            putBoolean("isGroup", this@ChatMessagesDirection.isGroup)
            putString("creatorID", this@ChatMessagesDirection.creatorID)
            putBoolean("isBlocked", this@ChatMessagesDirection.isBlocked)
        }
    }

    companion object {

        fun chatMessagesDirection(
            title: String?,
            threadId: String?,
            isGroup: Boolean,
            creatorID: String?,
            isBlocked: Boolean
        ): NavDirections = ChatMessagesDirection(title, threadId, isGroup, creatorID, isBlocked)

        /**
         * Omitting `selectedId` forwards null, so the list opens with no item preselected by this
         * call.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
            NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
            NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)

        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

        /**
         * `maxTime` defaults to null like `selectedTime`, so both bounds can be left out.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)

        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections =
            NavigationActivityMainDirections
                .messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)

        /**
         * Unlike `messageActionDirection`, this takes no key, so its result is not tagged for a
         * listener by this call.
         */
        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections =
            NavigationActivityMainDirections
                .alertDialogActionDirection(image, title, message, buttonRightText, buttonLeftText, cancelable)
    }
}
