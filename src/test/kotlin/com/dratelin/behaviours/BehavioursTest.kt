/*
 * Exercises the behaviour records screen for teacher, student and guardian accounts against the
 * shared Harness server. The tests cover listing and filtering, opening details, deleting, adding
 * through a chain of dropdown pickers, and editing a stored record. list opens the screen from the
 * navigation menu. top returns the newest child fragment of the navigation host, which is how the
 * tests see the details and form screens. choose and more drive dropdown rows and row popup menus
 * through their real views and listeners. Tests that add rows to the store remove them again so
 * that the seeded counts hold for the other tests.
 */
package com.dratelin.behaviours

import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.behaviours.add.AddBehaviourFragment
import com.dratelin.behaviours.behaviourdetails.BehaviourDetailsFragment
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowPopupMenu

/** Behaviour records (seed: teacher1's section 501 with records 71 positive, 72 and 73 negative). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BehavioursTest {

    /**
     * Reading Harness.server before the first test makes sure the shared server exists before the
     * screen loads records.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * Opens the screen from the navigation menu and pairs the fragment with its records list.
     */
    private fun list(main: MainActivity): Pair<Fragment, RecyclerView> {
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_discipline_and_behavior)
        return f to f.requireView().findViewById(R.id.recycler_view_fragment_behaviours)
    }

    /**
     * The navigation host's child fragments are listed in the order they were added, so the last
     * one is the screen on top.
     */
    private fun top(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!
        .childFragmentManager.fragments.last()

    @Test
    fun aTeacherListsFiltersAndSearchesRecords() {
        val main = Harness.main("teacher1", "teacher123")
        val (f, rv) = list(main)
        // The three seeded records of section 501.
        Harness.waitFor("records") { rv.adapter?.itemCount == 3 }
        val filter = f.requireView().findViewById<QuickFilterView>(R.id.filter_view_fragment_behaviours)
        // Filter "0" keeps only the negative records, two of the three.
        filter.setSelectedFilter("0")
        Harness.waitFor("negative only") { rv.adapter?.itemCount == 2 }
    }

    @Test
    fun aStudentListsOwnRecordsAndOpensOne() {
        val main = Harness.main("student1", "student123")
        val (_, rv) = list(main)
        // A student sees only the record about them.
        Harness.waitFor("own record") { rv.adapter?.itemCount == 1 }
        Harness.clickRow(rv, 0)
        Harness.waitFor("details") { top(main) is BehaviourDetailsFragment && top(main).isResumed }
        // The assertion message is the collected text list, so a failure shows what the details
        // screen held.
        val texts = Harness.texts(top(main).requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Helped a classmate", "Mathematics", "2024-03-10")))
    }

    @Test
    fun aGuardianListsTheChildrensRecords() {
        val main = Harness.main("guardian1", "guardian123")
        val (_, rv) = list(main)
        // A guardian sees all three records across the children.
        Harness.waitFor("children's records") { rv.adapter?.itemCount == 3 }
    }

    @Test
    fun aTeacherDeletesARecord() {
        // A record of its own (the newest, so the first row), so the seeded ones stay for the other tests.
        Harness.server.store.insert("behaviours", com.dratelin.server.json("id" to "79", "student_id" to "103", "lecture_id" to "501",
            "behavior_id" to "42", "date" to "2024-03-20", "show_to_student" to true, "show_to_guardian" to true, "created_by" to "301"))
        val main = Harness.main("teacher1", "teacher123")
        val (_, rv) = list(main)
        // Four rows: the three seeded records plus record 79.
        Harness.waitFor("records") { rv.adapter?.itemCount == 4 }
        more(rv, 0, R.id.item_menu_behavior_teacher_actions_delete)
        // Both the list dropping back to three and record 79 leaving the store are required, so a
        // removal from the list alone would not pass.
        Harness.waitFor("removed") { rv.adapter?.itemCount == 3 && Harness.server.store.rows("behaviours").none { it.get("id").asString == "79" } }
    }

    /** Opens the add form and picks the first row of each picker up to the group; returns the form. */
    private fun addFormUpToTheGroup(main: MainActivity): View {
        val (f, _) = list(main)
        f.requireView().findViewById<View>(R.id.floating_action_button_fragment_behaviours_add).performClick()
        Harness.waitFor("add form") { top(main) is AddBehaviourFragment && top(main).isResumed }
        val form = top(main).requireView()
        // Each picker fills from the server once the one before it is chosen: course, lecture, student (Sara, the first of
        // the lecture's two); group.
        for (id in listOf(R.id.auto_complete_text_view_fragment_add_behaviour_course, R.id.auto_complete_text_view_fragment_add_behaviour_lecture,
            R.id.auto_complete_text_view_fragment_add_behaviour_student, R.id.auto_complete_text_view_fragment_add_behaviour_group)) choose(form.findViewById(id), 0)
        return form
    }

    @Test
    fun aTeacherAddsARecord() {
        val form = addFormUpToTheGroup(Harness.main("teacher1", "teacher123"))
        // The first behaviour of the chosen group.
        choose(form.findViewById(R.id.auto_complete_text_view_fragment_add_behaviour_behaviors), 0)
        // Then "Lina" typed narrows the students to her row, the one left, which is picked.
        val student = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_behaviour_student).apply { setText("Lina") }
        Harness.waitFor("Lina's row alone") { student.adapter.count == 1 }
        choose(student, 0)
        form.findViewById<EditText>(R.id.edit_text_fragment_add_behavior).setText("2024-03-21")
        form.findViewById<View>(R.id.button_fragment_add_behaviour_submit).performClick()
        // The stored row must name lecture 501 and student 103.
        Harness.waitFor("stored") { Harness.server.store.rows("behaviours").any { it.get("date")?.asString == "2024-03-21" && it.get("lecture_id")?.asString == "501" && it.get("student_id")?.asString == "103" } }
        // Taken out again so the other tests find the seeded records only.
        Harness.server.store.table("behaviours").removeIf { it.get("date")?.asString == "2024-03-21" }
    }

    @Test
    fun keysTypedIntoAPickOnlyListDoNotChangeWhichBehaviourIsRecorded() {
        // A second behaviour of the positive group, after "Helped a classmate".
        Harness.server.store.insert("behaviour_items", com.dratelin.server.json("id" to "43", "group_id" to "31", "title" to "Asked a good question"))
        // The finally block removes the added rows even when a wait or an assertion fails.
        try {
            val main = Harness.main("teacher1", "teacher123")
            val form = addFormUpToTheGroup(main)
            val behaviours = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_behaviour_behaviors)
            Harness.waitFor("both behaviours") { behaviours.adapter?.count == 2 }
            // "ask" on a hardware keyboard into the focused behaviour field, then the row showing "Asked a good question" is picked.
            assertTrue(behaviours.requestFocus())
            for (key in listOf(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_S, KeyEvent.KEYCODE_K)) {
                // Keys go through the activity's dispatchKeyEvent, which delivers them to the
                // focused view as a hardware keyboard would.
                main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
                main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
            }
            // The settle lets whatever the keys set off finish before the choices are read.
            Harness.settle(500)
            // The index is looked up by item text in the adapter as it stands after the keys, so
            // the tapped row is the one showing that behaviour wherever it now sits.
            choose(behaviours, (0 until behaviours.adapter.count).first { behaviours.adapter.getItem(it) == "Asked a good question" })
            form.findViewById<EditText>(R.id.edit_text_fragment_add_behavior).setText("2024-03-22")
            form.findViewById<View>(R.id.button_fragment_add_behaviour_submit).performClick()
            Harness.waitFor("stored") { Harness.server.store.rows("behaviours").any { it.get("date")?.asString == "2024-03-22" } }
            // The stored behavior_id must be 43, the id of the picked item.
            assertEquals("43", Harness.server.store.rows("behaviours").single { it.get("date")?.asString == "2024-03-22" }.get("behavior_id").asString)
        } finally {
            // Taken out again so the other tests find the seeded rows only.
            Harness.server.store.table("behaviours").removeIf { it.get("date")?.asString == "2024-03-22" }
            Harness.server.store.table("behaviour_items").removeIf { it.get("id").asString == "43" }
        }
    }

    /** Opens [picker]'s list (a list in its own window) and taps its row at [row] there. */
    private fun choose(picker: AutoCompleteTextView, row: Int) {
        // The wait needs more choices than the row index. The resource entry name makes a timeout
        // message name the picker.
        Harness.waitFor("the choices of ${picker.resources.getResourceEntryName(picker.id)}") { (picker.adapter?.count ?: 0) > row }
        picker.showDropDown()
        // The dropdown is AutoCompleteTextView's private mPopup field, read through reflection to
        // reach its ListView.
        val list = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(picker) as ListPopupWindow).listView!!
        // getChildAt indexes only the rows on screen, so the adapter position is offset by
        // firstVisiblePosition; row 3 with position 2 first visible reads child 1. The wait holds
        // until that child is laid out and visible.
        Harness.waitFor("row $row of the choices") { list.getChildAt(row - list.firstVisiblePosition)?.getGlobalVisibleRect(android.graphics.Rect()) == true }
        // performItemClick calls the list's item click listener with the row's position and id, as
        // a tap would.
        list.performItemClick(list.getChildAt(row - list.firstVisiblePosition), row, list.adapter.getItemId(row))
    }

    private fun more(rv: RecyclerView, row: Int, action: Int) {
        // The list is measured at 480 by 1600 exactly and laid out on each poll, so it binds view
        // holders until the wanted row has one.
        Harness.waitFor("row $row") {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 480, 1600)
            rv.findViewHolderForAdapterPosition(row) != null
        }
        Harness.row(rv, row).findViewById<View>(R.id.relative_layout_row_behaviors_more).performClick()
        // The latest popup is taken from the shadow, and its item click listener is called with
        // the menu item directly instead of tapping the popup.
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(action))
    }

    @Test
    fun aTeacherEditsARecordAndTheFormRefusesAnEmptyDate() {
        val main = Harness.main("teacher1", "teacher123")
        val (_, rv) = list(main)
        Harness.waitFor("records") { rv.adapter?.itemCount == 3 }
        // The third row, which the final checks identify as record 71.
        more(rv, 2, R.id.item_menu_behavior_teacher_actions_edit)
        Harness.waitFor("edit form") { top(main) is AddBehaviourFragment && top(main).isResumed }
        val form = top(main).requireView()
        fun picker(id: Int) = form.findViewById<android.widget.AutoCompleteTextView>(id)
        // The stored record fills the form once the teacher's courses are in.
        Harness.waitFor("courses and groups") {
            picker(R.id.auto_complete_text_view_fragment_add_behaviour_course).adapter?.count == 1 &&
                picker(R.id.auto_complete_text_view_fragment_add_behaviour_group).adapter?.count == 1
        }
        val details = form.findViewById<EditText>(R.id.edit_text_fragment_add_behavior_details)
        // The details text comes from the stored record.
        assertEquals("Explained fractions to Lina.", details.text.toString())
        // The group is the stored one (its field is hidden in edit mode): its behaviours load on their own.
        val behaviours = picker(R.id.auto_complete_text_view_fragment_add_behaviour_behaviors)
        Harness.waitFor("behaviours of the group") { behaviours.adapter?.count == 1 }
        // Passing false sets the text without running the adapter's filter.
        behaviours.setText("Helped a classmate", false)
        form.findViewById<EditText>(R.id.edit_text_fragment_add_behavior).setText("")
        form.findViewById<View>(R.id.button_fragment_add_behaviour_submit).performClick()
        // The empty date is refused with the error shown on the date field's TextInputLayout.
        Harness.waitFor("refusal") { form.findViewById<EditText>(R.id.edit_text_fragment_add_behavior).let { (it.parent.parent as com.google.android.material.textfield.TextInputLayout).error == "Please choose the date" } }
        form.findViewById<EditText>(R.id.edit_text_fragment_add_behavior).setText("2024-03-10")
        details.setText("Helped two classmates.")
        // The behaviour is chosen from the list as well, after its text was set directly above.
        choose(behaviours, 0)
        // The file the picker (FilePickerActivity) hands back.
        val note = java.io.File(main.cacheDir, "note.txt").apply { writeText("well done") }
        // The note file is handed back under request code 104 with the "MEDIA_FILES" extra, as the
        // attach pick of the form reads it.
        top(main).onActivityResult(104, android.app.Activity.RESULT_OK, android.content.Intent().putParcelableArrayListExtra("MEDIA_FILES",
            arrayListOf(com.jaiselrahman.filepicker.model.MediaFile(name = "note.txt", path = note.path, uri = android.net.Uri.fromFile(note), mimeType = "text/plain"))))
        form.findViewById<View>(R.id.button_fragment_add_behaviour_submit).performClick()
        // The edit counts as saved once record 71's details in the store change; the attachment's
        // filename is then checked on the same row.
        Harness.waitFor("saved") { Harness.server.store.rows("behaviours").single { it.get("id").asString == "71" }.get("details").asString == "Helped two classmates." }
        assertEquals("note.txt", Harness.server.store.rows("behaviours").single { it.get("id").asString == "71" }.getAsJsonObject("attachment").get("filename").asString)
    }
}
