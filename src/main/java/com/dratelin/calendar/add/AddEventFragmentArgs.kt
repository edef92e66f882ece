package com.dratelin.calendar.add

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.calendar.AcademicCalendarEvent

/** Arguments of the event form: its title and the event to edit (null to create one). */
data class AddEventFragmentArgs(
    val title: String? = null,
    val event: AcademicCalendarEvent? = null
) : NavArgs {
    /**
     * The keys must match fromBundle and the destination's arguments. A null event means the form
     * creates a new one.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("title", title)
        putParcelable("event", event)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEventFragmentArgs {
            // The class loader is needed before getParcelable so that the event class can be found
            // when it is unparcelled.
            bundle.setClassLoader(AddEventFragmentArgs::class.java.classLoader)
            return AddEventFragmentArgs(bundle.getString("title"), bundle.getParcelable("event"))
        }
    }
}
