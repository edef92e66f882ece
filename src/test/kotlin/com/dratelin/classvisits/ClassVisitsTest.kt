package com.dratelin.classvisits

import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.classvisits.add.AddClassVisitFragment
import com.dratelin.server.s
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Class visits of school 1 (seed: two visits of Mona Saleh, booked by tsupervisor1). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ClassVisitsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * The text is set with filtering off, so no dropdown opens. setText does not fire the item
     * listener, so it is called here with the same position.
     */
    private fun pick(view: AutoCompleteTextView, position: Int) {
        // This waits until the adapter holds [position]; earlier the choices may not have loaded
        // yet.
        Harness.waitFor("choices of ${view.resources.getResourceEntryName(view.id)}") { view.adapter != null && view.adapter.count > position }
        view.setText(view.adapter.getItem(position).toString(), false)
        view.onItemClickListener?.onItemClick(null, view, position, 0)
    }

    @Test
    fun aTeacherSupervisorListsClassVisitsAndSchedulesOne() {
        val main = Harness.main("tsupervisor1", "tsupervisor123")
        val list = Harness.open(main, R.id.item_menu_activity_main_navigation_view_class_room_visits)
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_class_visits)
        // The seed has exactly two visits for this user.
        Harness.waitFor("visits") { rv.adapter?.itemCount == 2 }
        Harness.clickRow(rv, 1)
        assertTrue(Harness.texts(rv).containsAll(listOf("Mona Saleh", "Lesson delivery form", "Scheduled")))

        list.requireView().findViewById<android.view.View>(R.id.floating_action_button_fragment_class_visits_add).performClick()
        var add: AddClassVisitFragment? = null
        Harness.waitFor("the booking form") {
            add = list.parentFragmentManager.fragments.filterIsInstance<AddClassVisitFragment>().firstOrNull(); add?.isResumed == true
        }
        val v = add!!.requireView()
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_add_class_teachers), 0)
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_add_visit_assessment), 0)
        // The month is zero-based as in DatePickerDialog, so 11 is December and the stored date is
        // 2026-12-24.
        add!!.onDateSet(null, 2026, 11, 24)
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_add_class_visit_lecture), 0)
        // Position 1 of the time slots is expected to be stored as t2.
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_add_class_visit_time_slot), 1)
        v.findViewById<android.view.View>(R.id.button_fragment_add_visit_submit).performClick()
        Harness.waitFor("the new visit stored") {
            Harness.server.store.rows("class_visits").any { it.s("date") == "2026-12-24" && it.s("timeslot_id") == "t2" }
        }
    }
}
