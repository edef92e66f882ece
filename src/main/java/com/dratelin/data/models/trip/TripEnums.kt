/*
 * These enums are named by the server in trip JSON. Each constant carries string, drawable or
 * colour resources, so views can draw titles, backgrounds and tints given a Context. The button
 * and label enums resolve a resource on each call. The student status enum also has companion
 * lookups that fall back to WAITING when the status is null.
 */
package com.dratelin.data.models.trip

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dratelin.data.R
import com.squareup.moshi.Json

/** The action a trip's button offers the bus supervisor; the server sends its name. */
enum class TripButtonStatusEnum(private val titleRes: Int, private val backgroundRes: Int) {
    @Json(name = "START_TRIP") START_TRIP(R.string.title_trip_button_start, R.drawable.bg_trip_button_start),
    @Json(name = "BACK_TO_TRIP") BACK_TO_TRIP(R.string.title_trip_button_back, R.drawable.bg_trip_button_back),
    /**
     * Trip.isButtonEnabled disables the button for this value and for a null tripButton.
     */
    @Json(name = "ENDED") ENDED(R.string.title_trip_button_ended, R.drawable.bg_trip_button_ended);

    /**
     * Looks up the string on every call; nothing is cached.
     */
    fun getTitle(context: Context): String = context.getString(titleRes)

    /**
     * Returns null when ContextCompat cannot load the drawable.
     */
    fun getBackground(context: Context): Drawable? = ContextCompat.getDrawable(context, backgroundRes)
}

/** The state label of a trip of the day. */
enum class TripLabelStatusEnum(private val titleRes: Int, private val backgroundRes: Int) {
    /**
     * The labels reuse the button drawables with another pairing: NOT_STARTED takes the ended
     * background and ENDED takes the back one.
     */
    @Json(name = "NOT_STARTED") NOT_STARTED(R.string.title_trip_label_not_started, R.drawable.bg_trip_button_ended),
    @Json(name = "STARTED") STARTED(R.string.title_trip_label_started, R.drawable.bg_trip_button_start),
    @Json(name = "ENDED") ENDED(R.string.title_trip_label_ended, R.drawable.bg_trip_button_back);

    fun getTitle(context: Context): String = context.getString(titleRes)

    fun getBackground(context: Context): Drawable? = ContextCompat.getDrawable(context, backgroundRes)
}

/** A student's status on a trip; id is what the server takes as the status. */
enum class TripStudentStatusEnum(val id: Int, val colorRes: Int) {
    @Json(name = "1") ON_BOARD(1, R.color.color_trip_status_on_board),
    @Json(name = "2") ABSENT(2, R.color.color_trip_status_absent),
    @Json(name = "3") ARRIVED_SCHOOL(3, R.color.color_trip_status_arrived),
    /**
     * Both arrival statuses share one colour resource, so they look the same on screen.
     */
    @Json(name = "4") ARRIVED_HOME(4, R.color.color_trip_status_arrived),
    @Json(name = "0") WAITING(0, R.color.color_trip_status_waiting);

    companion object {
        /**
         * A null status maps to WAITING, so a status missing from JSON gets the waiting colour.
         */
        fun statusColor(context: Context, status: TripStudentStatusEnum?): Int =
            ContextCompat.getColor(context, (status ?: WAITING).colorRes)

        /**
         * mutate() gives this drawable its own state, so the tint does not reach other users of
         * bg_trip_student_status.
         */
        fun statusBackground(context: Context, status: TripStudentStatusEnum?): Drawable? =
            ContextCompat.getDrawable(context, R.drawable.bg_trip_student_status)?.mutate()?.apply {
                // Keeps the colour's RGB and sets the alpha to 0x33 (51 of 255, about 20%); for
                // example, 0xFF4CAF50 becomes 0x334CAF50.
                setTint(statusColor(context, status) and 0x33FFFFFF)
            }
    }
}
