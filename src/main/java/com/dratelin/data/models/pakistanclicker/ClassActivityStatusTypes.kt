package com.dratelin.data.models.pakistanclicker

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratelin.data.R

/**
 * The state of a class activity, shown as a coloured label on its row.
 */
enum class ClassActivityStatusTypes(private val colorResId: Int, private val nameResId: Int) {
    NEW(R.color.class_activity_status_new, R.string.class_activity_status_new),
    STARTED(R.color.class_activity_status_started, R.string.class_activity_status_started),
    FINISHED(R.color.class_activity_status_finished, R.string.class_activity_status_finished);

    /**
     * Returns the resolved colour value, not a resource id, so it can be set directly as a
     * background.
     */
    fun getBackgroundColor(context: Context): Int = ContextCompat.getColor(context, colorResId)

    /**
     * The label is localised from the context's current configuration.
     */
    fun getStatusName(context: Context): String = context.getString(nameResId)
}
