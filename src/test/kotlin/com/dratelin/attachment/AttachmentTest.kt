/*
 * Runs the add-attachment form and the upload service it starts under Robolectric, then checks the
 * rows that the shared Harness server stored. addForm reaches the form through Mathematics' course
 * actions and content filter. submit fills the form, taps upload, takes the service intent
 * Robolectric recorded, and builds and starts FileUploadService from it by hand. Tests then wait
 * on the store, on the service stopping itself or on a notification. Rows a test adds to tables
 * that other test classes read are removed again afterwards.
 */
package com.dratelin.attachment

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.attachment.add.AddAttachmentFragment
import com.dratelin.attachment.service.FileUploadService
import com.dratelin.attachment.service.helper.RetryJobReceiver
import com.dratelin.attachment.share.PartnerLibraryShareActivity
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.courses.CoursesFragment
import com.dratelin.courses.details.CourseDetailsFragment
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.main.MainActivity
import com.dratelin.server.s
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragment
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.model.MediaFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Adding an attachment and its upload in parts (teacher1, course c1 Mathematics, section 501). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AttachmentTest {

    /**
     * Reading Harness.server before the first test makes sure the shared server exists before the
     * form loads its data.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /** Fills the add-material form of Mathematics with a 20 MB file (two parts), submits it and returns the service it started. */
    private fun submitMaterial(title: String): FileUploadService {
        val main = Harness.main("teacher1", "teacher123")
        val f = addForm(main, "materials")
        // The temp file's size of 20,000,000 bytes is what makes the upload run in more than one
        // part.
        val file = File.createTempFile("fractions", ".pdf").apply { writeBytes(ByteArray(20_000_000) { (it % 251).toByte() }) }
        // The MediaFile's path and uri point at the temp file, and its size is the file's real
        // length.
        val picked = MediaFile(name = "fractions.pdf", path = file.path, uri = Uri.fromFile(file), size = file.length(), mimeType = "application/pdf")
        // The pick result is handed to the fragment directly through onActivityResult under the
        // "MEDIA_FILES" extra, skipping the picker screen; 107 is the request code the form reads
        // for this pick.
        f.onActivityResult(107, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("MEDIA_FILES", arrayListOf(picked)))
        return submit(main, f, title)
    }

    /** Fills [f]'s title, description, publish date and time and sections, submits it and returns the service it started. */
    private fun submit(main: MainActivity, f: AddAttachmentFragment, title: String): FileUploadService {
        // The sections come from the server, and the selection below needs them loaded.
        Harness.waitFor("sections") { f.viewModel.lectures?.isNotEmpty() == true }
        val v = f.requireView()
        fun type(id: Int, text: String) = v.findViewById<EditText>(id).setText(text)
        type(R.id.edit_text_fragment_add_attachment_title, title)
        type(R.id.edit_text_fragment_add_attachment_description, "Adding fractions")
        // Date and time are typed as text into their fields rather than chosen in pickers.
        type(R.id.edit_text_fragment_add_attachment_publish_date, "2026-12-20")
        type(R.id.edit_text_fragment_add_attachment_publish_time, "10:00")
        // Every loaded section is marked and assigned as the view model's selection, which skips
        // the sections picker.
        f.viewModel.lectures?.forEach { it.selected = true }
        f.viewModel.selectedLectures = f.viewModel.lectures
        v.findViewById<View>(R.id.button_fragment_add_attachment_upload).performClick()
        val app = RuntimeEnvironment.getApplication()
        // The predicate both polls and keeps: nextStartedService removes the recorded intent as it
        // returns it, so the intent is held in started for use after the wait.
        var started: Intent? = null
        Harness.waitFor("upload service started") { started = shadowOf(app).nextStartedService; started != null }
        // After a successful submit the form closes back to the course content screen.
        Harness.waitFor("form closed") { Harness.current(main) is CourseDetailsFragment }
        // Robolectric records a started service but does not run it. It is built here from the
        // recorded intent, and onStartCommand runs with flags 0 and start id 1.
        return Robolectric.buildService(FileUploadService::class.java, started).create().startCommand(0, 1).get()
    }

    /** Opens Mathematics' add form for [type] (materials or videos): course actions, manage content, the type, +. */
    private fun addForm(main: MainActivity, type: String): AddAttachmentFragment {
        val courses = Harness.open(main, R.id.item_menu_activity_main_navigation_view_courses_materials) as CoursesFragment
        Harness.clickRow(courses.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses), "Mathematics")
        Harness.waitFor("course actions") { Harness.current(main) is com.dratelin.courses.teacher.CourseActionsBottomSheetFragment }
        Harness.current(main)!!.requireView().findViewById<View>(R.id.text_view_course_actions_manage_content).performClick()
        Harness.waitFor("course content") { (Harness.current(main) as? CourseDetailsFragment)?.isResumed == true }
        val d = Harness.current(main) as CourseDetailsFragment
        // The filter chosen here is the content type that the add button then adds.
        d.requireView().findViewById<QuickFilterView>(R.id.filter_view_fragment_course_details).setSelectedFilter(type)
        // The add button is only tapped once it is shown for the chosen filter.
        Harness.waitFor("add button") { d.requireView().findViewById<View>(R.id.fab_fragment_course_details_add).isShown }
        d.requireView().findViewById<View>(R.id.fab_fragment_course_details_add).performClick()
        Harness.waitFor("add form") { (Harness.current(main) as? AddAttachmentFragment)?.isResumed == true }
        return Harness.current(main) as AddAttachmentFragment
    }

    @Test
    fun teacherAddsAMaterialUploadedInPartsAndRegistered() {
        submitMaterial("Fractions sheet")
        // The row must carry course c1 and type materials, the values the form took from
        // Mathematics and the filter; this wait passes a limit of 60.
        Harness.waitFor("attachment registered", 60) {
            Harness.server.store.rows("attachments") { it.s("attachment_title") == "Fractions sheet" && it.s("course_id") == "c1" && it.s("type") == "materials" }.isNotEmpty()
        }
        // "android.title" is the key under which Notification extras hold the title.
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        Harness.waitFor("upload complete notification", 15) {
            shadowOf(nm).allNotifications.any { it.extras.getCharSequence("android.title")?.toString() == "Upload complete" }
        }
    }

    @Test
    fun teacherAddsAMaterialWithASubMaterialFile() {
        val main = Harness.main("teacher1", "teacher123")
        val f = addForm(main, "materials")
        val v = f.requireView()
        v.findViewById<View>(R.id.image_view_fragment_add_attachment_attach_file).performClick()
        // Harness.pick answers the picker opened by the attach tap with the given file.
        Harness.pick(main, File.createTempFile("fractions", ".pdf").apply { writeText("Fractions") })
        // The sub material row shows on the add button; its file is uploaded before the main file.
        v.findViewById<View>(R.id.button_fragment_add_more_videos).performClick()
        v.findViewById<View>(R.id.image_view_fragment_add_attachment_attach_fmaterial_1).performClick()
        Harness.pick(main, File.createTempFile("exercises", ".pdf").apply { writeText("Exercises") })
        val service = submit(main, f, "Fractions with exercises")
        // The service stops itself when the whole upload ends, and only then are the stored rows
        // counted.
        Harness.waitFor("upload ended", 60) { shadowOf(service).isStoppedBySelf }
        // Exactly one attachment row carries the title, so the sub material adds no row of its own
        // in this table.
        assertEquals(1, Harness.server.store.rows("attachments") { it.s("attachment_title") == "Fractions with exercises" }.size)
        // Mathematics' materials list is read by other test classes on this server: the material goes again.
        Harness.server.store.table("attachments").let { synchronized(it) { it.removeIf { a -> a.s("attachment_title") == "Fractions with exercises" } } }
    }

    @Test
    fun teacherPicksTheWatchedPartOfAVideo() {
        val main = Harness.main("teacher1", "teacher123")
        val f = addForm(main, "videos")
        // The empty form is refused with the title's message (tapped until the loaded form refuses it).
        val title = f.requireView().findViewById<View>(R.id.edit_text_fragment_add_attachment_title).parent.parent as TextInputLayout
        // Upload is tapped again on every poll, because a tap made before the form has loaded does
        // not produce the refusal.
        Harness.waitFor("the refusal") { f.requireView().findViewById<View>(R.id.button_fragment_add_attachment_upload).performClick(); title.error != null }
        assertEquals("Please enter a title", title.error?.toString())
        // The local file option is ticked before the video is handed to the form.
        f.requireView().findViewById<View>(R.id.checkbox_fragment_add_attachment_local_file).performClick()
        val video = File.createTempFile("lesson", ".mp4").apply { writeText("lesson") }
        val picked = MediaFile(name = "lesson.mp4", path = video.path, uri = Uri.fromFile(video), size = video.length(), mimeType = "video/mp4")
        // A 10-minute video: its length caps the sheet's minutes and seconds.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(f.requireContext(), picked.uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "600000")
        // A 4x4 frame at time 1 is registered for the video's path, so a frame request for the
        // file returns a bitmap.
        ShadowMediaMetadataRetriever.addFrame(video.path, 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        // The video is handed back under request code 105, the code this pick uses, with the same
        // "MEDIA_FILES" extra as the material file.
        f.onActivityResult(105, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("MEDIA_FILES", arrayListOf(picked)))
        // Taps the read-progress field and returns the time sheet's view once it is the current
        // fragment.
        fun sheet(): View {
            f.requireView().findViewById<View>(R.id.text_input_fragment_add_attachment_video_read_progress).performClick()
            Harness.waitFor("time sheet") { (Harness.current(main) as? TimeHourMinuteSecondBottomSheetFragment)?.isResumed == true }
            return Harness.current(main)!!.requireView()
        }
        sheet().run {
            // 3 minutes and 5 seconds fit within the 10-minute cap set by the video's length.
            findViewById<NumberPicker>(R.id.minutes).value = 3
            findViewById<NumberPicker>(R.id.seconds).value = 5
            findViewById<View>(R.id.fragment_select_time_imgView_select).performClick()
        }
        Harness.waitFor("form again") { (Harness.current(main) as? AddAttachmentFragment)?.isResumed == true }
        // The field shows the picked time as the form reads it (whole minutes and seconds), and a second tap opens the sheet at it.
        assertEquals("3:05", f.videoReadProgressValueTextView!!.text.toString())
        sheet().run {
            assertEquals(listOf(3, 5), listOf(findViewById<NumberPicker>(R.id.minutes).value, findViewById<NumberPicker>(R.id.seconds).value))
            findViewById<View>(R.id.fragment_select_time_imgView_select).performClick()
        }
        Harness.waitFor("form again") { (Harness.current(main) as? AddAttachmentFragment)?.isResumed == true }
        // Sent as minutes with the seconds as a fraction of a minute.
        val service = submit(main, f, "Adding fractions lesson")
        Harness.waitFor("upload ended", 60) { shadowOf(service).isStoppedBySelf }
        val row = Harness.server.store.rows("attachments") { it.s("attachment_title") == "Adding fractions lesson" }.single()
        // 3 minutes and 5 seconds make 3 + 5/60 = 3.0833 minutes, stored with two decimals as
        // "3.08".
        assertEquals("3.08", row.getAsJsonObject("attachment_setting").s("consider_watched"))
    }

    @Test
    fun teacherSharesAnAttachmentToThePartnerLibrary() {
        val main = Harness.main("teacher1", "teacher123")
        // The attachment arrives as the "attachment" extra with its id, title and publish date
        // set.
        val intent = Intent(main, PartnerLibraryShareActivity::class.java)
            .putExtra("attachment", Attachment(id = "a1", title = "Fractions worksheet", publishDate = "2026-12-01"))
        val share = Robolectric.buildActivity(PartnerLibraryShareActivity::class.java, intent).setup().get()
        val course = share.findViewById<AutoCompleteTextView>(R.id.partner_library_course_auto_complete_txt_view)
        // Exactly one course is offered to share to.
        Harness.waitFor("courses") { course.adapter?.count == 1 }
        // The form shows the attachment's publish date, and shares it.
        assertEquals("2026-12-01", share.findViewById<EditText>(R.id.partner_library_publish_date_edit_txt_title).text.toString())
        // The course is set by typing its name into the field rather than choosing it from the
        // list.
        course.setText("Mathematics")
        share.findViewById<View>(R.id.partner_library_share_button).performClick()
        Harness.waitFor("shared") {
            // The stored partner row is matched on the attachment, the grade pg5 and the title.
            Harness.server.store.rows("partner_content") { it.s("attachment_id") == "a1" && it.s("grade_id") == "pg5" && it.s("title") == "Fractions worksheet" }.isNotEmpty()
        }
        // last() takes the newest partner row for a1, in case the table holds more than one.
        assertEquals("2026-12-01", Harness.server.store.rows("partner_content") { it.s("attachment_id") == "a1" }.last().s("publish_date"))
        Harness.waitFor("screen closed") { share.isFinishing }
    }

    @Test
    fun cancelStopsTheUpload() {
        val service = submitMaterial("Cancelled sheet")
        // The receiver is called directly, with the service as its context and notification id 1,
        // rather than through a broadcast.
        RetryJobReceiver().onReceive(service, Intent(RetryJobReceiver.ACTION_CLEAR_PROGRESS).putExtra("notificationId", 1))
        Harness.waitFor("service stopped") { shadowOf(service).isStoppedBySelf }
        // Besides stopping itself, the service must have cancelled its upload handler's job.
        assertTrue(service.uploadHandler.job.isCancelled)
    }
}
