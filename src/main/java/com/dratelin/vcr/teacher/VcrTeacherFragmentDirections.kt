/*
 * Builds the navigation actions the teacher VCR screen can fire. The create and add actions are
 * private data classes defined here, and each builds its argument bundle on every read of
 * arguments. Every other factory passes its parameters unchanged to
 * NavigationActivityMainDirections, so those destinations and argument keys are defined there.
 * Callers only ever receive the NavDirections interface.
 */
package com.dratelin.vcr.teacher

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
 * The private constructor makes the companion functions the only entry point; no instance of this
 * class is ever created.
 */
class VcrTeacherFragmentDirections private constructor() {
    companion object {
        /**
         * Teacher defaults to null, so this action can be fired with no teacher; the bundle can
         * then still hold a "teacher" key set to null.
         */
        fun createVCRActionDirection(teacher: Teacher? = null): NavDirections =
                CreateVCRActionDirection(teacher)

        /**
         * Title has no default and must always be passed, even as null, while the four model
         * arguments default to null.
         */
        fun addVcrDirection(
            title: String?,
            vendor: Vendor? = null,
            vcr: VcrResponse? = null,
            vcrStatusWrapper: VcrStatusWrapper? = null,
            teacher: Teacher? = null
        ): NavDirections =
                AddVcrDirection(title, vendor, vcr, vcrStatusWrapper, teacher)

        /**
         * Takes the same parameters as listFragmentDirection; the two differ only in the
         * destination the shared directions pick.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(
            key,
            title,
            selectableList,
            selectedId
        )

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(
            key,
            title,
            selectableList,
            selectedId
        )

        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
            key,
            title,
            selectedTime
        )

        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
            key,
            title,
            selectedTime,
            maxTime
        )

        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(
            key,
            title,
            selectedDate,
            minimumDate,
            maximumDate
        )

        /**
         * The image default of -1 and cancelable false are passed through unchanged, so the
         * destination decides what they mean.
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
            title,
            message,
            buttonRightText,
            buttonLeftText,
            cancelable
        )

        /**
         * Same as messageActionDirection except that it has no key parameter.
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
            message,
            buttonRightText,
            buttonLeftText,
            cancelable
        )

    }

    /**
     * As a data class, two instances with equal teacher values are equal and have the same hash
     * code.
     */
    private data class CreateVCRActionDirection(
        val teacher: Teacher? = null
    ) : NavDirections {
        /**
         * The id comes from the navigation module's R, not from this module's R.
         */
        override val actionId: Int = R.id.createVCRActionDirection

        /**
         * A new Bundle is built on each read, so changing one returned bundle does not affect the
         * next one.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check is on the class, not on the value, so a null teacher is still written
            // under its key; if Teacher implements neither interface, the key is left out.
            if (Parcelable::class.java.isAssignableFrom(Teacher::class.java)) {
                result.putParcelable("teacher", this.teacher as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
                result.putSerializable("teacher", this.teacher as Serializable?)
            }
            return result
        }
    }

    private data class AddVcrDirection(val title: String?, val vendor: Vendor? = null, val vcr: VcrResponse? = null, val vcrStatusWrapper: VcrStatusWrapper? = null, val teacher: Teacher? = null) :
            NavDirections {
        override val actionId: Int = R.id.addVcrDirection

        override val arguments: Bundle get() {
            val result = Bundle()
            // Title is always written as a String, null included, so the key is present in every
            // bundle.
            result.putString("title", this.title)
            // Each of the four model arguments is handled on its own with the same rule.
            // Parcelable is tried first, so a type that implements both interfaces is stored as a
            // Parcelable.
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
            if (Parcelable::class.java.isAssignableFrom(VcrStatusWrapper::class.java)) {
                result.putParcelable("vcrStatusWrapper",
                        this.vcrStatusWrapper as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(VcrStatusWrapper::class.java)) {
                result.putSerializable("vcrStatusWrapper",
                        this.vcrStatusWrapper as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Teacher::class.java)) {
                result.putParcelable("teacher", this.teacher as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
                result.putSerializable("teacher", this.teacher as Serializable?)
            }
            return result
        }
    }
}
