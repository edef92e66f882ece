/*
 * Builds the NavDirections objects that the courses screen hands to the Navigation component, each
 * pairing an action id from the navigation R class with a Bundle of arguments. Callers use only
 * the companion factory functions, while the private data classes behind them stay hidden and
 * build their Bundle each time arguments is read. Course and Teacher values go under fixed keys as
 * Parcelable or Serializable, depending on which interface the model type implements; strings and
 * booleans are written directly. The shared list, picker, message and alert destinations are not
 * built here but forwarded to NavigationActivityMainDirections with the same arguments.
 */
package com.dratelin.courses

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.navigation.NavigationActivityMainDirections
import com.dratelin.navigation.R
import java.io.Serializable
import java.util.Date

/**
 * The private constructor means this class is never instantiated; it only serves as a namespace
 * for the companion factories.
 */
class CoursesFragmentDirections private constructor() {
  /**
   * As a data class, equality and hashCode come from the constructor properties only, since
   * actionId is the same for every instance.
   */
  private data class CreateVCRActionDirection(
    val teacher: Teacher? = null
  ) : NavDirections {
    override val actionId: Int = R.id.createVCRActionDirection

    /**
     * The getter creates a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Reflection on the model class picks the Bundle method. Parcelable is checked first, so a
        // type implementing both interfaces is written as Parcelable. If Teacher implements
        // neither, no "teacher" key is written at all. A null teacher passes the nullable cast and
        // is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(Teacher::class.java)) {
          result.putParcelable("teacher", this.teacher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
          result.putSerializable("teacher", this.teacher as java.io.Serializable?)
        }
        return result
      }
  }

  private data class CourseActionDirection(
    val course: Course? = null
  ) : NavDirections {
    override val actionId: Int = R.id.courseActionDirection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same Parcelable-then-Serializable rule applies to Course here and in every direction
        // below that carries a course.
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
          result.putSerializable("course", this.course as java.io.Serializable?)
        }
        return result
      }
  }

  private data class CourseDetailsDirection(
    val title: String?,
    val course: Course? = null
  ) : NavDirections {
    override val actionId: Int = R.id.courseDetailsDirection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // title is written even when it is null, so the receiving side finds the key present with
        // a null value rather than missing.
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
          result.putSerializable("course", this.course as java.io.Serializable?)
        }
        return result
      }
  }

  private data class TakeAttendanceDirection(
    val course: Course? = null
  ) : NavDirections {
    override val actionId: Int = R.id.takeAttendanceDirection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
          result.putSerializable("course", this.course as java.io.Serializable?)
        }
        return result
      }
  }

  private data class ManageContentDirection(
    val title: String?,
    val course: Course? = null
  ) : NavDirections {
    override val actionId: Int = R.id.manageContentDirection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
          result.putSerializable("course", this.course as java.io.Serializable?)
        }
        return result
      }
  }

  private data class AddBehaviorDirection(
    val course: Course? = null
  ) : NavDirections {
    override val actionId: Int = R.id.addBehaviorDirection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
          result.putSerializable("course", this.course as java.io.Serializable?)
        }
        return result
      }
  }

  /**
   * These defaults repeat the factory's defaults. With no arguments, the Bundle holds isFromCourse
   * false and selectedFilter "Homework", plus a null course entry if Course is Parcelable or
   * Serializable.
   */
  private data class AssignmentDirection(
    val course: Course? = null,
    val isFromCourse: Boolean = false,
    val selectedFilter: String = "Homework"
  ) : NavDirections {
    override val actionId: Int = R.id.assignmentDirection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
          result.putSerializable("course", this.course as java.io.Serializable?)
        }
        // These two entries are written whatever happens in the course branch, so they are present
        // even when no course key is added.
        result.putBoolean("isFromCourse", this.isFromCourse)
        result.putString("selectedFilter", this.selectedFilter)
        return result
      }
  }

  private data class WeeklyPlanDirection(
    val course: Course? = null,
    val coTeacher: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.weeklyPlanDirection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
          result.putSerializable("course", this.course as java.io.Serializable?)
        }
        // coTeacher defaults to null and, like title, is then stored as a key with a null value.
        result.putString("coTeacher", this.coTeacher)
        return result
      }
  }

  /**
   * Every factory returns the NavDirections interface, so callers never depend on the private
   * classes and only the action id and Bundle contents matter.
   */
  companion object {
    fun createVCRActionDirection(teacher: Teacher? = null): NavDirections =
        CreateVCRActionDirection(teacher)

    fun courseActionDirection(course: Course? = null): NavDirections =
        CourseActionDirection(course)

    fun courseDetailsDirection(title: String?, course: Course? = null): NavDirections =
        CourseDetailsDirection(title, course)

    fun takeAttendanceDirection(course: Course? = null): NavDirections =
        TakeAttendanceDirection(course)

    /**
     * This action carries no arguments, so the library's ActionOnlyNavDirections is used instead
     * of a custom class, and its arguments Bundle is empty.
     */
    fun editAttendanceDirection(): NavDirections =
        ActionOnlyNavDirections(R.id.editAttendanceDirection)

    fun manageContentDirection(title: String?, course: Course? = null): NavDirections =
        ManageContentDirection(title, course)

    fun addBehaviorDirection(course: Course? = null): NavDirections =
        AddBehaviorDirection(course)

    fun assignmentDirection(
      course: Course? = null,
      isFromCourse: Boolean = false,
      selectedFilter: String = "Homework"
    ): NavDirections = AssignmentDirection(course, isFromCourse, selectedFilter)

    fun weeklyPlanDirection(course: Course? = null, coTeacher: String? = null): NavDirections =
        WeeklyPlanDirection(course, coTeacher)

    /**
     * From here on, each factory delegates with the same parameters in the same order. This lets
     * code in this module reach the shared destinations through one directions class.
     */
    fun listBottomSheetFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key,title,selectableList,selectedId)

    fun listFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key,title,selectableList,selectedId)

    /**
     * selectedTime defaults to null and is passed on unchanged; handling of a null time is left to
     * the delegate.
     */
    fun timeHourMinuteAmPmActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null
    ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key,title,selectedTime)

    /**
     * maxTime is forwarded alongside selectedTime. No check is made here that selectedTime lies
     * within it.
     */
    fun timeHourMinuteSecondActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null,
      maxTime: Date? = null
    ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key,title,selectedTime,maxTime)

    /**
     * The date bounds are forwarded as given, with no check here that minimumDate comes before
     * maximumDate or that selectedDate falls between them.
     */
    fun dateActionDirection(
      key: String,
      title: String?,
      selectedDate: Date? = null,
      minimumDate: Date? = null,
      maximumDate: Date? = null
    ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key,title,selectedDate,minimumDate,maximumDate)

    /**
     * image defaults to -1 and cancelable to false, and both are passed on unchanged, so how -1 is
     * treated is up to the delegate and destination. Unlike alertDialogActionDirection, this
     * factory also takes a key.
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
        NavigationActivityMainDirections.messageActionDirection(key,image,title,message,buttonRightText,buttonLeftText,cancelable)

    /**
     * This factory takes the same parameters with the same defaults as messageActionDirection,
     * except that it has no key.
     */
    fun alertDialogActionDirection(
      image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false
    ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image,title,message,
        buttonRightText,buttonLeftText,cancelable)
  }
}
