/*
 * Exercises the virtual classroom screens for a student, a teacher and an admin against the shared
 * server. It checks the listed classes and the vcr_sessions rows the app stores. Helpers find the
 * screen on top of the navigation host and wait until it is resumed. They also tap the "Passed"
 * chip once it is on screen and read stored sessions by title. The add form is reached through the
 * vendor sheet. Some of its pickers run through their own sheets, others are answered by posting a
 * fragment result on the form's parent manager. Tests share one server per JVM, so a row inserted
 * here is removed in a finally block.
 */
package com.dratelin.vcr

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.main.MainActivity
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteAMPMBottomSheetFragment
import com.dratelin.vcr.add.AddVcrFragment
import com.dratelin.vcr.confirmvcr.VCRConfirmBottomSheet
import com.dratelin.vcr.lecturefragment.LectureFragment
import com.dratelin.vcr.studentgroupfragment.StudentGroupFragment
import com.dratelin.vcr.teacherlist.TeacherListFragment
import com.dratelin.vcr.vendorbottomsheet.VendorBottomSheetFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

/** Virtual classrooms (seed: teacher1's sessions 701-707, Zoom 2 and WizIQ 1; student1 in lectures 501/502). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VcrTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * The navigation host's child fragment manager holds the screens. Its last fragment is the one
     * most recently added.
     */
    private fun top(main: MainActivity): Fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!
        .childFragmentManager.fragments.last()

    private inline fun <reified T : Fragment> await(main: MainActivity): T {
        // The reified type lets the check run without a class argument. Once the wait passes, the
        // cast on the next line succeeds.
        Harness.waitFor(T::class.java.simpleName) { (top(main) as? T)?.isResumed == true }
        return top(main) as T
    }

    private fun list(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_vcr)

    /** Taps the "Passed" chip as the screen lays it out on open: a finger finds it only with a width, within the window. */
    private fun passed(f: Fragment) {
        // The quick filter view's first child is the RecyclerView that holds the chips.
        val chips = f.requireView().findViewById<QuickFilterView>(R.id.filter_view_fragment_vcr).getChildAt(0) as RecyclerView
        // Only the children now attached to the RecyclerView are searched. A chip that has not
        // been laid out is not found until it is.
        fun chip() = (0 until chips.childCount).map { chips.getChildAt(it) }.firstOrNull { "Passed" in Harness.texts(it) }
        Harness.waitFor("the Passed chip on screen") { chip()?.getGlobalVisibleRect(android.graphics.Rect()) == true }
        chip()!!.performClick()
    }

    /**
     * Sessions are matched by title. A row without a title is skipped, because Gson's get returns
     * null for a missing member.
     */
    private fun sessions(title: String): List<JsonObject> = Harness.server.store.rows("vcr_sessions") { it.get("title")?.asString == title }

    /** Delivers a picker's answer to the form, as the picker sheets do. */
    private fun answer(f: Fragment, key: String, value: Any) {
        // The value is posted under "data" for the given key on the form's parent fragment
        // manager. The looper then settles for 300 ms so the form can apply the value.
        f.parentFragmentManager.setFragmentResult(key, bundleOf("data" to value))
        Harness.settle(300)
    }

    /** From the teacher's list through the vendor sheet (Zoom) to the form. */
    private fun openForm(main: MainActivity, fab: View): AddVcrFragment {
        // The floating action button opens the vendor sheet.
        fab.performClick()
        val sheet = await<VendorBottomSheetFragment>(main)
        Harness.clickRow(sheet.requireView().findViewById(R.id.fragment_add_vcr_recycler_view), "Zoom")
        // The type argument of await is inferred from the return type, AddVcrFragment.
        return await(main)
    }

    private fun fillAndSave(add: AddVcrFragment, title: String, day: Int) {
        val v = add.requireView()
        v.findViewById<EditText>(R.id.fragment_add_vcr_input_edit_text_title).setText(title)
        v.findViewById<EditText>(R.id.fragment_add_vcr_input_edit_text_zoomLink).setText("https://zoom.example/j/42")
        v.findViewById<EditText>(R.id.fragment_add_vcr_input_edit_text_passcode).setText("4242")
        // The text fields are filled through their views. Lectures, date, time, duration and
        // sharing are set directly on the view model's vcrResponse instead of through their
        // pickers.
        add.viewModel.vcrResponse!!.setSelectedLectures(listOf(com.dratelin.data.models.vcr.Lecture("501", "Mathematics - Grade 5 A")), "selected")
        // Calendar months start at 0, so (2031, 0, day) is January. A day of 10 is stored as
        // "2031-01-10", as the creation test asserts.
        add.viewModel.vcrResponse!!.setDate(Calendar.getInstance().apply { set(2031, 0, day, 9, 30) }.time)
        add.viewModel.vcrResponse!!.setTime(Calendar.getInstance().apply { set(2031, 0, day, 9, 30) }.time)
        // The first duration in the "minutes" list is used.
        add.viewModel.vcrResponse!!.setDuration(add.viewModel.vcrResponse!!.getDurationList("minutes")!!.first(), "minutes")
        add.viewModel.vcrResponse!!.setShareWithText(add.requireContext(), com.dratelin.data.models.vcr.sharewith.ShareWithStatusTypes.STUDENTS)
        // The settle lets the values set on the view model reach the form before apply is tapped.
        Harness.settle(300)
        v.findViewById<View>(R.id.fragment_add_vcr_button_apply).performClick()
    }

    @Test
    fun aStudentBrowsesUpcomingAndPassedClassesAndSearches() {
        val main = Harness.main("student1", "student123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_virtual_class_room)
        val rv = list(f)
        // The list opens on upcoming classes, so a passed class such as "Geometry recap" is not in
        // it.
        Harness.waitFor("upcoming") { Harness.texts(rv).contains("Algebra live review") }
        assertTrue(!Harness.texts(rv).contains("Geometry recap"))
        passed(f)
        // 703 "Geometry recap" is passed too, but CoursesTest (same server in this JVM) may have deleted it.
        Harness.waitFor("passed") { Harness.texts(rv).contains("Plant cells") && !Harness.texts(rv).contains("Algebra live review") }
        val item = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_menu_fragment_vcr_rooms_search)
        // Expanding the search item creates its SearchView as the action view.
        item.expandActionView()
        (item.actionView as SearchView).setQuery("plant", false)
        // With the looper paused, the main looper's clock is moved on 600 ms. Any delayed work
        // posted for the query can then run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The query "plant" matches exactly one class among the passed ones.
        Harness.waitFor("search result") { rv.adapter?.itemCount == 1 && Harness.texts(rv).contains("Plant cells") }
    }

    @Test
    fun aStudentJoinsAnUpcomingClassAndWatchesARecording() {
        val main = Harness.main("student1", "student123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_virtual_class_room)
        // launch opens a class from its row and returns the link that the confirm sheet starts.
        fun launch(row: String): String {
            // The row clicked shows a class of the list the screen holds now (a list still loading keeps the rows before).
            Harness.waitFor("the row of $row") {
                // The row must show the title, and the view model must hold that same title at the
                // row's adapter position. This makes the click open the intended class rather than
                // a row left over from an earlier list.
                val rv = list(f)
                (0 until rv.childCount).map { rv.getChildAt(it) }.any { Harness.texts(it).contains(row) &&
                    (f as com.dratelin.vcr.student.VcrStudentFragment).viewModel.getVcr(rv.getChildAdapterPosition(it))?.title == row }
            }
            Harness.clickRow(list(f), row)
            var sheet: VCRConfirmBottomSheet? = null
            Harness.waitFor("the launch sheet") {
                // lastOrNull over resumed sheets picks the sheet that this tap opened. A sheet
                // from an earlier launch that is still closing is passed over.
                sheet = f.childFragmentManager.fragments.filterIsInstance<VCRConfirmBottomSheet>().lastOrNull { it.isResumed }; sheet != null
            }
            val button = sheet!!.requireView().findViewById<View>(R.id.button_bottom_sheet_vcr_confirm_submit)
            // The button is enabled before its link request has started: a tap that early opens no link, so tap again.
            var url = ""
            Harness.waitFor("the link") {
                // nextStartedActivity takes the next started intent, whose data is the link. An
                // empty result leaves url empty, so the wait repeats the tap.
                if (button.isEnabled) { button.performClick(); url = shadowOf(main).nextStartedActivity?.data?.toString() ?: "" }
                url.isNotEmpty()
            }
            // Dismissing the sheet lets the next launch find a fresh one.
            sheet!!.dismiss()
            return url
        }
        Harness.waitFor("upcoming") { Harness.texts(list(f)).contains("Algebra live review") }
        // The upcoming class opens its meeting link.
        assertEquals("https://zoom.example/j/5550701", launch("Algebra live review"))
        passed(f)
        Harness.waitFor("passed") { Harness.texts(list(f)).contains("Plant cells") }
        // The passed class opens its recording link instead of a meeting link.
        assertEquals("https://wiziq.example/rec/704", launch("Plant cells"))
    }

    @Test
    fun aTeacherCreatesAClassAndTheFormRefusesAnEmptyTitle() {
        val main = Harness.main("teacher1", "teacher123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_virtual_class_room)
        Harness.waitFor("sessions") { Harness.texts(list(f)).contains("Algebra live review") }
        val add = openForm(main, f.requireView().findViewById(R.id.floating_action_button_fragment_vcr_add))
        // Applying with an empty title sets the "Cannot be empty" error on the title field.
        add.requireView().findViewById<View>(R.id.fragment_add_vcr_button_apply).performClick()
        assertEquals("Cannot be empty", add.requireView().findViewById<EditText>(R.id.fragment_add_vcr_input_edit_text_title).error)
        // With a title, the form's rules refuse what is still missing (no lectures chosen).
        add.requireView().findViewById<EditText>(R.id.fragment_add_vcr_input_edit_text_title).setText("Quiz night")
        add.requireView().findViewById<View>(R.id.fragment_add_vcr_button_apply).performClick()
        // The missing-lectures error is set on the lecture value TextView, not on an input field.
        assertEquals("Choose the lectures", add.requireView().findViewById<TextView>(R.id.fragment_add_vcr_txt_view_lecture_value).error?.toString())
        // Day 10 of month 0 is stored as "2031-01-10".
        fillAndSave(add, "Quiz night", 10)
        Harness.waitFor("stored") { sessions("Quiz night").isNotEmpty() }
        val row = sessions("Quiz night").single()
        // Saving sets teacher_id to 301 on the stored row.
        assertEquals("301", row.get("teacher_id").asString)
        assertEquals("2031-01-10", row.get("date").asString)
    }

    @Test
    fun anAdminCreatesAClassForATeacher() {
        val main = Harness.main("admin1", "admin123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_virtual_class_room_admin)
        f.requireView().findViewById<View>(R.id.floating_action_button_fragment_vcr_add).performClick()
        val teachers = await<TeacherListFragment>(main)
        // The admin first picks the teacher the class belongs to.
        Harness.clickRow(teachers.requireView().findViewById(R.id.fragment_teacher_list_recycler_view), "Mona Saleh")
        val sheet = await<VendorBottomSheetFragment>(main)
        Harness.clickRow(sheet.requireView().findViewById(R.id.fragment_add_vcr_recycler_view), "Zoom")
        // await infers AddVcrFragment from fillAndSave's parameter type.
        fillAndSave(await(main), "Parents evening briefing", 11)
        Harness.waitFor("stored") { sessions("Parents evening briefing").isNotEmpty() }
        // The stored row carries teacher_id 301.
        assertEquals("301", sessions("Parents evening briefing").single().get("teacher_id").asString)
    }

    @Test
    fun aTeacherEditsAndDeletesClasses() {
        val main = Harness.main("teacher1", "teacher123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_virtual_class_room)
        val rv = list(f)
        // Rows are found by title in the teacher screen's view model rather than among the views
        // on screen.
        val vm = (f as com.dratelin.vcr.teacher.VcrTeacherFragment).viewModel
        fun more(title: String, action: String) {
            Harness.waitFor(title) { (0 until vm.vcrCount).any { vm.getVcr(it)?.title == title } }
            val position = (0 until vm.vcrCount).first { vm.getVcr(it)?.title == title }
            // Scrolling to the position lets Harness.row find a row that has been laid out, so its
            // more button can be tapped.
            rv.scrollToPosition(position)
            Harness.row(rv, position).findViewById<View>(R.id.image_view_row_vcr_more).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // The dialog is searched depth first for a TextView whose text equals the action.
            fun find(v: View): View? = if (v is TextView && v.text == action) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(dialog.window!!.decorView)!!.performClick()
        }
        more("Old revision session", "Delete")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The session must be gone both from the store and from the view model's list.
        Harness.waitFor("deleted") { sessions("Old revision session").isEmpty() && (0 until vm.vcrCount).none { vm.getVcr(it)?.title == "Old revision session" } }

        more("Homework help hour", "Edit")
        val add = await<AddVcrFragment>(main)
        val title = add.requireView().findViewById<EditText>(R.id.fragment_add_vcr_input_edit_text_title)
        // The form fills the title after it opens. Editing before the stored title shows would
        // race that fill.
        Harness.waitFor("filled") { title.text.toString() == "Homework help hour" }
        title.setText("Homework help hour (moved)")
        add.requireView().findViewById<View>(R.id.fragment_add_vcr_button_apply).performClick()
        Harness.waitFor("updated") { sessions("Homework help hour (moved)").isNotEmpty() }
        // The id is still 707, so the edit updated the existing row instead of adding a new one.
        assertEquals("707", sessions("Homework help hour (moved)").single().get("id").asString)
    }

    @Test
    fun aClassWithNoCourseIsListedAndAVendorTappedTwiceOpensOneForm() {
        // A class given no lecture, so no course, shows in its teacher's list.
        val store = Harness.server.store
        // The inserted row has an empty lectures list and an empty student_group_ids list.
        store.insert("vcr_sessions", com.dratelin.server.json("school_id" to "1", "session_code" to "ZM-790", "title" to "Open office hour",
            "teacher_id" to "301", "vendor_id" to "2", "lectures" to listOf<Any>(), "student_group_ids" to listOf<Any>(),
            "date" to "2030-02-01", "time" to "10:00", "duration" to "30", "share_with" to "1", "recordings" to listOf<Any>()))
        // The finally block removes the inserted row even when the test fails, because the server
        // is shared with other tests in the JVM.
        try {
            val main = Harness.main("teacher1", "teacher123")
            val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_virtual_class_room)
            Harness.waitFor("the class with no course") { Harness.texts(list(f)).contains("Open office hour") }
            // Two quick taps on a vendor, both answered before the screen moves on, open one form: back leads to the list.
            f.requireView().findViewById<View>(R.id.floating_action_button_fragment_vcr_add).performClick()
            val vendors = await<VendorBottomSheetFragment>(main).requireView().findViewById<RecyclerView>(R.id.fragment_add_vcr_recycler_view)
            Harness.waitFor("the vendors") { Harness.texts(vendors).contains("Zoom") }
            val zoom = (0 until vendors.childCount).map { vendors.getChildAt(it) }.first { Harness.texts(it).contains("Zoom") }
            zoom.performClick()
            // A second click on the same vendor row lands before the screen has moved on.
            zoom.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1000)
            // Only one form is open. Pressing back below therefore lands on the teacher list, not
            // on a second form.
            await<AddVcrFragment>(main)
            Harness.settle()
            main.onBackPressedDispatcher.onBackPressed()
            await<com.dratelin.vcr.teacher.VcrTeacherFragment>(main)
        } finally {
            // The row is removed while holding the table object's lock, so the removal does not
            // overlap other code that synchronizes on that table.
            store.table("vcr_sessions").let { synchronized(it) { it.removeIf { s -> s.get("title").asString == "Open office hour" } } }
        }
    }

    @Test
    fun theFormPicksLecturesGroupsDateTimeDurationShareWithAndRepeatUntil() {
        val main = Harness.main("teacher1", "teacher123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_virtual_class_room)
        Harness.waitFor("sessions") { Harness.texts(list(f)).contains("Algebra live review") }
        val add = openForm(main, f.requireView().findViewById(R.id.floating_action_button_fragment_vcr_add))
        // Coming back from a picker screen inflates the form's view anew: read the current one.
        fun text(id: Int) = add.requireView().findViewById<TextView>(id).text.toString()

        // The form's click handlers are called directly to open each picker screen.
        add.onLecturesClicked()
        val lectures = await<LectureFragment>(main)
        val lrv = lectures.requireView().findViewById<RecyclerView>(R.id.fragment_lecture_recycler_view)
        Harness.waitFor("lectures") { Harness.texts(lrv).contains("Mathematics - Grade 5 A") }
        // Select all picks both of the teacher's lectures, which the form then shows as "2
        // selected".
        lectures.onSelectAllClicked(lectures.requireView().findViewById(R.id.fragment_lecture_constraint_layout_select_all))
        lectures.onApplyButtonClicked()
        val back = await<AddVcrFragment>(main)
        Harness.waitFor("lectures picked") { text(R.id.fragment_add_vcr_txt_view_lecture_value) == "2 selected" }

        back.onStudentGroupClicked()
        val groups = await<StudentGroupFragment>(main)
        val grv = groups.requireView().findViewById<RecyclerView>(R.id.fragment_student_group_recycler_view)
        // Three tall rows: the last one shows once the user scrolls to it.
        Harness.waitFor("groups") { grv.adapter?.itemCount == 3 }
        grv.scrollToPosition(2)
        assertTrue(Harness.texts(Harness.row(grv, 2)).contains("Lab group 1"))
        // Select all picks all three groups, which the form shows as "3 selected".
        groups.onSelectAllClicked(groups.requireView().findViewById(R.id.fragment_student_group_constraintLayout_select_all))
        groups.onApplyButtonClicked()
        await<AddVcrFragment>(main)
        Harness.waitFor("groups picked") { text(R.id.fragment_add_vcr_txt_view_student_group_value) == "3 selected" }

        // Time and duration through their sheets, as the user does: tap the field, set the picker or tap a row, confirm.
        add.requireView().findViewById<View>(R.id.fragment_add_vcr_constraint_layout_time).performClick()
        val clock = await<TimeHourMinuteAMPMBottomSheetFragment>(main).requireView()
        // 14:05 on the picker shows as "02:05 PM" in the form and is sent to the server as
        // "14:05".
        clock.findViewById<TimePicker>(R.id.fragment_select_time_timePicker_from).apply { hour = 14; minute = 5 }
        clock.findViewById<View>(R.id.fragment_select_time_imgView_select).performClick()
        await<AddVcrFragment>(main).requireView().findViewById<View>(R.id.fragment_add_vcr_constraint_layout_duration).performClick()
        // The "45 minutes" row sets the duration, which is sent to the server as "45".
        Harness.clickRow(await<ListBottomSheetFragment>(main).requireView().findViewById(R.id.fragment_list_bottom_recycler_view), "45 minutes")
        await<AddVcrFragment>(main)

        // Month 1 is February, so this is 2031-02-03 at 14:05. It answers both the date picker and
        // the repeat-until picker.
        val day = Calendar.getInstance().apply { set(2031, 1, 3, 14, 5) }.time
        add.onDateClicked(); answer(add, "default_request_key", day)
        // Share-with entry 1 shows as "Students and parents".
        add.onShareWithClicked(); answer(add, "default_request_key", add.viewModel.shareWithList[1])
        // Weekly repeat is switched on before the repeat-until date is picked.
        add.onWeeklyRepeatCheckedChanged(true)
        add.onRepeatUntilClicked(); answer(add, "default_request_key", day)
        Harness.settle(300)
        assertEquals("2031-02-03", text(R.id.fragment_add_vcr_txt_view_date_value))
        assertEquals("02:05 PM", text(R.id.fragment_add_vcr_txt_view_time_value))
        assertEquals("45 minutes", text(R.id.fragment_add_vcr_txt_view_duration_value))
        assertEquals("Students and parents", text(R.id.fragment_add_vcr_txt_view_shareWith_value))
        assertEquals("2031-02-03", text(R.id.fragment_add_vcr_txt_view_repeatUntil_value))
        // Sent, the picked time and duration reach the server.
        add.requireView().findViewById<EditText>(R.id.fragment_add_vcr_input_edit_text_title).setText("Picked slot class")
        add.requireView().findViewById<EditText>(R.id.fragment_add_vcr_input_edit_text_zoomLink).setText("https://zoom.example/j/43")
        add.requireView().findViewById<View>(R.id.fragment_add_vcr_button_apply).performClick()
        Harness.waitFor("stored") { sessions("Picked slot class").isNotEmpty() }
        val row = sessions("Picked slot class").single()
        // The time set through the clock sheet and the duration set through the list sheet both
        // reach the stored row.
        assertEquals("14:05" to "45", row.get("time").asString to row.get("duration").asString)
    }
}
