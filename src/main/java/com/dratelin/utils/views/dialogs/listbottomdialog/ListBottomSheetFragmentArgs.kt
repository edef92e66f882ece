/*
 * Converts the list bottom sheet's four arguments between a typed object and either a Bundle or a
 * SavedStateHandle. Both readers and both writers use the same four string keys, so a key renamed
 * in one method must be renamed in all four. The readers require "key", "title" and
 * "selectableList" to be present. "key" and "selectableList" must also be non-null, while "title"
 * may hold null. A missing "selectedId" becomes null.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.selection.Selectable

data class ListBottomSheetFragmentArgs(
    val key: String,
    val title: String?,
    val selectableList: Array<Selectable>,
    val selectedId: String? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ListBottomSheetFragmentArgs {
            // Setting the class loader lets the Selectable elements in the parcelable array be
            // rebuilt from the app's own classes when the bundle is read.
            bundle.classLoader = ListBottomSheetFragmentArgs::class.java.classLoader
            val __key: String
            // containsKey separates a missing key from a key stored with a null value, and each
            // case throws its own message.
            if (bundle.containsKey("key")) {
                __key = bundle.getString("key") ?:
                        throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val __title: String?
            if (bundle.containsKey("title")) {
                // Title must be present in the bundle, but a stored null is accepted as is.
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __selectableList: Array<Selectable>
            if (bundle.containsKey("selectableList")) {
                // getParcelableArray returns plain Parcelables, so each element is cast and copied
                // into a new Array<Selectable>. An element that is not a Selectable throws
                // ClassCastException instead of IllegalArgumentException.
                __selectableList = bundle.getParcelableArray("selectableList")?.map { it as Selectable }?.toTypedArray() ?:
                        throw IllegalArgumentException("Argument \"selectableList\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"selectableList\" is missing and does not have an android:defaultValue")
            }
            val __selectedId: String?
            if (bundle.containsKey("selectedId")) {
                __selectedId = bundle.getString("selectedId")
            } else {
                // selectedId is the only optional argument, so an absent key means no preselected
                // item.
                __selectedId = null
            }
            return ListBottomSheetFragmentArgs(__key, __title, __selectableList, __selectedId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ListBottomSheetFragmentArgs {
            val __key : String?
            if (savedStateHandle.contains("key")) {
                // The lookup is an unchecked generic read, so a non-String value fails only when
                // it is used as a String.
                __key = savedStateHandle["key"]
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __selectableList : Array<Selectable>?
            if (savedStateHandle.contains("selectableList")) {
                // The array is read as Parcelable and cast per element, the same as in fromBundle.
                __selectableList = savedStateHandle.get<Array<Parcelable>>("selectableList")
                    ?.map { it as Selectable }?.toTypedArray()
                if (__selectableList == null) {
                    throw IllegalArgumentException("Argument \"selectableList\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectableList\" is missing and does not have an android:defaultValue")
            }
            val __selectedId : String?
            if (savedStateHandle.contains("selectedId")) {
                __selectedId = savedStateHandle["selectedId"]
            } else {
                __selectedId = null
            }
            return ListBottomSheetFragmentArgs(__key, __title, __selectableList, __selectedId)
        }
    }
    /**
     * Every key is written even when its value is null, so fromBundle's presence checks for title
     * and selectedId pass on the result.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("key", this.key)
        __outBundle.putString("title", this.title)
        // This cast holds only while Selectable is Parcelable, because putParcelableArray needs a
        // Parcelable array.
        __outBundle.putParcelableArray("selectableList", this.selectableList as Array<Parcelable>)
        __outBundle.putString("selectedId", this.selectedId)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["key"] = this.key
        __outSavedStateHandle["title"] = this.title
        // The array is stored uncast, and fromSavedStateHandle reads it back as Array<Parcelable>.
        __outSavedStateHandle["selectableList"] = this.selectableList
        __outSavedStateHandle["selectedId"] = this.selectedId
        return __outSavedStateHandle
    }
}
