/*
 * Builds the navigation actions that start from the e-portfolio screen, each returned as a
 * NavDirections pairing an action id with a Bundle of arguments. Two actions are defined here as
 * private data classes, whose arguments getter packs their fields into a Bundle. The companion
 * functions are the only way to create them. The other companion functions pass their parameters
 * unchanged to NavigationActivityMainDirections, so picker, time, date and message dialogs open
 * from this screen through the same API.
 */
package com.dratelin.eportfolio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.eportfolio.EPortfolio
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.io.Serializable
import java.util.Date

/**
 * The private constructor stops instances being made, so callers reach every action through the
 * companion object.
 */
class EPortfolioFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal title, id and background compare equal.
     */
    private data class ActionNavigationFragmentMainEPortfoliosDetails(
        val title: String?,
        val ePortfolioId: String?,
        val imageBackground: BackgroundColor = BackgroundColor.GRAY
    ) : NavDirections {
        /**
         * The id comes from the navigation module's R class, not this package's.
         */
        override val actionId: Int = com.dratelin.navigation.R.id.action_navigation_fragment_main_ePortfolios_details
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments.
                val result = Bundle()
                // A null title or id is stored as a null entry under its key, not left out.
                result.putString("title", this.title)
                result.putString("ePortfolioId", this.ePortfolioId)
                // The Parcelable check runs first, so a type that implements both interfaces is
                // stored as Parcelable. If BackgroundColor implemented neither, no
                // "imageBackground" entry would be written at all.
                when {
                    Parcelable::class.java.isAssignableFrom(BackgroundColor::class.java) -> result.putParcelable("imageBackground", this.imageBackground as Parcelable)
                    Serializable::class.java.isAssignableFrom(BackgroundColor::class.java) -> result.putSerializable("imageBackground", this.imageBackground as Serializable)
                }
                return result
            }
    }

    private data class AddEportfolio(val eportfolio: EPortfolio? = null) : NavDirections {
        override val actionId: Int = com.dratelin.navigation.R.id.addEportfolio
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // The nullable cast lets the default null eportfolio be stored as a null entry
                    // under "eportfolio" instead of failing the cast.
                    Parcelable::class.java.isAssignableFrom(EPortfolio::class.java) -> result.putParcelable("eportfolio", this.eportfolio as Parcelable?)
                    Serializable::class.java.isAssignableFrom(EPortfolio::class.java) -> result.putSerializable("eportfolio", this.eportfolio as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Leaving out imageBackground gives BackgroundColor.GRAY, the same default as the data
         * class.
         */
        fun actionNavigationFragmentMainEPortfoliosDetails(
            title: String?,
            ePortfolioId: String?,
            imageBackground: BackgroundColor = BackgroundColor.GRAY
        ): NavDirections = ActionNavigationFragmentMainEPortfoliosDetails(title, ePortfolioId, imageBackground)

        /**
         * Called with no argument, the action carries a null eportfolio.
         */
        fun addEportfolio(eportfolio: EPortfolio? = null): NavDirections = AddEportfolio(eportfolio)

        /**
         * Passes all arguments to the shared action of the same name. selectedId defaults to null
         * here.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.Companion.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.Companion.listFragmentDirection(key, title, selectableList, selectedId)

        /**
         * Like the other time and date functions below, the optional Date bounds default to null
         * and are passed on as given.
         */
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.Companion.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.Companion.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections = NavigationActivityMainDirections.Companion.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)

        /**
         * image defaults to -1 and cancelable to false, and each value is passed on unchanged to
         * the shared message action.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.Companion.messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)

        /**
         * Takes the same defaults as messageActionDirection but takes no key.
         */
        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.Companion.alertDialogActionDirection(image, title, message, buttonRightText, buttonLeftText, cancelable)
    }
}
