/*
 * Bottom sheet of teacher actions for the course passed in its arguments. onViewCreated maps each
 * row's view id to a lambda that builds that row's NavDirections. A click runs the lambda and
 * navigates, so the course is read only when a row is tapped.
 */
package com.dratelin.courses.teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dratelin.courses.CoursesFragmentDirections
import com.dratelin.courses.R
import com.dratelin.data.models.courses.Course
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * What a teacher can do with a course (argument "course"): take attendance, manage its content,
 * add a behaviour, its assignments, its weekly plan, a new virtual class.
 */
class CourseActionsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Read from the arguments on each access. It is null when no "course" was passed, and the
     * directions then get a null course.
     */
    private val course: Course? get() = arguments?.getParcelable("course")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_sheet_course_actions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actions = mapOf<Int, () -> NavDirections>(
            R.id.text_view_course_actions_take_attendance to { CourseActionsBottomSheetFragmentDirections.takeAttendanceDirection(course) },
            R.id.text_view_course_actions_manage_content to { CourseActionsBottomSheetFragmentDirections.manageContentDirection(course?.courseTitle, course) },
            R.id.text_view_course_actions_add_behavior to { CourseActionsBottomSheetFragmentDirections.addBehaviorDirection(course) },
            R.id.text_view_course_actions_assignments to { CourseActionsBottomSheetFragmentDirections.assignmentDirection(course, true) },
            R.id.text_view_course_actions_weekly_plan to {
                // A co-teacher course passes "1" as the second argument; any other course, or no
                // course, passes null.
                CoursesFragmentDirections.weeklyPlanDirection(course, if (course?.isCoTeacher == true) "1" else null)
            },
            R.id.text_view_course_actions_add_vcr to { CoursesFragmentDirections.createVCRActionDirection() }
        )
        // Each id must exist in the sheet's layout, since the listener is set on whatever
        // findViewById returns.
        actions.forEach { (id, direction) ->
            view.findViewById<View>(id).setOnClickListener { findNavController().navigate(direction()) }
        }
    }
}
