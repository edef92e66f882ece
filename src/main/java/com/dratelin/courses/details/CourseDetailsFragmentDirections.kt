/*
 * Builds the navigation actions that lead away from the course details screen. Each private data
 * class pairs a fixed action id with its argument values, and builds a fresh Bundle from them each
 * time `arguments` is read. Outside code can reach these classes only through the companion's
 * factory functions, which return them typed as NavDirections. The list, time, date, message and
 * alert factories define no class of their own and forward to NavidationActivityMainDirections.
 * The string keys put into each Bundle are the names the destination reads back, so renaming one
 * on either side breaks that argument.
 */
package com.dratelin.courses.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.models.vcr.vendor.VcrStatusWrapper
import com.dratelin.data.models.vcr.vendor.Vendor
import com.dratelin.navigation.NavigationActivityMainDirections
import com.dratelin.navigation.R
import java.io.Serializable
import java.util.Date

/**
 * The private constructor stops instantiation, so the class serves only as a namespace for its
 * companion's factories.
 */
class CourseDetailsFragmentDirections private constructor() {
  /**
   * Carries a title plus four optional models for the add-VCR destination; as a data class, two
   * instances with equal fields compare equal.
   */
  private data class AddVcrDirection(
    val title: String?,
    val vendor: Vendor? = null,
    val vcr: VcrResponse? = null,
    val vcrStatusWrapper: VcrStatusWrapper? = null,
    val teacher: Teacher? = null
  ) : NavDirections {
    override val actionId: Int = R.id.addVcrDirection

    /**
     * A getter rather than a stored value, so every read allocates a new Bundle from the current
     * fields; callers never share or mutate one Bundle.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("title", this@AddVcrDirection.title)
        // The check looks at the declared class, not the instance, so the same branch runs on
        // every call whether `vendor` is null or not; a null value is stored as a null entry under
        // its key.
        if (Parcelable::class.java.isAssignableFrom(Vendor::class.java)) {
            putParcelable("vendor", this@AddVcrDirection.vendor as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Vendor::class.java)) {
            putSerializable("vendor", this@AddVcrDirection.vendor as Serializable?)
        }
        // If a model class implements neither Parcelable nor Serializable, neither branch runs and
        // its key is absent from the Bundle, even when a value was passed.
        if (Parcelable::class.java.isAssignableFrom(VcrResponse::class.java)) {
            putParcelable("vcr", this@AddVcrDirection.vcr as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VcrResponse::class.java)) {
            putSerializable("vcr", this@AddVcrDirection.vcr as Serializable?)
        }
        // Same two-step check as `vendor`: Parcelable is tried first, so a class implementing both
        // interfaces always goes through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(VcrStatusWrapper::class.java)) {
            putParcelable("vcrStatusWrapper", this@AddVcrDirection.vcrStatusWrapper as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VcrStatusWrapper::class.java)) {
            putSerializable("vcrStatusWrapper",
                    this@AddVcrDirection.vcrStatusWrapper as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Teacher::class.java)) {
            putParcelable("teacher", this@AddVcrDirection.teacher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
            putSerializable("teacher", this@AddVcrDirection.teacher as Serializable?)
        }
    }
  }

  /**
   * Carries a title and an optional discussion room for the add-discussion destination.
   */
  private data class AddDiscussionDirection(
    val title: String?,
    val room: DiscussionRoom? = null
  ) : NavDirections {
    override val actionId: Int = R.id.addDiscussionDirection

    override val arguments: Bundle get() = Bundle().apply {
        putString("title", this@AddDiscussionDirection.title)
        // The room goes in under "room" by the same Parcelable-then-Serializable rule used for the
        // VCR models.
        if (Parcelable::class.java.isAssignableFrom(DiscussionRoom::class.java)) {
            putParcelable("room", this@AddDiscussionDirection.room as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscussionRoom::class.java)) {
            putSerializable("room", this@AddDiscussionDirection.room as Serializable?)
        }
    }
  }

  /**
   * Unlike the other classes, `type` has no default, so callers must pass both `title` and `type`,
   * though either may be null.
   */
  private data class AddAttachmentDirection(
    val title: String?,
    val type: String?,
    val course: Course? = null
  ) : NavDirections {
    override val actionId: Int = R.id.addAttachmentDirection

    override val arguments: Bundle get() = Bundle().apply {
        putString("title", this@AddAttachmentDirection.title)
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
            putParcelable("course", this@AddAttachmentDirection.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
            putSerializable("course", this@AddAttachmentDirection.course as Serializable?)
        }
        // Putting `type` after `course` has no effect on lookup, since Bundle entries are read by
        // key.
        putString("type", this@AddAttachmentDirection.type)
    }
  }

  /**
   * Every field has a default, so `showAttachmentDetails()` with no arguments yields a null
   * attachment, a null title and a GRAY background.
   */
  private data class ShowAttachmentDetails(
    val attachment: Attachment? = null,
    val title: String? = null,
    val imageBackground: BackgroundColor = BackgroundColor.GRAY
  ) : NavDirections {
    override val actionId: Int = R.id.show_attachment_details

    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(Attachment::class.java)) {
            putParcelable("attachment", this@ShowAttachmentDetails.attachment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Attachment::class.java)) {
            putSerializable("attachment", this@ShowAttachmentDetails.attachment as Serializable?)
        }
        putString("title", this@ShowAttachmentDetails.title)
        if (Parcelable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
            // The cast has no `?` because `imageBackground` is non-null, so this entry always
            // holds a value when the branch runs.
            putParcelable("imageBackground", this@ShowAttachmentDetails.imageBackground as Parcelable)
        } else
            if (Serializable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
                putSerializable("imageBackground", this@ShowAttachmentDetails.imageBackground as Serializable)
            }
    }
  }

  /**
   * All three values are plain nullable strings and go straight into the Bundle with no type
   * check.
   */
  private data class ShowDiscussionRoomDetails(
    val title: String?,
    val roomId: String?,
    val instruction: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.showDiscussionRoomDetails

    override val arguments: Bundle get() = Bundle().apply {
        putString("title", this@ShowDiscussionRoomDetails.title)
        putString("roomId", this@ShowDiscussionRoomDetails.roomId)
        putString("instruction", this@ShowDiscussionRoomDetails.instruction)
    }
  }

  /**
   * Carries only an optional teacher; the add-VCR action can also carry a teacher, under the same
   * "teacher" key.
   */
  private data class CreateVCRActionDirection(
    val teacher: Teacher? = null
  ) : NavDirections {
    override val actionId: Int = R.id.createVCRActionDirection

    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(Teacher::class.java)) {
            putParcelable("teacher", this@CreateVCRActionDirection.teacher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
            putSerializable("teacher", this@CreateVCRActionDirection.teacher as Serializable?)
        }
    }
  }

  /**
   * Factories here are the public entry point; each returns NavDirections so callers never name
   * the private classes.
   */
  companion object {

    /**
     * Only `title` is required; omitted models stay null and are stored as null entries, not left
     * out.
     */
    fun addVcrDirection(
      title: String?,
      vendor: Vendor? = null,
      vcr: VcrResponse? = null,
      vcrStatusWrapper: VcrStatusWrapper? = null,
      teacher: Teacher? = null
    ): NavDirections = AddVcrDirection(title, vendor, vcr, vcrStatusWrapper, teacher)

    fun addDiscussionDirection(
      title: String?,
      room: DiscussionRoom? = null
    ): NavDirections = AddDiscussionDirection(title, room)

    fun addAttachmentDirection(
      title: String?,
      type: String?,
      course: Course? = null
    ): NavDirections = AddAttachmentDirection(title, type, course)

    fun showAttachmentDetails(
      attachment: Attachment? = null,
      title: String? = null,
      imageBackground: BackgroundColor = BackgroundColor.GRAY
    ): NavDirections = ShowAttachmentDetails(attachment, title, imageBackground)

    fun showDiscussionRoomDetails(
      title: String?,
      roomId: String?,
      instruction: String? = null
    ): NavDirections = ShowDiscussionRoomDetails(title, roomId, instruction)

    /**
     * Called with no argument, this produces an action whose "teacher" entry is null.
     */
    fun createVCRActionDirection(teacher: Teacher? = null): NavDirections =
        CreateVCRActionDirection(teacher)

    /**
     * Forwards unchanged to the shared activity-level action, so the key and selection list follow
     * that class's rules rather than anything defined here.
     */
    fun listBottomSheetFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(
        key,
    title,
    selectableList, selectedId
    )

    fun listFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(
        key,
    title,
    selectableList, selectedId
    )

    /**
     * Passes an optional preselected time through; a null `selectedTime` reaches the shared action
     * as null.
     */
    fun timeHourMinuteAmPmActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null
    ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
        key,
    title,
    selectedTime
    )

    /**
     * Adds an optional `maxTime` to the time arguments; any limit it sets is applied by the shared
     * action or its destination, not here.
     */
    fun timeHourMinuteSecondActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null,
      maxTime: Date? = null
    ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
        key,
    title,
    selectedTime, maxTime
    )

    /**
     * The optional minimum and maximum dates are forwarded as given; nothing here checks that the
     * minimum precedes the maximum or that `selectedDate` lies between them.
     */
    fun dateActionDirection(
      key: String,
      title: String?,
      selectedDate: Date? = null,
      minimumDate: Date? = null,
      maximumDate: Date? = null
    ): NavDirections = NavigationActivityMainDirections.dateActionDirection(
        key,
    title,
    selectedDate, minimumDate, maximumDate
    )

    /**
     * `image` defaults to -1 and `cancelable` to false; both are passed on unchanged.
     */
    fun messageActionDirection(
      key: String,
      image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false
    ): NavDirections = NavigationActivityMainDirections.messageActionDirection(
        key,
    image,
    title, message, buttonRightText, buttonLeftText, cancelable
    )

    /**
     * Takes the same display arguments as `messageActionDirection` but no `key`.
     */
    fun alertDialogActionDirection(
      image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false
    ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(
        image,
    title,
    message, buttonRightText, buttonLeftText, cancelable
    )
  }
}
