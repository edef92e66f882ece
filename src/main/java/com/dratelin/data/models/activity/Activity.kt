/*
 * Activity holds one activity record that Moshi parses from JSON, and the ToDate qualifier turns
 * publish_date into a Date. Every field is nullable with a null default, so absent keys stay null.
 * The helpers turn the action string and the mark fields into display values by comparing action
 * exactly against the companion constants.
 */
package com.dratelin.data.models.activity

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratelin.data.R
import com.dratelin.data.moshi.todate.ToDate
import com.dratelin.data.toString
import com.squareup.moshi.Json
import java.util.Date

data class Activity(
    @Json(name = "course_id")
    val courseId: Int? = null,
    @Json(name = "new")
    val jsonMemberNew: Int? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "lecture_id")
    val lectureId: Int? = null,
    @Json(name = "course_title")
    val courseTitle: String? = null,
    @Json(name = "source")
    val source: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "user_rate")
    val userRate: Any? = null,
    @Json(name = "activity_id")
    val activityId: Int? = null,
    @Json(name = "user_mark")
    val userMark: String? = null,
    @Json(name = "action")
    val action: String? = null,
    @ToDate
    @Json(name = "publish_date")
    val publishDate: Date? = null,
    @Json(name = "mark")
    val mark: String? = null,
    @Json(name = "ended_at")
    val endedAt: Any? = null,
    @Json(name = "info")
    val info: Any? = null,
    @Json(name = "start_date")
    val startDate: String? = null,
    @Json(name = "url")
    val url: String? = null
) {

    /**
     * Integer.toHexString of an ARGB int keeps the alpha byte, so an opaque color like 0xFF2196F3
     * becomes "#ff2196f3".
     */
    fun getTagColor(context: Context): String {
        return if (action == LAUNCH) {
            "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.color_blue_1))
        } else {
            "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.color_gray_1))
        }
    }

    /**
     * Returns null when publishDate is null. Because hh is a 12-hour field, the a marker is what
     * tells morning from evening.
     */
    fun getDateAndTime(): String? = publishDate?.toString("yyyy-MM-dd hh:mm a")

    /**
     * A null mark is printed as the text "null", so userMark "8" with mark null gives "8/null".
     */
    fun getFullMark(): String = "${userMark}/${mark}"

    fun getButtonText(context: Context): String {
        // Only LAUNCH gets its own label; SUBMISSION_GRADE and every other action, null included,
        // share the details label.
        return when (action) {
            LAUNCH -> context.getString(R.string.label_button_row_vcr_start)
            SUBMISSION_GRADE -> context.getString(R.string.title_menu_assignment_teacher_actions_view_details)
            else -> context.getString(R.string.title_menu_assignment_teacher_actions_view_details)
        }
    }

    val isStartAction: Boolean
        get() = action == LAUNCH

    val isSubmissionGradeAction: Boolean
        get() = action == SUBMISSION_GRADE

    /**
     * These match action case-sensitively, so "launch" counts as neither action.
     */
    companion object {
        const val LAUNCH = "Launch"
        const val SUBMISSION_GRADE = "Submission Grade"
    }
}
