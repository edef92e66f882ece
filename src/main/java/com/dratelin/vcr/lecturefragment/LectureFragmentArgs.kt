/*
 * Holds the lectures screen's three navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the keys key, isVcrLectures and selectedLectures. Missing entries fall
 * back to the constructor's defaults. An empty bundle therefore gives the default request key,
 * false, and no selection.
 */
package com.dratelin.vcr.lecturefragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.vcr.Lecture
import kotlin.jvm.JvmStatic

/**
 * key is the request key the picked lectures are returned under; isVcrLectures asks for the
 * lectures a VCR can be given to; selectedLectures are the lectures picked before.
 */
data class LectureFragmentArgs(
  val key: String = "lectures_fragment_request_key",
  val isVcrLectures: Boolean = false,
  val selectedLectures: Array<Lecture>? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("key", this.key)
    result.putBoolean("isVcrLectures", this.isVcrLectures)
    result.putParcelableArray("selectedLectures", this.selectedLectures)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("key", this.key)
    result.set("isVcrLectures", this.isVcrLectures)
    result.set("selectedLectures", this.selectedLectures)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LectureFragmentArgs {
      // Setting the class loader lets the Lecture parcelables in the array be read back.
      bundle.setClassLoader(LectureFragmentArgs::class.java.classLoader)
      val __key : String?
      if (bundle.containsKey("key")) {
        __key = bundle.getString("key")
        if (__key == null) {
          // A key that is present but null is rejected, while an absent key takes the default.
          throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
        }
      } else {
        __key = "lectures_fragment_request_key"
      }
      val __isVcrLectures : Boolean = if (bundle.containsKey("isVcrLectures")) bundle.getBoolean("isVcrLectures") else false
      val __selectedLectures : Array<Lecture>?
      if (bundle.containsKey("selectedLectures")) {
        // Each element is cast to Lecture, so a parcelable of another type throws
        // ClassCastException.
        __selectedLectures = bundle.getParcelableArray("selectedLectures")?.map { it as Lecture }?.toTypedArray()
      } else {
        __selectedLectures = null
      }
      return LectureFragmentArgs(__key, __isVcrLectures, __selectedLectures)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LectureFragmentArgs {
      // Unlike fromBundle, a stored null key falls back to the default instead of throwing.
      val __key : String = savedStateHandle["key"] ?: "lectures_fragment_request_key"
      val __isVcrLectures : Boolean = savedStateHandle["isVcrLectures"] ?: false
      val __selectedLectures : Array<Lecture>? =
          savedStateHandle.get<Array<Parcelable>?>("selectedLectures")?.map { it as Lecture }?.toTypedArray()
      return LectureFragmentArgs(__key, __isVcrLectures, __selectedLectures)
    }
  }
}
