/*
 * Flattens one form submission into a key-value map for the request. The data class only holds the
 * values; toMap does all of the conversion.
 */
package com.dratelin.assignments.add

import com.dratelin.data.models.selection.Selectable

/**
 * What the assignment form sends to create or edit an assignment. The type and publish-to values
 * are the positions in the form's lists; the extra options are the chosen rows of the options list.
 */
data class AddAssignmentPayload(
    val id: String?,
    val courseId: String?,
    val typePosition: Int?,
    val title: String,
    val duration: String,
    val isQuestionDuration: Boolean?,
    val publishDate: String,
    val dueDate: String,
    val publishLater: Boolean,
    val publishToPosition: Int?,
    val entries: List<Selectable>?,
    val passingPercentage: String,
    val preparationId: String?,
    val allowMultipleSubmissions: Boolean?,
    val numberOfSubmissions: String,
    val setTotalMark: Boolean?,
    val totalMark: String,
    val moreOptions: List<Selectable>?
) {
    fun toMap(): Map<String, Any?> {
        // Null booleans count as false: question_time becomes "0", multiple submissions becomes
        // false, and total_mark stays null unless setTotalMark is true, whatever totalMark holds.
        val map = mutableMapOf<String, Any?>(
            "id" to id,
            "course_id" to courseId,
            "type" to typePosition,
            "title" to title,
            "duration" to duration,
            "question_time" to if (isQuestionDuration == true) "1" else "0",
            "publish_later" to publishLater,
            "publishing_datetime" to publishDate,
            "due_datetime" to dueDate,
            "publish_to" to publishToPosition,
            "passing_percentage" to passingPercentage,
            "preparation_id" to preparationId,
            "allow_multiple_submissions" to (allowMultipleSubmissions == true),
            "max_submissions_allowed" to numberOfSubmissions,
            "total_mark" to if (setTotalMark == true) totalMark else null
        )
        // Lists become indexed keys: entries with ids a and b give "entries[0]" and "entries[1]".
        // A null list adds no keys.
        entries?.forEachIndexed { index, entry -> map["entries[$index]"] = entry.id }
        // Only selected options add a key, each as option_<id> set to true; unselected ones are
        // left out rather than sent as false.
        moreOptions?.filter { it.selected }?.forEach { map["option_${it.id}"] = true }
        return map
    }
}
