/*
 * Converts the arguments of a list screen between a typed value object and the two Android
 * containers it travels in, a Bundle and a SavedStateHandle. Both to-methods write the same four
 * string keys. Both from-methods read those keys back with the same rules: key, title and
 * selectableList must be present, key and selectableList must not be null, and selectedId falls
 * back to null when absent.
 */
package com.dratelin.utils.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.selection.Selectable
import kotlin.jvm.JvmStatic

/**
 * title must be passed but may be null; selectedId is the only argument that may be left out.
 */
public data class ListFragmentArgs(
  public val key: String,
  public val title: String?,
  public val selectableList: Array<Selectable>,
  public val selectedId: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("key", this.key)
    result.putString("title", this.title)
    // The array goes in as a Parcelable array so that fromBundle can read it back with
    // getParcelableArray; each Selectable element has to be Parcelable at runtime for the Bundle
    // to write it.
    result.putParcelableArray("selectableList", this.selectableList as Array<out Parcelable?>)
    result.putString("selectedId", this.selectedId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["key"] = this.key
    result["title"] = this.title
    // The array is stored as it is, and fromSavedStateHandle reads it back as Array<Parcelable>.
    result["selectableList"] = this.selectableList
    result["selectedId"] = this.selectedId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ListFragmentArgs {
      // The Bundle needs this class loader to unmarshal the app's Parcelable elements when
      // getParcelableArray runs.
      bundle.classLoader = ListFragmentArgs::class.java.classLoader
      val __key : String
      if (bundle.containsKey("key")) {
        __key = bundle.getString("key") ?:
            throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
      }
      var __title : String? = null
      // A present title key holding null is accepted, but a missing title key throws.
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      var __selectableList : Array<Selectable>? = null
      if (bundle.containsKey("selectableList")) {
        val __array = bundle.getParcelableArray("selectableList")
        __selectableList = if (__array != null) {
          // Each element is cast into a new Array<Selectable>, so any element that is not a
          // Selectable throws ClassCastException.
          Array(__array.size) { __array[it] as Selectable }
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectableList\" is missing and does not have an android:defaultValue")
      }
      // Covers the case where the key exists but holds null, which the branch above maps to null.
      if (__selectableList == null) {
        throw IllegalArgumentException("Argument \"selectableList\" is marked as non-null but was passed a null value.")
      }
      var __selectedId : String? = null
      // selectedId is optional: if the key is absent it stays null instead of throwing.
      if (bundle.containsKey("selectedId")) {
        __selectedId = bundle.getString("selectedId")
      }
      return ListFragmentArgs(__key, __title, __selectableList, __selectedId)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListFragmentArgs {
      val __key : String?
      if (savedStateHandle.contains("key")) {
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
        // Each Parcelable is cast back to Selectable and collected into a typed array; a stored
        // null turns the whole chain into null, which is rejected below.
        __selectableList = savedStateHandle.get<Array<Parcelable>>("selectableList")?.map { it as Selectable }?.toTypedArray()
        if (__selectableList == null) {
          throw IllegalArgumentException("Argument \"selectableList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectableList\" is missing and does not have an android:defaultValue")
      }
      val __selectedId : String?
      if (savedStateHandle.contains("selectedId")) {
        // A present key holding null also yields null, the same as an absent key.
        __selectedId = savedStateHandle["selectedId"]
      } else {
        __selectedId = null
      }
      return ListFragmentArgs(__key, __title, __selectableList, __selectedId)
    }
  }
}
