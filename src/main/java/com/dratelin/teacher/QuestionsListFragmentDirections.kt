/*
 * Gives the questions list screen one place to build its navigation actions. Only
 * questionsTypesDirection uses an action id of its own. Every other method forwards its arguments
 * to the method of the same name on NavigationActivityMainDirections and returns that method's
 * NavDirections. The defaults declared here are what callers get when they omit a parameter,
 * because each value is passed on explicitly.
 */
package com.dratelin.teacher

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import com.dratelin.navigation.R
import java.util.Date

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class QuestionsListFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id with an empty argument bundle, so the
         * destination receives no arguments.
         */
        fun questionsTypesDirection(): NavDirections =
                ActionOnlyNavDirections(R.id.questionsTypesDirection)

        /**
         * Named arguments keep this forwarding correct even if the target lists its parameters in
         * another order; selectedId defaults to null.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
                NavigationActivityMainDirections.listBottomSheetFragmentDirection(
                        key=key,
                        title=title,
                        selectableList=selectableList, selectedId=selectedId)

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
                NavigationActivityMainDirections.listFragmentDirection(
                        key=key,
                        title=title,
                        selectableList=selectableList, selectedId=selectedId)

        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
                        key=key,
                        title = title,
                        selectedTime=selectedTime)


        /**
         * Arguments are forwarded by position, so key, title, selectedTime and maxTime must stay
         * in the target method's parameter order.
         */
        fun timeHourMinuteSecondActionDirection(key: String,
                                                title: String?,
                                                selectedTime: Date? = null,
                                                maxTime:Date?=null): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)


        /**
         * Also forwarded by position: swapping minimumDate and maximumDate in either signature
         * would quietly exchange the bounds, because both are Date?.
         */
        fun dateActionDirection(key: String,
                                title: String?,
                                selectedDate: Date? = null,
                                minimumDate:Date?=null,
                                maximumDate:Date?=null): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)


        /**
         * image defaults to -1 and cancelable to false. With positional forwarding, the two
         * String? button texts could swap without any error if the parameter orders differ.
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
                NavigationActivityMainDirections.messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)


        /**
         * Takes the same parameters and defaults as messageActionDirection except key, and also
         * forwards them by position.
         */
        fun alertDialogActionDirection(image: Int = -1,
                                       title: String? = null,
                                       message: String? = null,
                                       buttonRightText: String? = null,
                                       buttonLeftText: String? = null,
                                       cancelable: Boolean = false): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image, title, message, buttonRightText, buttonLeftText, cancelable)
    }
}
