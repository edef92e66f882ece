package com.dratelin.data.models.home.admin

import android.content.Context
import com.squareup.moshi.Json

/**
 * The kind of a content statistic; its card colour and icon are the resources color_<name> and
 * ic_<name>.
 */
enum class StatisticKey(private val resourceName: String) {
    @Json(name = "assignments") ASSIGNMENTS("assignments"),
    /**
     * The resource name is "exam", not the JSON name "exams", so the resources must stay
     * color_exam and ic_exam.
     */
    @Json(name = "exams") EXAMS("exam"),
    @Json(name = "vcr") VCR("vcr"),
    @Json(name = "discussion") DISCUSSION("discussion"),
    @Json(name = "materials") MATERIALS("materials"),
    @Json(name = "video") VIDEO("video");

    /**
     * getIdentifier returns 0, not an error, when no resource of that name exists.
     */
    fun getColor(context: Context): Int =
        context.resources.getIdentifier("color_$resourceName", "color", context.packageName)

    fun getIcon(context: Context): Int =
        context.resources.getIdentifier("ic_$resourceName", "drawable", context.packageName)
}
