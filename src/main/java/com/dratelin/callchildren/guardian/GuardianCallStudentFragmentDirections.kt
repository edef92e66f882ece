/*
 * Builds the navigation actions available from the guardian call-student screen. The call-student
 * action packs its student into a Bundle under the "baseStudent" key. Every other factory hands
 * its arguments unchanged to NavigationActivityMainDirections, so this screen can open the shared
 * list, time, date, message and alert destinations without defining them itself.
 */
package com.dratelin.callchildren.guardian

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.callchildren.BaseStudent
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import com.dratelin.navigation.R
import java.io.Serializable
import java.util.Date

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class GuardianCallStudentFragmentDirections private constructor() {

  /**
   * As a data class, two actions for equal students compare equal.
   */
  private data class ActionCallStudent(val baseStudent: BaseStudent) : NavDirections {

    override val actionId: Int = R.id.action_call_student

    /**
     * The arguments are rebuilt into a fresh Bundle on every read, so changes made by callers to
     * one returned Bundle never reach the next.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tested first, so a BaseStudent that implements both interfaces is always
      // stored with putParcelable.
      if (Parcelable::class.java.isAssignableFrom(BaseStudent::class.java)) {
        result.putParcelable("baseStudent", this.baseStudent as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BaseStudent::class.java)) {
        result.putSerializable("baseStudent", this.baseStudent as Serializable)
      } else {
        // This failure surfaces only when the arguments are read, not when the action is created.
        throw UnsupportedOperationException(BaseStudent::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * This is the one factory here that builds a local action; the rest delegate.
     */
    fun actionCallStudent(baseStudent: BaseStudent): NavDirections = ActionCallStudent(baseStudent)

    fun listBottomSheetFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ):
        NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key,
        title, selectableList, selectedId)

    fun listFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ):
        NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title,
        selectableList, selectedId)

    fun timeHourMinuteAmPmActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null
    ):
        NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key,
        title, selectedTime)

    fun timeHourMinuteSecondActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null,
      maxTime: Date? = null
    ):
        NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key,
        title, selectedTime, maxTime)

    fun dateActionDirection(
      key: String,
      title: String?,
      selectedDate: Date? = null,
      minimumDate: Date? = null,
      maximumDate: Date? = null
    ):
        NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title,
        selectedDate, minimumDate, maximumDate)

    /**
     * The image defaults to -1 and the boolean flag defaults to false; both are passed through as
     * they are.
     */
    fun messageActionDirection(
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

    fun alertDialogActionDirection(
      image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false
    ):
        NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image, title,
        message, buttonRightText, buttonLeftText, cancelable)
  }
}
