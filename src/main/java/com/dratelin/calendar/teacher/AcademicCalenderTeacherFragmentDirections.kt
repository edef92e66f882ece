/*
 * Builds the navigation actions that leave the teacher calendar screen. AddEventDirection packs an
 * optional title and event into a Bundle under the keys "title" and "event" for the
 * addEventDirection action. The remaining factories pass their arguments unchanged to
 * NavigationActivityMainDirections, so the shared pickers and dialogs can be reached from here.
 * The private constructor leaves the companion functions as the only entry points.
 */
package com.dratelin.calendar.teacher

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import com.dratelin.navigation.R

import java.io.Serializable
import java.util.Date

class AcademicCalenderTeacherFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal title and event compare equal.
   */
  private data class AddEventDirection(
    val title: String?,
    val event: AcademicCalendarEvent?
  ) : NavDirections {
    override val actionId: Int = R.id.addEventDirection

    /**
     * A new Bundle is built on every access. The storage method is chosen at runtime by checking
     * whether AcademicCalendarEvent implements Parcelable, then Serializable. If it implements
     * neither, accessing arguments throws UnsupportedOperationException. A null event is still
     * written under "event" through the nullable cast.
     */
    @Suppress("CAST_NEVER_SUCCEEDS") override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      if (Parcelable::class.java.isAssignableFrom(AcademicCalendarEvent::class.java)) {
        result.putParcelable("event", this.event as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AcademicCalendarEvent::class.java)) {
        result.putSerializable("event", this.event as Serializable?)
      } else {
        throw UnsupportedOperationException(AcademicCalendarEvent::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * The fragment passes a null event to add a new event and a non-null event to edit one.
     */
    public fun addEventDirection(title: String?, event: AcademicCalendarEvent?): NavDirections =
        AddEventDirection(title, event)

    /**
     * Leaving selectedId null passes no preselection to the shared list screen.
     */
    public fun listBottomSheetFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ):
        NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title,
        selectableList, selectedId)

    public fun listFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ):
        NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title,
        selectableList, selectedId)

    public fun timeHourMinuteAmPmActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null
    ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title,
        selectedTime)

    public fun timeHourMinuteSecondActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null,
      maxTime: Date? = null
    ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key,
        title, selectedTime, maxTime)

    public fun dateActionDirection(
      key: String,
      title: String?,
      selectedDate: Date? = null,
      minimumDate: Date? = null,
      maximumDate: Date? = null
    ):
        NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title,
        selectedDate, minimumDate, maximumDate)

    /**
     * Unlike alertDialogActionDirection below, this factory requires a key. Its other defaults,
     * image -1 and cancelable false, are passed on as they are.
     */
    public fun messageActionDirection(
      key: String,
      image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false
    ):
        NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image, title,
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
}
