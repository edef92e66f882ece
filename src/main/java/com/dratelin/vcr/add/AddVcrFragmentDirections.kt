/*
 * Each companion factory wraps its arguments in a private NavDirections data class. That class
 * pairs a fixed action id with an arguments getter that builds a new Bundle on every read. The
 * Bundle keys are the property names, and a null array is still written under its key.
 */
package com.dratelin.vcr.add

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.models.vcr.StudentGroup
import com.dratelin.vcr.R

/**
 * Directions from the add-VCR form to its lectures and student groups pickers.
 */
class AddVcrFragmentDirections private constructor() {
  /**
   * Only key is required; isVcrLectures defaults to false and selectedLectures to null, matching
   * the factory's defaults.
   */
  private data class LecturesActionDirection(
    val key: String,
    val isVcrLectures: Boolean = false,
    val selectedLectures: Array<Lecture>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.lecturesActionDirection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("key", this.key)
        result.putBoolean("isVcrLectures", this.isVcrLectures)
        result.putParcelableArray("selectedLectures", this.selectedLectures)
        return result
      }
  }

  private data class StudentGroupActionDirection(
    val key: String,
    val selectedLectures: Array<Lecture>? = null,
    val selectedStudentGroups: Array<StudentGroup>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.studentGroupActionDirection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("key", this.key)
        result.putParcelableArray("selectedLectures", this.selectedLectures)
        result.putParcelableArray("selectedStudentGroups", this.selectedStudentGroups)
        return result
      }
  }

  companion object {
    fun lecturesActionDirection(
      key: String,
      isVcrLectures: Boolean = false,
      selectedLectures: Array<Lecture>? = null
    ): NavDirections = LecturesActionDirection(key, isVcrLectures, selectedLectures)

    /**
     * The student group picker receives the selected lectures as well as any selected groups,
     * under the same selectedLectures key that the lectures action uses.
     */
    fun studentGroupActionDirection(
      key: String,
      selectedLectures: Array<Lecture>? = null,
      selectedStudentGroups: Array<StudentGroup>? = null
    ): NavDirections = StudentGroupActionDirection(key, selectedLectures, selectedStudentGroups)
  }
}
