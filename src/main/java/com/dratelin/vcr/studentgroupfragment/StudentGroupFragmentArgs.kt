/*
 * Carries this screen's arguments, a required key plus optional arrays of selected Lecture and
 * StudentGroup objects, and converts them to and from a Bundle or a SavedStateHandle under the
 * same three string keys. The from-methods read what the to-methods write, so renaming a key in
 * only one method breaks the round trip. A missing or null key is rejected with
 * IllegalArgumentException, while absent arrays become null.
 */
package com.dratelin.vcr.studentgroupfragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.models.vcr.StudentGroup
import kotlin.jvm.JvmStatic

internal data class StudentGroupFragmentArgs(
  val key: String,
  val selectedLectures: Array<Lecture>? = null,
  val selectedStudentGroups: Array<StudentGroup>? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // putParcelableArray with a null array still stores the key, so fromBundle sees containsKey as
    // true and reads back null, which matches the default.
    result.putString("key", this.key)
    result.putParcelableArray("selectedLectures", this.selectedLectures)
    result.putParcelableArray("selectedStudentGroups", this.selectedStudentGroups)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("key", this.key)
    result.set("selectedLectures", this.selectedLectures)
    result.set("selectedStudentGroups", this.selectedStudentGroups)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StudentGroupFragmentArgs {
      // Setting the class loader lets the Bundle unparcel Lecture and StudentGroup objects, which
      // the framework's own loader may not know.
      bundle.setClassLoader(StudentGroupFragmentArgs::class.java.classLoader)
      val __key : String?
      if (bundle.containsKey("key")) {
        __key = bundle.getString("key")
        if (__key == null) {
          throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
      }
      val __selectedLectures : Array<Lecture>?
      if (bundle.containsKey("selectedLectures")) {
        val bundleSelectedLectures = bundle.getParcelableArray("selectedLectures")
        // getParcelableArray returns Array<Parcelable>, which cannot be cast to Array<Lecture> as
        // a whole, so each element is cast and copied into a new typed array, and an element that
        // is not a Lecture throws ClassCastException. For example, two stored lectures come back
        // as a two-element Array<Lecture>.
        __selectedLectures = bundleSelectedLectures?.map { it as Lecture }?.toTypedArray()
      } else {
        __selectedLectures = null
      }
      val __selectedStudentGroups : Array<StudentGroup>?
      if (bundle.containsKey("selectedStudentGroups")) {
        val bundleSelectedStudentGroups = bundle.getParcelableArray("selectedStudentGroups")
        __selectedStudentGroups =
            bundleSelectedStudentGroups?.map { it as StudentGroup }?.toTypedArray()
      } else {
        __selectedStudentGroups = null
      }
      return StudentGroupFragmentArgs(__key, __selectedLectures, __selectedStudentGroups)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StudentGroupFragmentArgs {
      val __key : String?
      if (savedStateHandle.contains("key")) {
        // A key that was set to null passes the contains check but is rejected here, just as a
        // missing key is rejected below.
        __key = savedStateHandle["key"]
        if (__key == null) {
          throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
      }
      val __selectedLectures : Array<Lecture>?
      if (savedStateHandle.contains("selectedLectures")) {
        // The array is read as Array<Parcelable> and cast element by element for the same reason
        // as in fromBundle, and a key set with null yields null.
        val savedStateSelectedLectures = savedStateHandle.get<Array<Parcelable>?>("selectedLectures")
        __selectedLectures =
            savedStateSelectedLectures?.map { it as Lecture }?.toTypedArray()
      } else {
        __selectedLectures = null
      }
      val __selectedStudentGroups : Array<StudentGroup>?
      if (savedStateHandle.contains("selectedStudentGroups")) {
        val savedStateSelectedStudentGroups =
            savedStateHandle.get<Array<Parcelable>?>("selectedStudentGroups")
        __selectedStudentGroups =
            savedStateSelectedStudentGroups?.map { it as StudentGroup }?.toTypedArray()
      } else {
        __selectedStudentGroups = null
      }
      return StudentGroupFragmentArgs(__key, __selectedLectures, __selectedStudentGroups)
    }
  }
}
