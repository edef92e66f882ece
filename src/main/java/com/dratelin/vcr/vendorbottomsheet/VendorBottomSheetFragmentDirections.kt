/*
 * Builds the navigation actions the vendor bottom sheet can fire. A private NavDirections type
 * packs a nullable title, vendor, VCR response, status wrapper and teacher into a Bundle for the
 * addVcrDirection action. The other companion functions forward unchanged to
 * NavigationActivityMainDirections so this screen can open the shared list, time, date, message
 * and alert destinations. Callers reach everything through the companion, because the outer class
 * cannot be instantiated.
 */
package com.dratelin.vcr.vendorbottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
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
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class VendorBottomSheetFragmentDirections private constructor() {
  private data class AddVcrDirection(
    val title: String?,
    val vendor: Vendor?,
    val vcr: VcrResponse?,
    val vcrStatusWrapper: VcrStatusWrapper?,
    val teacher: Teacher?
  ) : NavDirections {
    /**
     * The action id comes from the navigation module's R, not this module's, so it must exist in
     * that navigation graph.
     */
    override val actionId: Int = R.id.addVcrDirection

    /**
     * A new Bundle is built on every read of arguments, and the key strings must match the
     * argument names the destination reads back.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      // The runtime check prefers Parcelable over Serializable, and if Vendor were neither, no
      // "vendor" key would be written at all; a null vendor still puts the key with a null value.
      if (Parcelable::class.java.isAssignableFrom(Vendor::class.java)) {
        result.putParcelable("vendor", this.vendor as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Vendor::class.java)) {
        result.putSerializable("vendor", this.vendor as Serializable?)
      }
      // The same Parcelable-then-Serializable choice is repeated for each model type, so every key
      // follows the same rule as "vendor".
      if (Parcelable::class.java.isAssignableFrom(VcrResponse::class.java)) {
        result.putParcelable("vcr", this.vcr as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(VcrResponse::class.java)) {
        result.putSerializable("vcr", this.vcr as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(VcrStatusWrapper::class.java)) {
        result.putParcelable("vcrStatusWrapper", this.vcrStatusWrapper as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(VcrStatusWrapper::class.java)) {
        result.putSerializable("vcrStatusWrapper", this.vcrStatusWrapper as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(Teacher::class.java)) {
        result.putParcelable("teacher", this.teacher as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
        result.putSerializable("teacher", this.teacher as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
     * Only title has no default, so a caller can pass just the models the add screen needs, and
     * the rest arrive as null entries.
     */
    fun addVcrDirection(
      title: String?,
      vendor: Vendor? = null,
      vcr: VcrResponse? = null,
      vcrStatusWrapper: VcrStatusWrapper? = null,
      teacher: Teacher? = null
    ): NavDirections = AddVcrDirection(title, vendor, vcr, vcrStatusWrapper, teacher)

    /**
     * This and the functions below keep the argument order of the global actions and only rename
     * nothing, so a change there must be mirrored here.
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

    fun timeHourMinuteSecondActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null,
      maxTime: Date? = null
    ): NavDirections =
        NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

    /**
     * The selected, minimum and maximum dates are passed as given, and nothing here checks that
     * they are in order.
     */
    fun dateActionDirection(
      key: String,
      title: String?,
      selectedDate: Date? = null,
      minimumDate: Date? = null,
      maximumDate: Date? = null
    ): NavDirections =
        NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)

    /**
     * Defaults such as image -1 and cancelable false are forwarded as they are, so the destination
     * decides what they mean.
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
        NavigationActivityMainDirections.messageActionDirection(key, image, title, message, buttonRightText,
            buttonLeftText, cancelable)

    /**
     * This differs from messageActionDirection only in taking no key argument.
     */
    fun alertDialogActionDirection(
      image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false
    ): NavDirections =
        NavigationActivityMainDirections.alertDialogActionDirection(image, title, message, buttonRightText,
            buttonLeftText, cancelable)
  }
}
