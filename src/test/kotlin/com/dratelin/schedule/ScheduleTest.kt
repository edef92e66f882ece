/*
 * Checks the timetable screen for two users. A student sees their own class, and a teacher picks a
 * level and section in the filter sheet, after which the slots change.
 */
package com.dratelin.schedule

import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.schedule.filter.ScheduleBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The timetable of the seed: Grade 5 Section A has Mathematics and Science on Sunday, Art on Monday. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ScheduleTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    @Test
    fun aStudentViewsTheClassTimetable() {
        val main = Harness.main("student1", "student123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_schedule)
        val days = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_schedule_days)
        val slots = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_schedule)
        // Expects five day tabs and three slots for the first day shown, Sunday.
        Harness.waitFor("the week") { days.adapter?.itemCount == 5 && slots.adapter?.itemCount == 3 }
        // After the third slot is tapped, the list reads as time and subject pairs, and the 09:40
        // slot has no class on Sunday.
        Harness.clickRow(slots, 2)
        assertEquals(listOf("08:00 - 08:45", "Mathematics", "08:50 - 09:35", "Science", "09:40 - 10:25", "No class"), Harness.texts(slots))
        // Day position 1 is Monday, where Art appears.
        Harness.clickRow(days, 1)
        Harness.waitFor("Monday") { "Art" in Harness.texts(slots) }
    }

    @Test
    fun aTeacherFiltersTheTimetableByLevelAndSection() {
        val main = Harness.main("teacher1", "teacher123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_schedule)
        val slots = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_schedule)
        Harness.waitFor("the week") { slots.adapter?.itemCount == 3 }
        // The filter's menu item is fed straight to onOptionsItemSelected as a RoboMenuItem,
        // without going through a toolbar.
        f.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.item_menu_fragment_schedule_filter))
        var sheet: ScheduleBottomSheetFragment? = null
        Harness.waitFor("the filter") { sheet = f.parentFragmentManager.fragments.filterIsInstance<ScheduleBottomSheetFragment>().firstOrNull(); sheet?.view != null }
        val v = sheet!!.requireView()
        val level = v.findViewById<AutoCompleteTextView>(R.id.edit_text_bottom_sheet_level)
        val section = v.findViewById<AutoCompleteTextView>(R.id.edit_text_bottom_sheet_section)
        // The three levels and four sections are awaited before any text is typed into the fields.
        Harness.waitFor("levels and sections") { level.adapter?.count == 3 && section.adapter?.count == 4 }
        level.setText("Grade 5")
        section.setText("Grade 5 - Section B")
        v.findViewById<CheckBox>(R.id.hideEmptyTimeSlotsCheckBox).isChecked = true
        v.findViewById<android.view.View>(R.id.fragment_select_time_imgView_select).performClick()
        // With empty slots hidden, Section B's Sunday leaves one slot: Mathematics at 09:40.
        Harness.waitFor("Section B's Sunday") { slots.adapter?.itemCount == 1 }
        assertTrue(Harness.texts(slots).containsAll(listOf("09:40 - 10:25", "Mathematics")))
    }
}
