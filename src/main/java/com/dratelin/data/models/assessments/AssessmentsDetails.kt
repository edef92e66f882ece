package com.dratelin.data.models.assessments

import com.squareup.moshi.Json

/**
 * An assessment's result (mark, the student's mark and percentage) and its assessed items.
 */
data class AssessmentsDetails(
    @Json(name = "assessment_type_id") val assessmentTypeId: Double? = null,
    @Json(name = "mark") val mark: String? = null,
    @Json(name = "student_mark") val studentMark: Double? = null,
    @Json(name = "percentage") val percentage: Double? = null,
    @Json(name = "percentage_hidden") val percentageHidden: Boolean? = null,
    @Json(name = "items") val items: List<Assessment>? = null
) {
    /**
     * A missing flag counts as shown.
     */
    fun isPercentageHidden(): Boolean = percentageHidden == true

    /**
     * The test is strictly above 50. A percentage of exactly 50, or a missing one, gives false.
     */
    fun isPercentageGreaterThanFifty(): Boolean = (percentage ?: 0.0) > 50

    /** The student's mark above half of the full mark. */
    fun isStudentMarkGreaterThanFifty(): Boolean =
        (studentMark ?: 0.0) > (mark?.toDoubleOrNull() ?: 0.0) / 2
}
