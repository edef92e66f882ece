/*
 * Checks attendance against the seeded server from three roles. A student pages through absences
 * and filters them, and a teacher marks attendance for a course, section and time slot, either by
 * hand or from face photos. A floor supervisor edits statuses, including a left-with-permission
 * status that carries a time, a reason and an attached file. Dropdown choices are made by calling
 * the item click listener directly, and every result is confirmed as a row in Harness.server.store
 * before the UI is checked.
 */
package com.dratelin.attendance

import android.app.Activity
import android.content.Intent
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.filter.FilterActivity
import com.dratelin.server.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Attendance against the seed: teacher1 teaches Mathematics (sections s1 Sara + Blocked, s2 Lina, s3) and Science. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AttendanceTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * The ENGLISH locale keeps the digits ASCII whatever the default locale is, so the value
     * compares with the stored "date" fields.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

    /**
     * Waits until the dropdown has more than position choices, then fires its item click listener
     * with no parent view, as if that row had been tapped.
     */
    private fun pick(view: AutoCompleteTextView, position: Int) {
        Harness.waitFor("choices of ${view.id}") { view.adapter != null && view.adapter.count > position }
        view.onItemClickListener.onItemClick(null, view, position, 0)
    }

    private fun texts(rv: RecyclerView) = Harness.texts(rv)

    @Test
    fun aStudentScrollsThroughTheAbsencesAndTheUnexcusedOnes() {
        val main = Harness.main("student1", "student123")
        // The cast fails fast if the drawer entry opens something other than AttendanceFragment.
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_attendance) as AttendanceFragment
        val rv = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        Harness.waitFor("absences") { (rv.adapter?.itemCount ?: 0) >= 2 }
        // The expected totals are counted from the server's own rows for student 101, not
        // hard-coded.
        val absences = Harness.server.store.rows("attendance_absences") { it.s("student_id") == "101" }
        // Scrolled to the last row until every page has come, and the one that the last row asked for
        // (27 absences in the seed, 20 a page).
        fun scrollToEnd(rows: Int) = Harness.waitFor("$rows rows") {
            // Each pass scrolls to the current last row and binds it. Its check holds only when
            // the row count equals the expected total and no page is still loading.
            val last = rv.adapter!!.itemCount - 1
            rv.scrollToPosition(last); Harness.row(rv, last); last + 1 == rows && !Harness.pageLoading(rv)
        }
        // With 27 absences at 20 a page, the first page gives 20 rows. Binding row 19 asks for the
        // next page, which brings the total to 27.
        scrollToEnd(absences.size)
        main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.item_menu_fragment_attendance_filter, 0)
        // The filter screen is started for a result, so it is rebuilt from the recorded intent.
        // Its result is then fed back to main by hand.
        val started = shadowOf(main).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterActivity::class.java, started.intent).setup().get()
        Harness.clickRow(filter.findViewById<RecyclerView>(R.id.recycler_view_activity_filter_list), "Unexcused")
        shadowOf(main).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // The list restarts at its first page of 20 once the filter applies, before it is scrolled
        // to the end again.
        Harness.waitFor("the first unexcused page") { rv.adapter?.itemCount == 20 }
        // Only the rows whose excused flag is false are expected this time.
        scrollToEnd(absences.count { !it.get("excused").asBoolean })
    }

    @Test
    fun aTeacherTakesAttendanceOfACourseSectionAndTimeSlot() {
        val main = Harness.main("teacher1", "teacher123")
        // The fragment is opened with an empty Bundle as its arguments.
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_course_take_attendance, android.os.Bundle()) as com.dratelin.attendance.teacher.TakeAttendanceFragment
        val v = f.requireView()
        // Science's Grade 5 A has no slot today: the school's second slot is created for it.
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_courses), 1)
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_section), 0)
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_time_slot), 1)
        val rv = v.findViewById<RecyclerView>(R.id.recycler_view_fragment_take_attendance)
        Harness.waitFor("students") { rv.adapter?.itemCount == 2 }
        // The second row is tapped before its radio buttons are used.
        Harness.clickRow(rv, 1)
        assertTrue("Sara Haddad" in texts(rv))
        Harness.row(rv, 1).findViewById<RadioButton>(R.id.radio_button_row_take_attendance_absent).performClick()
        // The absence appears as a single row for student 101 today, with course_title Science,
        // once the mark has been saved.
        Harness.waitFor("the absence on the server") {
            Harness.server.store.rows("attendance_absences") { it.s("student_id") == "101" && it.s("date") == today }
                .singleOrNull()?.s("course_title") == "Science"
        }
        // Stored under the slot created (08:50 - 09:35).
        assertEquals("t2", Harness.server.store.rows("attendance_records") { it.s("student_id") == "101" && it.s("status") == "ABSENT" }.single().s("timeslot_id"))
        // The row reloads from the server, so the check waits for the radio button to be checked
        // again.
        Harness.waitFor("absent shown") {
            Harness.row(rv, 1).findViewById<RadioButton>(R.id.radio_button_row_take_attendance_absent).isChecked
        }
    }

    @Test
    fun aTeacherTakesAttendanceByFacePhotos() {
        val main = Harness.main("teacher1", "teacher123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_course_take_attendance, android.os.Bundle()) as com.dratelin.attendance.teacher.TakeAttendanceFragment
        val v = f.requireView()
        // The first course, section and slot are used here, which is why the record is expected
        // under slot t1.
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_courses), 0)
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_section), 0)
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_time_slot), 0)
        val rv = v.findViewById<RecyclerView>(R.id.recycler_view_fragment_take_attendance)
        Harness.waitFor("students") { rv.adapter?.itemCount == 2 }
        val photo = java.io.File.createTempFile("student1-", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = com.jaiselrahman.filepicker.model.MediaFile(name = photo.name, path = photo.path, mimeType = "image/jpeg")
        // The photo comes back in the MEDIA_FILES extra through onActivityResult, skipping the
        // picker screen.
        f.onActivityResult(104, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(com.jaiselrahman.filepicker.activity.FilePickerActivity.MEDIA_FILES, arrayListOf(media)))
        // Matching the photo marks student 101 present in slot t1 on the server. The row's radio
        // button is then expected to show the same status.
        Harness.waitFor("Sara marked present") {
            Harness.server.store.rows("attendance_records") { it.s("student_id") == "101" && it.s("timeslot_id") == "t1" }
                .singleOrNull()?.s("status") == "PRESENT"
        }
        Harness.clickRow(rv, 1)
        Harness.waitFor("present shown") {
            // A null-safe lookup is used, because the view holder may not be bound yet while the
            // wait is polling.
            rv.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<RadioButton>(R.id.radio_button_row_take_attendance_present)?.isChecked == true
        }
    }

    @Test
    fun anAdviserEditsAttendanceAndMarksLeftWithPermission() {
        // floorsupervisor1 reaches edit attendance, where only a section is chosen and no course
        // or time slot.
        val main = Harness.main("floorsupervisor1", "floorsupervisor123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_course_edit_attendance) as com.dratelin.attendance.advisor.EditAttendanceFragment
        val v = f.requireView()
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_section), 0)
        val rv = v.findViewById<RecyclerView>(R.id.recycler_view_fragment_take_attendance)
        // Three students from every section are listed, unlike the two of a single section.
        Harness.waitFor("students of every section") { rv.adapter?.itemCount == 3 }
        Harness.clickRow(rv, 1)
        Harness.row(rv, 1).findViewById<RadioButton>(R.id.radio_button_row_take_attendance_late).performClick()
        // An edit made here is stored with no lecture_id, and the wait matches on exactly that for
        // student 103.
        Harness.waitFor("late saved") {
            Harness.server.store.rows("attendance_records") { it.s("student_id") == "103" && it.s("lecture_id") == null }.singleOrNull()?.s("status") == "LATE"
        }
        // The view model posts 1 to statusChangedLiveData once the server has answered.
        Harness.waitFor("the answer shown") { f.viewModel.statusChangedLiveData.value == 1 }
    }

    @Test
    fun leftWithPermissionWithAnAttachment() {
        val main = Harness.main("floorsupervisor1", "floorsupervisor123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_course_edit_attendance) as com.dratelin.attendance.advisor.EditAttendanceFragment
        val v = f.requireView()
        pick(v.findViewById(R.id.auto_complete_text_view_fragment_take_attendance_section), 0)
        val rv = v.findViewById<RecyclerView>(R.id.recycler_view_fragment_take_attendance)
        Harness.waitFor("students") { rv.adapter?.itemCount == 3 }
        Harness.clickRow(rv, 2)
        // This radio button opens AttendanceAttachmentBottomSheetFragment in the parent fragment
        // manager. The wait polls for it there until its view exists.
        Harness.row(rv, 2).findViewById<RadioButton>(R.id.radio_button_row_edit_attendance_left_with_permission).performClick()
        var sheet: com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetFragment? = null
        Harness.waitFor("the sheet") {
            sheet = f.parentFragmentManager.fragments.filterIsInstance<com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetFragment>().firstOrNull()
            sheet?.view != null
        }
        val s = sheet!!.requireView()
        // The sheet is filled in with the chosen row's student name.
        assertEquals("Sara Haddad", s.findViewById<android.widget.EditText>(R.id.bottom_sheet_attendance_name_edit_text).text.toString())
        // The time field opens a TimePickerDialog, which is set to 10:30 and confirmed through its
        // positive button.
        s.findViewById<android.view.View>(R.id.bottom_sheet_attendance_time_edit_text).performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.TimePickerDialog).apply {
            updateTime(10, 30); getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        s.findViewById<android.widget.EditText>(R.id.bottom_sheet_attendance_reason_edit_text).setText("Dentist")
        s.findViewById<android.view.View>(R.id.bottom_sheet_attendance_attachment_image_view).performClick()
        // The note is written into the cache directory and supplied to the picker opened by the
        // attachment icon.
        Harness.pick(main, java.io.File(main.cacheDir, "note.pdf").apply { writeText("note") })
        s.findViewById<android.view.View>(R.id.bottom_sheet_attendance_save_button).performClick()
        // The record is matched by student 101, the LEFT_WITH_PERMISSION status and the typed
        // reason.
        Harness.waitFor("left with permission saved") {
            Harness.server.store.rows("attendance_records") { it.s("student_id") == "101" && it.s("status") == "LEFT_WITH_PERMISSION" }
                .singleOrNull()?.s("reason") == "Dentist"
        }
        val record = Harness.server.store.rows("attendance_records") { it.s("student_id") == "101" && it.s("status") == "LEFT_WITH_PERMISSION" }.single()
        assertEquals("note.pdf", record.getAsJsonObject("attachment").s("filename"))
        // The stored time joins the record's own date with the picked 10:30, so it reads as the
        // date followed by 10:30.
        assertEquals("${record.s("date")} 10:30", record.s("time"))
    }
}
