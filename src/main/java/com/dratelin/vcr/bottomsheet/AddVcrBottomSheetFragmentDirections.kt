/*
 * Builds the navigation actions available from the add-VCR bottom sheet. Its own action is a
 * private value type that packs a title and optional vendor, VCR and teacher objects into a Bundle
 * when the navigation component reads its arguments. Every other factory in the companion passes
 * its parameters unchanged to NavigationActivityMainDirections, so this sheet can reach the shared
 * list, time, date, message and alert destinations through one API. The class itself cannot be
 * instantiated, so callers use only the companion functions.
 */
package com.dratelin.vcr.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.models.vcr.vendor.Vendor
import com.dratelin.navigation.NavigationActivityMainDirections
import com.dratelin.navigation.R
import java.io.Serializable
import java.util.Date

class AddVcrBottomSheetFragmentDirections private constructor() {
  /**
   * Private so callers only ever hold a NavDirections; as a data class, two directions with equal
   * arguments compare equal.
   */
  private data class AddVcrDirection(
    val title: String?,
    val vendor: Vendor? = null,
    val vcr: VcrResponse? = null,
    val teacher: Teacher? = null
  ) : NavDirections {
    /**
     * The id comes from the navigation module's resources, not from this module's own R.
     */
    override val actionId: Int = R.id.addVcrDirection

    /**
     * Builds a fresh Bundle on every read. Each model is stored as Parcelable if its class
     * implements Parcelable, and as Serializable otherwise. If the class implements neither, its
     * key is left out of the Bundle. A null model is still written under its key, with a null
     * value.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      if (Parcelable::class.java.isAssignableFrom(Vendor::class.java)) {
        result.putParcelable("vendor", this.vendor as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Vendor::class.java)) {
        result.putSerializable("vendor", this.vendor as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(VcrResponse::class.java)) {
        result.putParcelable("vcr", this.vcr as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(VcrResponse::class.java)) {
        result.putSerializable("vcr", this.vcr as Serializable?)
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
     * The defaults let a caller pass only a title. For example, addVcrDirection("Add") yields a
     * Bundle with title "Add" and null model entries.
     */
    fun addVcrDirection(
      title: String?,
      vendor: Vendor? = null,
      vcr: VcrResponse? = null,
      teacher: Teacher? = null
    ): NavDirections = AddVcrDirection(title, vendor, vcr, teacher)

    /**
     * The list, time, date and message forwarders each take a key first and pass it through
     * unchanged.
     */
    fun listBottomSheetFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections =
        NavigationActivityMainDirections.listBottomSheetFragmentDirection(key,
        title, selectableList, selectedId)

    fun listFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null
    ): NavDirections =
        NavigationActivityMainDirections.listFragmentDirection(key,
        title, selectableList, selectedId)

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
        NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime,
        maxTime)

    fun dateActionDirection(
      key: String,
      title: String?,
      selectedDate: Date? = null,
      minimumDate: Date? = null,
      maximumDate: Date? = null
    ): NavDirections =
        NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate,
        maximumDate)

    fun messageActionDirection(
      key: String,
      image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false
    ): NavDirections =
        NavigationActivityMainDirections.messageActionDirection(key, image, title, message,
        buttonRightText, buttonLeftText, cancelable)

    /**
     * Unlike the other forwarders, this one takes no key parameter.
     */
    fun alertDialogActionDirection(
      image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false
    ): NavDirections =
        NavigationActivityMainDirections.alertDialogActionDirection(image, title, message,
        buttonRightText, buttonLeftText, cancelable)
  }
}
