/*
 * Exercises the academic calendar screen against the shared test server. A student reads a day's
 * event, a teacher adds an event through the form using the platform date and time pickers, and
 * the event's creator deletes it. Each test logs in, moves the calendar to the seed's month with
 * december, and then checks the list view and the rows in the server's calendar_events store. The
 * pickers are read through ShadowDialog.getLatestDialog, so each field tap must come right before
 * its dialog is used.
 */
package com.dratelin.calendar

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.calendar.add.AddEventFragment
import com.dratelin.main.MainActivity
import com.dratelin.server.s
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The academic calendar of school 1 (seed: Science fair on 2026-12-16 by teacher1, Winter holiday from 2026-12-25 by admin1). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CalendarTest {

    /**
     * Reading Harness.server once before the class's tests runs its setup ahead of the first
     * login.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /** Opens the calendar and shows December 2026, the seed's month. */
    private fun december(main: MainActivity): Pair<AcademicCalendarFragment, RecyclerView> {
        // The cast throws ClassCastException if the drawer item opens a different fragment.
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_calendar) as AcademicCalendarFragment
        val view = f.requireView().findViewById<MaterialCalendarView>(R.id.calendar_view_academic_calendar)
        val now = Calendar.getInstance()
        // goTo takes a month offset from the current month, and Calendar.MONTH counts from 0, so
        // 11 is December. In month index 2 of the same year, for example, the offset is 0*12+11-2
        // = 9 months ahead; in a later year it turns negative.
        view.goTo((2026 - now[Calendar.YEAR]) * 12 + 11 - now[Calendar.MONTH])
        // Events are null or empty while loading; only a non-empty list shows the month has
        // arrived.
        Harness.waitFor("December's events") { f.getCalenderViewModel().getEvents()?.isNotEmpty() == true }
        return f to f.requireView().findViewById(R.id.recycler_view_fragment_academic_calendar)
    }

    /** Taps [field] and sets December [day] 2026 in its date picker. */
    private fun pickDate(field: EditText, day: Int) {
        field.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2026, 11, day); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        Harness.waitFor("the picked date") { field.text.isNotEmpty() } // the dialog hands it on through the main looper
    }

    /** Taps [field] and sets [hour]:[minute] in its time picker. */
    private fun pickTime(field: EditText, hour: Int, minute: Int) {
        // Unlike pickDate, no wait follows; updateTime takes hour of day from 0 to 23.
        field.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(hour, minute); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
    }

    @Test
    fun theAcademicCalendarByMonth() {
        // A student taps the event's day, expects one event, expands it, and sees its title and
        // description.
        val main = Harness.main("student1", "student123")
        val (f, rv) = december(main)
        f.requireView().findViewById<MaterialCalendarView>(R.id.calendar_view_academic_calendar).clickDay(16)
        Harness.waitFor("the day's event") { rv.adapter?.itemCount == 1 }
        // The row is clicked before reading its texts, so the description is part of what is
        // checked.
        Harness.clickRow(rv, 0)
        assertTrue(Harness.texts(rv).containsAll(listOf("Science fair", "Projects in the main hall")))
    }

    @Test
    fun aTeacherAddsAnEventAndTheFormChecksHold() {
        val main = Harness.main("teacher1", "teacher123")
        val (f, _) = december(main)
        f.requireView().findViewById<android.view.View>(R.id.floating_action_button_fragment_calender_add).performClick()
        var add: AddEventFragment? = null
        // The form is found among the calendar's sibling fragments and used only once resumed; add
        // is a var because the lambda assigns it.
        Harness.waitFor("the form") { add = f.parentFragmentManager.fragments.filterIsInstance<AddEventFragment>().firstOrNull(); add?.isResumed == true }
        val v = add!!.requireView()
        val before = Harness.server.store.rows("calendar_events").size
        v.findViewById<android.view.View>(R.id.button_fragment_add_event_create).performClick()
        // Compared right after the click, without idling the looper, so the empty form must not
        // send anything.
        assertEquals(before, Harness.server.store.rows("calendar_events").size)
        v.findViewById<EditText>(R.id.edit_text_fragment_add_event_title).setText("Sports day")
        pickDate(v.findViewById(R.id.edit_text_fragment_add_event_start_date), 20)
        pickTime(v.findViewById(R.id.edit_text_fragment_add_event_start_time), 9, 0)
        pickDate(v.findViewById(R.id.edit_text_fragment_add_event_end_date), 20)
        pickTime(v.findViewById(R.id.edit_text_fragment_add_event_end_time), 12, 15)
        v.findViewById<EditText>(R.id.edit_text_fragment_add_event_lectures).setText("Mathematics - Grade 5 - Section A")
        v.findViewById<android.view.View>(R.id.button_fragment_add_event_create).performClick()
        Harness.waitFor("the new event stored") {
            // The 9:00 picked earlier is stored with zero seconds, and the wait ends only when
            // exactly one such event exists.
            Harness.server.store.rows("calendar_events") { it.s("title") == "Sports day" }.singleOrNull()?.s("start") == "2026-12-20 09:00:00"
        }
        assertEquals("2026-12-20 12:15:00", Harness.server.store.rows("calendar_events") { it.s("title") == "Sports day" }.single().s("end"))
    }

    @Test
    fun theCreatorDeletesAnEvent() {
        // The teacher who created the event on the 17th opens it, sees the actions, deletes it
        // through the popup and the confirm dialog, and waits until the row is gone.
        val main = Harness.main("teacher1", "teacher123")
        val (f, rv) = december(main)
        val days = f.requireView().findViewById<MaterialCalendarView>(R.id.calendar_view_academic_calendar)
        days.clickDay(16) // the calendar opens on today, which may be the 17th: a tap on the selected day clears it
        // Selects the event's day after the tap on the 16th.
        days.clickDay(17)
        Harness.waitFor("the day's event") { rv.adapter?.itemCount == 1 }
        Harness.clickRow(rv, 0)
        val more = Harness.row(rv, 0).findViewById<android.view.View>(R.id.relative_layout_row_academic_calender_more)
        // The actions layout must be visible, since only the creator is expected to see it.
        assertTrue("the creator sees the actions", more.visibility == android.view.View.VISIBLE)
        Harness.row(rv, 0).findViewById<android.view.View>(R.id.image_view_row_academic_calender_more).performClick()
        Harness.clickPopup("Delete")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Harness.waitFor("the event deleted") {
            // Both the store row and the list entry have to be gone, so deleting on the server
            // without refreshing the list fails the check.
            Harness.server.store.rows("calendar_events") { it.s("id") == "ev4" }.isEmpty() && rv.adapter?.itemCount == 0
        }
    }
}
