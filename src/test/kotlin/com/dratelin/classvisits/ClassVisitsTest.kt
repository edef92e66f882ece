/*
 * Two Robolectric tests of class visits for a teacher supervisor, run against the shared Harness
 * server. The first lists the seeded visits and books one through the add form, picking entries by
 * adapter position with pick(). The second drives the form as a user would: choose() opens each
 * dropdown and taps the row in its popup window, and pickDate() goes through the real date dialog.
 * It then checks that a slot typed after a date change is not stored as the slot picked before.
 * Both tests judge the outcome by class_visits rows in the store.
 */
package com.dratelin.classvisits

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.classvisits.add.AddClassVisitFragment
import com.dratelin.server.s
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Class visits of school 1 (seed: two visits of Mona Saleh, booked by tsupervisor1). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ClassVisitsTest {

    /**
     * Reading Harness.server before the first test makes the store ready for both tests.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * Waits until the adapter holds more than position items, then sets the text and calls the
     * item click listener itself. The listener gets a null parent and id 0; only the view and the
     * position are real.
     */
    private fun pick(view: AutoCompleteTextView, position: Int) {
        Harness.waitFor("choices of ${view.resources.getResourceEntryName(view.id)}") { view.adapter != null && view.adapter.count > position }
        // Passing false as the second argument keeps the text change from filtering the adapter.
        view.setText(view.adapter.getItem(position).toString(), false)
        view.onItemClickListener?.onItemClick(null, view, position, 0)
    }

    @Test
    fun aTeacherSupervisorListsClassVisitsAndSchedulesOne() {
        val main = Harness.main("tsupervisor1", "tsupervisor123")
        val list = Harness.open(main, R.id.item_menu_activity_main_navigation_view_class_room_visits)
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_class_visits)
        // There are two seeded visits.
        Harness.waitFor("visits") { rv.adapter?.itemCount == 2 }
        Harness.clickRow(rv, 1)
        // After the click on row 1, the list shows the teacher, the form and the status of a
        // visit.
        assertTrue(Harness.texts(rv).containsAll(listOf("Mona Saleh", "Lesson delivery form", "Scheduled")))

        list.requireView().findViewById<android.view.View>(R.id.floating_action_button_fragment_class_visits_add).performClick()
        var add: AddClassVisitFragment? = null
        // add keeps the found form between passes; the wait also requires it to be resumed, so its
        // fields and listeners are ready.
        Harness.waitFor("the booking form") {
            add = list.parentFragmentManager.fragments.filterIsInstance<AddClassVisitFragment>().firstOrNull(); add?.isResumed == true
        }
        val v = add!!.requireView()
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_add_class_teachers), 0)
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_add_visit_assessment), 0)
        // Calls the form's date callback directly. As with Android's date picker, the month 11 is
        // zero-based, so the stored date falls in the twelfth month.
        add!!.onDateSet(null, 2026, 11, 24)
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_add_class_visit_lecture), 0)
        // The second time slot, position 1, is expected to be stored with timeslot_id t2.
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_add_class_visit_time_slot), 1)
        v.findViewById<android.view.View>(R.id.button_fragment_add_visit_submit).performClick()
        Harness.waitFor("the new visit stored") {
            Harness.server.store.rows("class_visits").any { it.s("date") == "2026-12-24" && it.s("timeslot_id") == "t2" }
        }
    }

    /** Opens [view]'s list as a tap does and taps its row [text], within the list's window. */
    private fun choose(view: AutoCompleteTextView, text: String) {
        // Waits until one adapter item's text equals text, so the popup row can be found.
        Harness.waitFor("$text among the choices") { view.adapter != null && (0 until view.adapter.count).any { view.adapter.getItem(it).toString() == text } }
        // showDropDown shows the list in a popup window of its own.
        view.showDropDown()
        val wm = android.view.WindowManagerGlobal.getInstance()
        val rows = ArrayList<View>()
        // The root of the window registered last is the popup. rows is cleared on each pass so
        // findViewsWithText does not add matches again.
        Harness.waitFor("the row $text") { rows.clear(); wm.getRootView(wm.viewRootNames.last()).findViewsWithText(rows, text, View.FIND_VIEWS_WITH_TEXT); rows.isNotEmpty() }
        // Walks up from the matched view to the list's direct child; first() throws if no ancestor
        // sits in a ListView.
        val row = generateSequence(rows.first()) { it.parent as? View }.first { it.parent is ListView }
        (row.parent as ListView).let { it.performItemClick(row, it.getPositionForView(row), it.getItemIdAtPosition(it.getPositionForView(row))) }
    }

    /** Taps the date field and sets December [day] 2026 in its date picker. */
    private fun pickDate(field: EditText, day: Int) {
        // The field's click opens a DatePickerDialog, which is taken as the latest dialog.
        field.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2026, 11, day); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Waits until the field shows the picked day.
        Harness.waitFor("the picked date") { field.text.toString() == "2026-12-$day" }
    }

    /**
     * A slot typed by hand after a date change is not booked as the slot picked for the date
     * before.
     */
    @Test
    fun aSlotTypedAfterANewDateIsNotBookedAsTheSlotPickedBefore() {
        val main = Harness.main("tsupervisor1", "tsupervisor123")
        val list = Harness.open(main, R.id.item_menu_activity_main_navigation_view_class_room_visits)
        list.requireView().findViewById<View>(R.id.floating_action_button_fragment_class_visits_add).performClick()
        // The form must be the last fragment and resumed before its views are used.
        Harness.waitFor("the booking form") { list.parentFragmentManager.fragments.lastOrNull() is AddClassVisitFragment && list.parentFragmentManager.fragments.last().isResumed }
        val v = list.parentFragmentManager.fragments.last().requireView()
        val slot = v.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_class_visit_time_slot)
        choose(v.findViewById(R.id.auto_complete_text_view_fragment_add_class_teachers), "Mona Saleh")
        choose(v.findViewById(R.id.auto_complete_text_view_fragment_add_visit_assessment), "Lesson delivery form")
        pickDate(v.findViewById(R.id.edit_text_fragment_add_class_visit_date), 26)
        val lecture = v.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_class_visit_lecture)
        // Lectures come after a date is picked, so the wait precedes the choice of the first one.
        Harness.waitFor("the lectures") { lecture.adapter != null && lecture.adapter.count > 0 }
        choose(lecture, lecture.adapter.getItem(0).toString())
        choose(slot, "08:50 - 09:35")
        // Another day loads its own slots; the supervisor types one instead of picking it.
        pickDate(v.findViewById(R.id.edit_text_fragment_add_class_visit_date), 27)
        // The new date must empty the slot text and load two slots before the typed one goes in.
        Harness.waitFor("the new day's slots") { slot.text.isEmpty() && slot.adapter?.count == 2 }
        // setText fires no item click, so the form gets no new slot pick.
        slot.setText("08:00 - 08:45")
        // Clears earlier toasts, so the wait below sees only the reply to this submit.
        ShadowToast.reset()
        v.findViewById<View>(R.id.button_fragment_add_visit_submit).performClick()
        Harness.waitFor("the answer") { ShadowToast.getTextOfLatestToast() != null }
        // No row holds the second date with the slot id picked for the first date.
        assertFalse(Harness.server.store.rows("class_visits").any { it.s("date") == "2026-12-27" && it.s("timeslot_id") == "t2" })
    }
}
