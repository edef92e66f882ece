/*
 * Builds the NavDirections objects used to navigate away from the course actions bottom sheet.
 * Each companion factory does one of three things: it wraps its arguments in a private data class
 * whose arguments getter packs them into a Bundle under fixed string keys, it returns an
 * argument-less ActionOnlyNavDirections, or it forwards to NavigationActivityMainDirections for
 * the shared list, time, date and dialog actions. No state is kept between calls, and every read
 * of arguments builds a new Bundle.
 */
package com.dratelin.courses.teacher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import com.dratelin.navigation.R
import java.io.Serializable
import java.util.Date

/**
 * The constructor is private, so callers use only the companion factories. Because the direction
 * classes are data classes, two directions built with equal arguments compare equal.
 */
class CourseActionsBottomSheetFragmentDirections private constructor() {
  private data class TakeAttendanceDirection(
    public val course: Course? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.takeAttendanceDirection

    public override val arguments: Bundle get() {
      val result = Bundle()
      // The check looks at the Course class, not the instance, so a null course still takes a
      // branch and is stored as a null value under "course". If Course were neither Parcelable nor
      // Serializable, the "course" key would be left out entirely.
      if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
        result.putParcelable("course", this.course as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
        result.putSerializable("course", this.course as Serializable?)
      }
      return result
    }
  }

  private data class ManageContentDirection(
    public val title: String?,
    public val course: Course? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.manageContentDirection

    public override val arguments: Bundle get() {
      val result = Bundle()
      // The title is written even when it is null, so the key is always present for the
      // destination.
      result.putString("title", this.title)
      if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
        result.putParcelable("course", this.course as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
        result.putSerializable("course", this.course as Serializable?)
      }
      return result
    }
  }

  private data class AddBehaviorDirection(
    public val course: Course? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.addBehaviorDirection

    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
        result.putParcelable("course", this.course as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
        result.putSerializable("course", this.course as Serializable?)
      }
      return result
    }
  }

  private data class AssignmentDirection(
    public val course: Course? = null,
    public val isFromCourse: Boolean = false,
    public val selectedFilter: String = "Homework"
  ) : NavDirections {
    public override val actionId: Int = R.id.assignmentDirection

    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
        result.putParcelable("course", this.course as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
        result.putSerializable("course", this.course as Serializable?)
      }
      // Both values are written on every call, so the destination receives false and "Homework"
      // when the caller passes no values.
      result.putBoolean("isFromCourse", this.isFromCourse)
      result.putString("selectedFilter", this.selectedFilter)
      return result
    }
  }

  public companion object {
    public fun takeAttendanceDirection(course: Course? = null): NavDirections =
        TakeAttendanceDirection(course)

    /**
     * This is the only action here that carries no arguments, so the library's
     * ActionOnlyNavDirections is used and its arguments Bundle is empty.
     */
    public fun editAttendanceDirection(): NavDirections =
        ActionOnlyNavDirections(R.id.editAttendanceDirection)

    public fun manageContentDirection(title: String?, course: Course? = null): NavDirections =
        ManageContentDirection(title, course)

    public fun addBehaviorDirection(course: Course? = null): NavDirections =
        AddBehaviorDirection(course)

    public fun assignmentDirection(
      course: Course? = null,
      isFromCourse: Boolean = false,
      selectedFilter: String = "Homework"
    ): NavDirections = AssignmentDirection(course, isFromCourse, selectedFilter)

    /**
     * This and the following factories pass their parameters unchanged, in the same order, to the
     * matching NavigationActivityMainDirections factory. The action id and arguments therefore
     * come from that class.
     */
    public fun listBottomSheetFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title,
        selectableList, selectedId)

    public fun listFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title,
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
    ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate,
        minimumDate, maximumDate)

    /**
     * This has the same parameters and defaults as alertDialogActionDirection below, plus a
     * leading key. With the defaults, only the key and an image of -1 are set and cancelable is
     * false.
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

    /**
     * This is the only forwarded factory without a key parameter, so every argument is optional
     * here.
     */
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
