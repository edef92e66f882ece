/*
 * Supplies the NavDirections this screen navigates with, through factories on the companion object
 * of a class that cannot be instantiated. Only the details action is local: its factory wraps the
 * arguments in a private data class that gives the action id and builds the argument Bundle on
 * each read. Every other factory forwards its arguments unchanged to the matching
 * NavigationActivityMainDirections factory, so this screen can use those shared actions through
 * its own directions type.
 */
package com.dratelin.reportcards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.reportcards.ReportCardType
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.io.Serializable
import java.util.Date

class ReportCardsFragmentDirections private constructor() {
  companion object {
    public
        /**
         * type defaults to UNKNOWN when the caller has none; title and id may be null and are
         * stored as null strings in the bundle.
         */
        fun reportCardsDetailsDirection(
        title: String?,
        id: String?,
        type: ReportCardType = ReportCardType.UNKNOWN
    ): NavDirections = ReportCardsDetailsDirection(title, id, type)

    public
        fun listBottomSheetFragmentDirection(
        key: String,
        title: String?,
        selectableList: Array<Selectable>,
        selectedId: String? = null
    ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)

    public fun listFragmentDirection(
        key: String,
        title: String?,
        selectableList: Array<Selectable>,
        selectedId: String? = null
    ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)

    public
        fun timeHourMinuteAmPmActionDirection(
        key: String,
        title: String?,
        selectedTime: Date? = null
    ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

    public
        fun timeHourMinuteSecondActionDirection(
        key: String,
        title: String?,
        selectedTime: Date? = null,
        maxTime: Date? = null
    ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title,
        selectedTime, maxTime)

    public fun dateActionDirection(
        key: String,
        title: String?,
        selectedDate: Date? = null,
        minimumDate: Date? = null,
        maximumDate: Date? = null
    ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate,
        minimumDate, maximumDate)

    /**
     * image -1 and the null texts are the defaults passed through when the caller omits them.
     */
    public fun messageActionDirection(
        key: String,
        image: Int = -1,
        title: String? = null,
        message: String? = null,
        buttonRightText: String? = null,
        buttonLeftText: String? = null,
        cancelable: Boolean = false
    ): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image, title,
        message, buttonRightText, buttonLeftText, cancelable)

    public fun alertDialogActionDirection(
        image: Int = -1,
        title: String? = null,
        message: String? = null,
        buttonRightText: String? = null,
        buttonLeftText: String? = null,
        cancelable: Boolean = false
    ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image, title,
        message, buttonRightText, buttonLeftText, cancelable)
  }

  /**
   * Data class, so two directions with equal title, id and type compare equal.
   */
  private data class ReportCardsDetailsDirection(
    public val title: String?,
    public val id: String?,
    public val type: ReportCardType = ReportCardType.UNKNOWN
  ) : NavDirections {
    /**
     * The id comes from the navigation module's R class, not this module's.
     */
    public override val actionId: Int = com.dratelin.navigation.R.id.reportCardsDetailsDirection

    /**
     * Built fresh on every read under the keys title, id and type. The branch is picked by
     * ReportCardType's class, not by the value, so every instance takes the same path, and if the
     * class is neither Parcelable nor Serializable no type key is written.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      if (Parcelable::class.java.isAssignableFrom(ReportCardType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReportCardType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      result.putString("id", this.id)
      return result
    }
  }
}
