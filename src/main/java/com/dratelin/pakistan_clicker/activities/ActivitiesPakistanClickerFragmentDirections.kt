/*
 * Builds the navigation to question details and packs the class activity and the students into the
 * action's arguments.
 */
package com.dratelin.pakistan_clicker.activities

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.pakistanclicker.ClassActivity
import com.dratelin.data.models.pakistanclicker.Student
import com.dratelin.pakistan_clicker.R

/**
 * From a course's class activities to running one of them with the course's students.
 */
class ActivitiesPakistanClickerFragmentDirections private constructor() {
  private data class QuestionDetailsDirection(
    val classActivity: ClassActivity,
    val students: Array<Student>
  ) : NavDirections {
    /**
     * The nav graph must hold this action from the class activities screen, or navigate throws.
     */
    override val actionId: Int = R.id.questionDetailsDirection

    /**
     * A new Bundle is built on each read, keyed "classActivity" and "students", and both types
     * must be Parcelable for these puts.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("classActivity", this.classActivity as Parcelable)
        result.putParcelableArray("students", this.students)
        return result
      }
  }

  companion object {
    fun questionDetailsDirection(classActivity: ClassActivity, students: Array<Student>): NavDirections =
        QuestionDetailsDirection(classActivity, students)
  }
}
