/*
 * Gives the only navigation action out of the timetable, to its filter sheet, carrying the
 * hide-empty flag, the level and the section. The class cannot be instantiated; the companion
 * function is the only entry point and hides the private data class behind NavDirections.
 */
package com.dratelin.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.schedule.Level
import com.dratelin.data.models.schedule.Section

/**
 * The action out of the timetable: its filter sheet.
 */
class ScheduleFragmentDirections private constructor() {

    private data class ScheduleFiltrationDirection(
        val isHideEmptyTimeSlot: Boolean,
        val level: Level?,
        val section: Section?
    ) : NavDirections {
        override val actionId: Int = R.id.scheduleFiltrationDirection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isHideEmptyTimeSlot", this.isHideEmptyTimeSlot)
                // A null level or section is stored as null; a non-null one must be Parcelable, or
                // the cast throws.
                result.putParcelable("level", this.level as Parcelable?)
                result.putParcelable("section", this.section as Parcelable?)
                return result
            }
    }

    companion object {
        fun scheduleFiltrationDirection(isHideEmptyTimeSlot: Boolean, level: Level?, section: Section?): NavDirections =
            ScheduleFiltrationDirection(isHideEmptyTimeSlot, level, section)
    }
}
