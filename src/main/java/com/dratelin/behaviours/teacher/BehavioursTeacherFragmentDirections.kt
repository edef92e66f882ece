/*
 * Builds the navigation actions that the teacher behaviours screen can fire, each returned as a
 * NavDirections. Two private data classes pair an action id with their fields and pack those
 * fields into a new Bundle every time `arguments` is read. The companion functions are the only
 * way to create them, and they hide the concrete type. The remaining companion functions forward
 * their parameters unchanged to NavigationActivityMainDirections.
 */
package com.dratelin.behaviours.teacher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.user.UserRole
import com.dratelin.navigation.NavigationActivityMainDirections
import com.dratelin.navigation.R
import java.io.Serializable
import java.util.Date

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
public class BehavioursTeacherFragmentDirections private constructor() {
  /**
   * Details action: `behaviour` is required, `title` may be null and `role` falls back to STUDENT
   * when not given.
   */
  private data class BehaviorsDetailsDirection(
    public val title: String?,
    public val behaviour: Behaviour,
    public val role: UserRole = UserRole.STUDENT
  ) : NavDirections {
    public override val actionId: Int = R.id.behaviorsDetailsDirection

    /**
     * Each read creates a fresh Bundle, so changes made to one returned Bundle do not reach later
     * reads.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Behaviour::class.java)) {
          result.putParcelable("behaviour", this.behaviour as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Behaviour::class.java)) {
          result.putSerializable("behaviour", this.behaviour as Serializable)
        } else {
          // Because `behaviour` is mandatory, a type that is neither Parcelable nor Serializable
          // fails here, when `arguments` is read, not when the direction is created.
          throw UnsupportedOperationException(Behaviour::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike `behaviour`, this branch has no else, so a role type that is neither Parcelable
        // nor Serializable is left out of the Bundle without an error.
        if (Parcelable::class.java.isAssignableFrom(UserRole::class.java)) {
          result.putParcelable("role", this.role as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserRole::class.java)) {
          result.putSerializable("role", this.role as Serializable)
        }
        return result
      }
  }

  /**
   * Add action: both values are optional, so the same action can open the add screen empty, with a
   * behaviour, or with a course.
   */
  private data class AddBehaviorDirection(
    public val behaviour: Behaviour? = null,
    public val course: Course? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.addBehaviorDirection

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The nullable casts let a null value through, and the Bundle still gets the key with a
        // null value.
        if (Parcelable::class.java.isAssignableFrom(Behaviour::class.java)) {
          result.putParcelable("behaviour", this.behaviour as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Behaviour::class.java)) {
          result.putSerializable("behaviour", this.behaviour as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
          result.putSerializable("course", this.course as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * When called without `role`, this produces the same STUDENT default that the data class
     * declares.
     */
    public fun behaviorsDetailsDirection(
      title: String?,
      behaviour: Behaviour,
      role: UserRole = UserRole.STUDENT
    ): NavDirections = BehaviorsDetailsDirection(title, behaviour, role)

    public fun addBehaviorDirection(behaviour: Behaviour? = null, course: Course? = null):
        NavDirections = AddBehaviorDirection(behaviour, course)

    /**
     * Forwarders such as this one add nothing of their own; parameter order and defaults match the
     * NavigationActivityMainDirections function they call.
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
     * `key` is passed through as given; `image` defaults to -1 and the flags default to a
     * non-cancelable dialog.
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
}
