/*
 * Builds the navigation action from the clicker course list to the picked course's class
 * activities, putting the course into the action's bundle under the key course.
 */
package com.dratelin.pakistan_clicker.courses

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.courses.Course
import com.dratelin.pakistan_clicker.R

/**
 * From the clicker's course list to the class activities of the picked course.
 */
class CoursesPakistanClickerFragmentDirections private constructor() {
  private data class ActivitiesDirection(
    val course: Course
  ) : NavDirections {
    override val actionId: Int = R.id.activitiesDirection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast throws ClassCastException if the course object is not Parcelable.
        result.putParcelable("course", this.course as Parcelable)
        return result
      }
  }

  companion object {
    fun activitiesDirection(course: Course): NavDirections = ActivitiesDirection(course)
  }
}
