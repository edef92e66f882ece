/*
 * Builds the NavDirections that the admin screen hands to its navigation controller. Each factory
 * in the companion returns either one of three private data classes or a direction from
 * NavigationActivityMainDirections for the shared pickers and dialogs. Each private class pairs a
 * fixed action id with a Bundle that is rebuilt every time arguments is read. Callers see only
 * NavDirections, because the private constructor and private classes route all construction
 * through the companion. Destinations must read the arguments under the same string keys used
 * here.
 */
package com.dratelin.vcr.admin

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

class VcrAdminFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal arguments compare equal. A null teacher is
     * still written under "teacher", since the cast to Parcelable? or Serializable? accepts null.
     */
    private data class CreateVCRActionDirection(
        val teacher: Teacher? = null
    ) : NavDirections {
        override val actionId: Int = R.id.createVCRActionDirection

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // The check is made on the Teacher class, not on the value, so the branch is
                    // the same for every call. Parcelable is tested first, so a type that
                    // implements both goes in as Parcelable. If Teacher implements neither, no
                    // "teacher" entry is added.
                    Parcelable::class.java.isAssignableFrom(Teacher::class.java) ->
                        putParcelable(
                            "teacher", teacher as Parcelable?
                        )
                    Serializable::class.java.isAssignableFrom(Teacher::class.java) ->
                        putSerializable(
                            "teacher", teacher as Serializable?
                        )
                }
            }
    }

    /**
     * key must not be null, while title and selectedId may be null and are still stored under
     * their keys.
     */
    private data class ShowTeacherDirection(
        val key: String,
        val title: String?,
        val selectedId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.showTeacherDirection

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("key", key)
                putString("title", title)
                putString("selectedId", selectedId)
            }
    }

    /**
     * The four model arguments each get their own Parcelable-then-Serializable class check, the
     * same as in CreateVCRActionDirection. The choice for one type therefore does not affect the
     * others.
     */
    private data class AddVcrDirection(
        val title: String?,
        val vendor: Vendor? = null,
        val vcr: VcrResponse? = null,
        val vcrStatusWrapper: VcrStatusWrapper? = null,
        val teacher: Teacher? = null
    ) : NavDirections {
        override val actionId: Int = R.id.addVcrDirection

        override val arguments: Bundle
            get() = Bundle().apply {
                // title is always put, even when it is null.
                putString("title", title)
                when {
                    Parcelable::class.java.isAssignableFrom(Vendor::class.java) ->
                        putParcelable(
                            "vendor", vendor as Parcelable?
                        )
                    Serializable::class.java.isAssignableFrom(Vendor::class.java) ->
                        putSerializable(
                            "vendor", vendor as Serializable?
                        )
                }
                when {
                    Parcelable::class.java.isAssignableFrom(VcrResponse::class.java) ->
                        putParcelable(
                            "vcr", vcr as Parcelable?
                        )
                    Serializable::class.java.isAssignableFrom(VcrResponse::class.java) ->
                        putSerializable(
                            "vcr", vcr as Serializable?
                        )
                }
                when {
                    Parcelable::class.java.isAssignableFrom(VcrStatusWrapper::class.java) ->
                        putParcelable(
                            "vcrStatusWrapper", vcrStatusWrapper as Parcelable?
                        )
                    Serializable::class.java.isAssignableFrom(VcrStatusWrapper::class.java) ->
                        putSerializable(
                            "vcrStatusWrapper", vcrStatusWrapper as Serializable?
                        )
                }
                when {
                    Parcelable::class.java.isAssignableFrom(Teacher::class.java) ->
                        putParcelable(
                            "teacher", teacher as Parcelable?
                        )
                    Serializable::class.java.isAssignableFrom(Teacher::class.java) ->
                        putSerializable(
                            "teacher", teacher as Serializable?
                        )
                }
            }
    }

    /**
     * The first three factories use the same defaults as the private classes. The rest forward to
     * NavigationActivityMainDirections, so this screen reaches the shared destinations through one
     * object.
     */
    companion object {

        fun createVCRActionDirection(teacher: Teacher? = null): NavDirections =
            CreateVCRActionDirection(teacher)

        fun showTeacherDirection(
            key: String,
            title: String?,
            selectedId: String? = null
        ): NavDirections = ShowTeacherDirection(key, title, selectedId)

        fun addVcrDirection(
            title: String?,
            vendor: Vendor? = null,
            vcr: VcrResponse? = null,
            vcrStatusWrapper: VcrStatusWrapper? = null,
            teacher: Teacher? = null
        ): NavDirections =
            AddVcrDirection(title, vendor, vcr, vcrStatusWrapper, teacher)

        /**
         * selectableList is passed on as the same array reference, not copied here.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(
            key,title, selectableList,selectedId
        )

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(
            key,title, selectableList,selectedId
        )

        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
            key,title,selectedTime
        )

        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
            key,title,selectedTime,maxTime
        )

        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(
            key,title,selectedDate, minimumDate, maximumDate
        )

        /**
         * image defaults to -1 and cancelable to false at this level, so these values are what the
         * shared factory receives whenever a caller omits them.
         */
        fun messageActionDirection(
            key: String,
            image: Int=-1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean=false
        ): NavDirections = NavigationActivityMainDirections.messageActionDirection(
        key,image,title,message,buttonRightText,buttonLeftText,cancelable
        )

        /**
         * Same as messageActionDirection but with no key argument, so no result key travels with
         * the dialog.
         */
        fun alertDialogActionDirection(
            image: Int=-1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean=false
        ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(
          image,title,message,buttonRightText,buttonLeftText,cancelable
        )
    }
}
