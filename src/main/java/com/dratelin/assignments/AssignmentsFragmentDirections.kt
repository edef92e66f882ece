/*
 * Builds the navigation requests that leave the assignments screen. Each private data class pairs
 * an action id with an argument Bundle. The companion object's factories return these as plain
 * NavDirections, so callers never see the concrete classes. Because arguments is a getter, every
 * read builds a new Bundle from the values captured at construction. The factories from
 * listBottomSheetFragmentDirection onward pass their parameters straight to
 * NavigationActivityMainDirections.
 */
package com.dratelin.assignments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.io.Serializable
import java.util.Date

/**
 * The private constructor prevents instances, so everything is reached through the companion
 * object.
 */
class AssignmentsFragmentDirections private constructor() {
    private data class QuestionsListDirection(val assignmentId: String?, val assignmentName: String?) : NavDirections {
        override val actionId: Int get() = com.dratelin.navigation.R.id.questionsListDirection
        /**
         * Null id or name values are written as null strings rather than being left out, so the
         * key is always present in the Bundle.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("assignmentId", this@QuestionsListDirection.assignmentId)
            putString("assignmentName", this@QuestionsListDirection.assignmentName)
        }
    }

    private data class AssignmentDetailsDirection(val title: String?, val assignment: Assignment?) : NavDirections {
        override val actionId: Int get() = com.dratelin.navigation.R.id.assignmentDetailsDirection
        override val arguments: Bundle get() = Bundle().apply {
            putString("title", this@AssignmentDetailsDirection.title)
            // The interface check looks at the Assignment class, not at the value, so every call
            // takes the same branch. A null assignment is then stored as null under that branch's
            // put call.
            if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
                putParcelable("assignment", this@AssignmentDetailsDirection.assignment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
                putSerializable("assignment", this@AssignmentDetailsDirection.assignment as Serializable?)
            } else {
                // This throw happens when arguments is read, not when the direction is created. It
                // happens even if assignment is null.
                throw UnsupportedOperationException(Assignment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    private data class AddAssignmentDirection(val title: String?, val selectedType: Int, val assignment: Assignment? = null, val isEditMode: Boolean = false, val isViewDetails: Boolean = false) : NavDirections {
        override val actionId: Int get() = com.dratelin.navigation.R.id.addAssignmentDirection
        override val arguments: Bundle get() = Bundle().apply {
            putString("title", this@AddAssignmentDirection.title)
            putInt("selectedType", this@AddAssignmentDirection.selectedType)
            // This is the same class check as in AssignmentDetailsDirection. Here, if neither
            // interface applies, the assignment key is simply left out and the Boolean flags are
            // still written.
            if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
                putParcelable("assignment", this@AddAssignmentDirection.assignment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
                putSerializable("assignment", this@AddAssignmentDirection.assignment as Serializable?)
            }

            putBoolean("isEditMode", this@AddAssignmentDirection.isEditMode)
            putBoolean("isViewDetails", this@AddAssignmentDirection.isViewDetails)
        }
    }

    /**
     * Only courseType and key are non-null. Omitting selectedCourses and isFromCourse gives null
     * and false.
     */
    private data class AssignmentFiltrationDirection(val courseType: String, val workType: String?, val key: String, val selectedCourses: Array<Course>? = null, val isFromCourse: Boolean = false) : NavDirections {
        override val actionId: Int get() = com.dratelin.navigation.R.id.assignmentFiltrationDirection
        override val arguments: Bundle get() = Bundle().apply {
            // The bundle keys course_type and work_type differ from the property names. A reader
            // must use these snake_case strings.
            putString("course_type", this@AssignmentFiltrationDirection.courseType)
            putString("work_type", this@AssignmentFiltrationDirection.workType)
            putString("key", this@AssignmentFiltrationDirection.key)
            // The cast succeeds at runtime only if Course implements Parcelable. Otherwise reading
            // arguments throws ClassCastException. A null array is stored as null.
            putParcelableArray("selectedCourses", this@AssignmentFiltrationDirection.selectedCourses as Array<Parcelable>?)
            putBoolean("isFromCourse", this@AssignmentFiltrationDirection.isFromCourse)
        }
    }

    companion object {
        /**
         * The cast widens the private class to the NavDirections interface. Without it, the
         * inferred return type would expose a private type from a public function.
         */
        fun questionsListDirection(assignmentId: String?, assignmentName: String?) = QuestionsListDirection(assignmentId, assignmentName) as NavDirections

        fun assignmentDetailsDirection(title: String?, assignment: Assignment?) = AssignmentDetailsDirection(title, assignment) as NavDirections

        /**
         * With only title and selectedType given, the request has no assignment and both flags
         * false. An edit or view call must pass the assignment and set the matching flag.
         */
        fun addAssignmentDirection(
            title: String?,
            selectedType: Int,
            assignment: Assignment? = null,
            isEditMode: Boolean = false,
            isViewDetails: Boolean = false

        ) = AddAssignmentDirection(title, selectedType, assignment, isEditMode, isViewDetails) as NavDirections

        fun assignmentFiltrationDirection(courseType: String, workType: String?, key: String, selectedCourses: Array<Course>? = null, isFromCourse: Boolean = false) = AssignmentFiltrationDirection(courseType, workType, key, selectedCourses, isFromCourse) as NavDirections

        /**
         * This and the following factories add no logic. They return whatever
         * NavigationActivityMainDirections builds, with the parameters and defaults forwarded in
         * the same order.
         */
        fun listBottomSheetFragmentDirection(key: String, title: String?, selectableList: Array<Selectable>, selectedId: String? = null) = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)

        fun listFragmentDirection(key: String, title: String?, selectableList: Array<Selectable>, selectedId: String? = null) = NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)

        fun timeHourMinuteAmPmActionDirection(key: String, title: String?, selectedTime: Date? = null) = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

        fun timeHourMinuteSecondActionDirection(key: String, title: String?, selectedTime: Date? = null, maxTime: Date? = null) = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

        fun dateActionDirection(key: String, title: String?, selectedDate: Date? = null, minimumDate: Date? = null, maximumDate: Date? = null) = NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)

        /**
         * The image default of -1 is forwarded unchanged, as are the null text defaults and
         * cancelable false.
         */
        fun messageActionDirection(key: String, image: Int = -1, title: String? = null, message: String? = null, buttonRightText: String? = null, buttonLeftText: String? = null, cancelable: Boolean = false) = NavigationActivityMainDirections.messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)

        fun alertDialogActionDirection(image: Int = -1, title: String? = null, message: String? = null, buttonRightText: String? = null, buttonLeftText: String? = null, cancelable: Boolean = false) = NavigationActivityMainDirections.alertDialogActionDirection(image, title, message, buttonRightText, buttonLeftText, cancelable)

    }
}
