/*
 * Drives the attachment details screen end to end under Robolectric against the shared Harness
 * server. Each test reaches the screen in one of two ways: by navigating the app as a signed-in
 * user (the course content row or a library list), or by launching it straight from an attachment
 * id with open. It then taps views and checks what the screen mounted, which activity it started
 * or which rows reached the server's store. The looper is paused, so every step after a tap waits
 * with Harness.waitFor until the expected view or row appears instead of asserting at once.
 * mounted reads the first view inside the attachment frame's LithoView, which is how the tests
 * tell a player from an image.
 */
package com.dratelin.attachment

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.attachment.rating.RatingBottomSheet
import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivity
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.main.MainActivity
import com.dratelin.server.json
import com.dratelin.server.s
import com.facebook.litho.LithoView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The attachment details screen (seed: course videos a1 with questions of assessment 77, document a2, link a4, image a5;
 * partner video pv1 linked to assessment 77). Litho lays out through [ShadowYogaNative].
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [ShadowYogaNative::class], instrumentedPackages = ["com.facebook.yoga"])
class AttachmentDetailsTest {

    /**
     * Reading Harness.server before the first test makes sure the shared server exists before any
     * screen asks it for data.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * requireView throws if the fragment has no view yet, so this is only called on fragments that
     * were already shown.
     */
    private fun list(f: Fragment, id: Int) = f.requireView().findViewById<RecyclerView>(id)

    /**
     * An unset TextView gives an empty string here, which is what open() waits past.
     */
    private fun text(a: AttachmentDetailsActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** What the litho view in the attachment frame mounted (the inline player or the image). */
    private fun mounted(a: AttachmentDetailsActivity): View? =
        (a.findViewById<android.view.ViewGroup>(R.id.frame_layout_activity_attachment_details_attachment).getChildAt(0) as? LithoView)
            ?.takeIf { it.childCount > 0 }?.getChildAt(0)

    /** teacher1: Mathematics -> manage content -> videos -> "Adding fractions" (the course content row opens the screen). */
    private fun videoFromCourseContent(): AttachmentDetailsActivity {
        // Each waitFor in this chain holds until the previous tap's fragment is current and
        // resumed, because with a paused looper a fragment change only lands once the main looper
        // runs.
        val main = Harness.main("teacher1", "teacher123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_courses_materials)
        Harness.clickRow(list(f, R.id.recycler_view_fragment_courses), "Mathematics")
        Harness.waitFor("course actions") { Harness.current(main) is com.dratelin.courses.teacher.CourseActionsBottomSheetFragment }
        Harness.current(main)!!.requireView().findViewById<View>(R.id.text_view_course_actions_manage_content).performClick()
        Harness.waitFor("course content") { (Harness.current(main) as? com.dratelin.courses.details.CourseDetailsFragment)?.isResumed == true }
        val d = Harness.current(main)!!
        // Choosing the "videos" filter reloads the list, so the row is waited for before it is
        // clicked.
        d.requireView().findViewById<com.dratelin.core.custom.views.QuickFilterView>(R.id.filter_view_fragment_course_details)
            .setSelectedFilter("videos")
        val rv = list(d, R.id.recycler_view_fragment_course_details)
        Harness.waitFor("video row") { Harness.texts(rv).contains("Adding fractions") }
        Harness.clickRow(rv, "Adding fractions")
        // The screen counts as ready only when the title matches and something is mounted in the
        // frame; the tests that read the player rely on that second condition.
        return Harness.follow(main, AttachmentDetailsActivity::class.java).also { a ->
            Harness.waitFor("details") { text(a, R.id.text_view_fragment_attachment_tite) == "Adding fractions" && mounted(a) != null }
        }
    }

    /** The screen as the e-portfolio and weekly plan open it: an attachment id only, the details come from the server. */
    private fun open(id: String): AttachmentDetailsActivity {
        // Only the id is set on the Attachment, so the title and the media the wait looks for have
        // to come from the server's reply.
        val intent = Intent(RuntimeEnvironment.getApplication(), AttachmentDetailsActivity::class.java)
            .putExtras(AttachmentDetailsActivityArgs(Attachment(id = id)).toBundle())
        // setup() takes the activity through create, start and resume. A non-empty title plus a
        // mounted view then marks a loaded screen for any attachment type.
        return Robolectric.buildActivity(AttachmentDetailsActivity::class.java, intent).setup().get().also { a ->
            Harness.waitFor("details of $id") { text(a, R.id.text_view_fragment_attachment_tite).isNotEmpty() && mounted(a) != null }
        }
    }

    @Test
    fun viewVideoDocumentImageAndLinkWithDetails() {
        // The video is reached the way a teacher reaches it and the other three are opened by id,
        // so both entry paths are covered.
        val video = videoFromCourseContent()
        assertEquals("How to add two fractions.", text(video, R.id.text_view_fragment_attachment_details))
        assertEquals("Mona Saleh", text(video, R.id.text_view_row_digital_library_username))
        // A video mounts an ExoPlayer PlayerView inline, while both the document and the image
        // mount an ImageView.
        assertEquals(true, mounted(video) is PlayerView)
        val document = open("a2")
        assertEquals("Fractions worksheet", text(document, R.id.text_view_fragment_attachment_tite))
        assertEquals(true, mounted(document) is ImageView)
        val image = open("a5")
        assertEquals("Fractions chart", text(image, R.id.text_view_fragment_attachment_tite))
        assertEquals(true, mounted(image) is ImageView)
        val link = open("a4")
        // A link has no inline view. Tapping its frame starts WebViewActivity, which is read from
        // the shadow's record of started activities rather than actually launched.
        link.findViewById<View>(R.id.frame_layout_activity_attachment_details_attachment).performClick()
        val web = shadowOf(link).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://alnoor.example/plants", web.getStringExtra(WebViewActivity.EXTRA_URL))
    }

    @Test
    fun studentAnswersTheVideoQuestionsAndGetsAGrade() {
        val main: MainActivity = Harness.main("student1", "student123")
        val f = Harness.open(main, R.id.item_menu_activity_main_bottom_navigation_view_partner_library)
        val rv = list(f, R.id.recycler_view_fragment_digital_library)
        Harness.waitFor("partner content") { Harness.texts(rv).contains("Fractions explained") }
        Harness.clickRow(rv, "Fractions explained")
        // The partner row opens the same details screen; the player must be mounted before its
        // full screen button can be used.
        val a = Harness.follow(main, AttachmentDetailsActivity::class.java)
        Harness.waitFor("player") { mounted(a) is PlayerView }
        // Watched full screen past 80%: the stand-in player decodes nothing, so the video's length is given and the
        // viewer skips to 90% of it.
        a.findViewById<View>(R.id.image_view_full_screen).performClick()
        // FullScreenActivity's private player field is read through reflection to set the video's
        // length and position. Renaming or retyping that field breaks this test and
        // watchAVideoFullScreenAtAChosenSpeed.
        val full = Harness.follow(a, FullScreenActivity::class.java)
        (FullScreenActivity::class.java.getDeclaredField("player").apply { isAccessible = true }.get(full) as SimpleExoPlayer)
            .run { duration = 100_000; seekTo(90_000) }
        // The start-test button appears on the details screen, not the full screen one, and only
        // after the watched share is reported, so it is waited for rather than clicked at once.
        Harness.waitFor("start test") { a.findViewById<View>(R.id.btn_start_test).visibility == View.VISIBLE }
        a.findViewById<View>(R.id.btn_start_test).performClick()
        val pager = a.findViewById<ViewPager2>(R.id.recycler_view_fragment_question_details_pakistan_viewpager2)
        // The two pages are the two seeded questions of assessment 77.
        Harness.waitFor("questions") { pager.adapter?.itemCount == 2 }
        val pages = pager.getChildAt(0) as RecyclerView
        // Each answer is picked by the radio button's label, so the order of the options within a
        // question does not matter.
        for ((page, answer) in listOf(0 to "3/4", 1 to "2/3")) {
            // After Next the pager moves on asynchronously, so the page must be current and its
            // view holder bound before its radio group is read.
            Harness.waitFor("page $page") { pager.currentItem == page && pages.findViewHolderForAdapterPosition(page) != null }
            val row = Harness.row(pages, page)
            (0 until (row.findViewById<android.widget.RadioGroup>(R.id.radio_group_row_video_assessment_question_answers)).childCount)
                .map { row.findViewById<android.widget.RadioGroup>(R.id.radio_group_row_video_assessment_question_answers).getChildAt(it) as RadioButton }
                .first { it.text == answer }.performClick()
            // The grade is expected only after the second tap of Next, the one on the last page.
            a.findViewById<View>(R.id.recycler_view_fragment_question_next).performClick()
        }
        val grade = a.findViewById<TextView>(R.id.tv_grade)
        Harness.waitFor("grade") { grade.visibility == View.VISIBLE }
        // Two right answers out of two give "Your grade is 2/2", and the store then holds one
        // answer row per question for assignment 77.
        assertEquals("Your grade is 2/2", grade.text.toString())
        assertEquals(2, Harness.server.store.rows("attachment_answers") { it.s("assignment_id") == "77" }.size)
    }

    @Test
    fun likeUnderstandAndRateAnAttachment() {
        val a = videoFromCourseContent()
        // The waits show reactions stored per attachment with type "1" for like and type "2" for
        // understand.
        a.findViewById<View>(R.id.linear_layout_row_digital_library_like).performClick()
        Harness.waitFor("like stored") { Harness.server.store.rows("attachment_reactions") { it.s("attachment_id") == "a1" && it.s("type") == "1" }.isNotEmpty() }
        a.findViewById<View>(R.id.linear_layout_row_digital_library_understand).performClick()
        Harness.waitFor("understood stored") { Harness.server.store.rows("attachment_reactions") { it.s("attachment_id") == "a1" && it.s("type") == "2" }.isNotEmpty() }
        a.findViewById<View>(R.id.linear_layout_row_digital_library_rate).performClick()
        // The rating sheet is found by its TAG and must be resumed before its views are read.
        Harness.waitFor("rating sheet") { a.supportFragmentManager.findFragmentByTag(RatingBottomSheet.TAG)?.isResumed == true }
        val sheet = a.supportFragmentManager.findFragmentByTag(RatingBottomSheet.TAG)!!
        // The rating is set on the bar directly, 4 of its stars, before submit sends it to
        // attachment_rates.
        sheet.requireView().findViewById<RatingBar>(R.id.rating_bar_bottom_sheet_rating).rating = 4f
        sheet.requireView().findViewById<Button>(R.id.button_bottom_sheet_rating_submit).performClick()
        Harness.waitFor("rate stored") { Harness.server.store.rows("attachment_rates") { it.s("attachment_id") == "a1" }.isNotEmpty() }
    }

    @Test
    fun theRatingSheetClosesWhenTheSystemRecreatesTheScreen() {
        // Signing in gives the screen opened by id a session; the returned MainActivity is not
        // used further.
        Harness.main("teacher1", "teacher123")
        val a = open("a2") // rated by no other case: a rated attachment offers no rating
        a.findViewById<View>(R.id.linear_layout_row_digital_library_rate).performClick()
        Harness.waitFor("rating sheet") { a.supportFragmentManager.findFragmentByTag(RatingBottomSheet.TAG)?.isResumed == true }
        // The system ends the app in the background and restores the screen and the sheet from its saved state; the
        // sheet has lost where its rating goes, so it closes.
        val again = Harness.restored(a)
        Harness.waitFor("the screen again, with no sheet") { again.supportFragmentManager.findFragmentByTag(RatingBottomSheet.TAG) == null }
    }

    @Test
    fun readAndAddComments() {
        val a = videoFromCourseContent()
        // The seed holds one comment on a1, so the count text ends in " 1" before anything is
        // added.
        Harness.waitFor("comment count") { text(a, R.id.activity_attachment_details_tv_comment_count).endsWith(" 1") }
        a.findViewById<View>(R.id.activity_attachment_details_cl_comments).performClick()
        Harness.waitFor("comments sheet") { a.supportFragmentManager.findFragmentByTag("AttachmentCommentsBottomSheetFragment")?.isResumed == true }
        val sheet = a.supportFragmentManager.findFragmentByTag("AttachmentCommentsBottomSheetFragment")!!.requireView()
        val rv = sheet.findViewById<RecyclerView>(R.id.fragment_attachment_comments_recycler_view)
        Harness.waitFor("comment") { Harness.texts(rv).contains("Very clear, thank you.") }
        // Submitting with the field empty posts nothing: after the settle the store still holds
        // only the seeded comment.
        sheet.findViewById<View>(R.id.fragment_attachment_comments_rl_submit_add_comment).performClick()
        Harness.settle(500)
        assertEquals(1, Harness.server.store.rows("attachment_comments") { it.s("attachment_id") == "a1" }.size)
        sheet.findViewById<EditText>(R.id.fragment_attachment_comments_et_add_comment).setText("Can we have more examples?")
        sheet.findViewById<View>(R.id.fragment_attachment_comments_rl_submit_add_comment).performClick()
        // Once the typed comment is stored the count for a1 reaches two.
        Harness.waitFor("comment stored") { Harness.server.store.rows("attachment_comments") { it.s("attachment_id") == "a1" }.size == 2 }
        // The list reloads while the comment is still being posted, so the comments are opened again to read it back.
        sheet.findViewById<View>(R.id.fragment_attachment_comments_txt_view_close).performClick()
        Harness.waitFor("sheet closed") { a.supportFragmentManager.findFragmentByTag("AttachmentCommentsBottomSheetFragment") == null }
        a.findViewById<View>(R.id.activity_attachment_details_cl_comments).performClick()
        Harness.waitFor("comments sheet again") { a.supportFragmentManager.findFragmentByTag("AttachmentCommentsBottomSheetFragment")?.isResumed == true }
        val reopened = a.supportFragmentManager.findFragmentByTag("AttachmentCommentsBottomSheetFragment")!!.requireView()
            .findViewById<RecyclerView>(R.id.fragment_attachment_comments_recycler_view)
        Harness.waitFor("comment added") { Harness.texts(reopened).contains("Can we have more examples?") }
    }

    @Test
    fun watchAVideoFullScreenAtAChosenSpeed() {
        val a = videoFromCourseContent()
        a.findViewById<View>(R.id.image_view_full_screen).performClick()
        val full = Harness.follow(a, FullScreenActivity::class.java)
        // The speed button opens a list sheet whose rows are the speed labels.
        full.findViewById<View>(R.id.btn_speed).performClick()
        Harness.waitFor("speeds") { full.supportFragmentManager.findFragmentByTag("ListBottomSheetFragment")?.isResumed == true }
        val speeds = full.supportFragmentManager.findFragmentByTag("ListBottomSheetFragment")!!
            .requireView().findViewById<RecyclerView>(R.id.fragment_list_bottom_recycler_view)
        Harness.waitFor("1.5x") { Harness.texts(speeds).contains("1.5x") }
        Harness.clickRow(speeds, "1.5x")
        // The button's label changing to the chosen speed is the sign that the pick went through.
        Harness.waitFor("speed chosen") { full.findViewById<Button>(R.id.btn_speed).text.toString() == "1.5x" }
        val player = FullScreenActivity::class.java.getDeclaredField("player").apply { isAccessible = true }.get(full) as SimpleExoPlayer
        // Picking 1.5x sets the player's playback speed to 1.5 and keeps playWhenReady true, so
        // the change does not pause playback.
        assertEquals(1.5f, player.playbackParameters.speed)
        assertEquals(true, player.playWhenReady)
    }

    @Test
    fun aDownloadThatFailsIsShown() {
        // Signing in gives the screen opened by id below a session.
        Harness.main("teacher1", "teacher123")
        // A document whose file is on a port where nothing listens.
        val port = java.net.ServerSocket(0).use { it.localPort }
        // The row goes straight into the store as a DOCUMENT with allow_download "1", so a tap on
        // its frame takes the download path instead of opening a preview.
        Harness.server.store.insert("attachments", json("id" to "a9", "type" to "materials", "attachment_title" to "Unit notes", "title" to "Unit notes",
            "content_type" to "DOCUMENT", "att_url" to "http://localhost:$port/files/notes.docx", "user_id" to "301", "allow_download" to "1"))
        // The storage permission is granted up front so no permission request interrupts the
        // download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val a = open("a9")
        a.findViewById<View>(R.id.frame_layout_activity_attachment_details_attachment).performClick()
        // The please-wait toast is shown at once on the tap. The failure then shows a different
        // text, so the test waits for the latest toast to change instead of matching one message.
        val wait = a.getString(R.string.toast_fragment_attachment_details_please_wait)
        assertEquals(wait, ShadowToast.getTextOfLatestToast())
        Harness.waitFor("the failure shown") { ShadowToast.getTextOfLatestToast() != wait }
    }

    @Test
    fun downloadADocumentAndSaveAVideoForOfflineViewing() {
        val main = Harness.main("student1", "student123")
        // The three media read permissions are granted ahead of the downloads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // External storage is registered with 100,000 blocks, all free and available, so StatFs
        // queries on it report space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000)
        val f = Harness.open(main, R.id.item_menu_activity_main_bottom_navigation_view_digital_library)
        val rv = list(f, R.id.recycler_view_fragment_digital_library)
        // Opens one library row by title, waits for its details and taps download, so each caller
        // only has to wait for the result.
        fun details(title: String): AttachmentDetailsActivity {
            // At least four rows must be loaded before the search, because both titles are looked
            // for among them.
            Harness.waitFor("the library") { (rv.adapter?.itemCount ?: 0) >= 4 }
            // A row fills the screen: scrolled to, as a user would.
            val at = (0 until rv.adapter!!.itemCount).first { rv.scrollToPosition(it); Harness.texts(Harness.row(rv, it)).contains(title) }
            Harness.row(rv, at).performClick()
            val a = Harness.follow(main, AttachmentDetailsActivity::class.java)
            Harness.waitFor("details of $title") { text(a, R.id.text_view_fragment_attachment_tite) == title && mounted(a) != null }
            a.findViewById<View>(R.id.linear_layout_row_digital_library_download).performClick()
            return a
        }
        val document = details("Fractions worksheet")
        // A document goes to the shared Downloads collection. The check looks for a MediaStore
        // insert whose display name is the attachment id plus the file's extension, here a2.pdf.
        Harness.waitFor("document downloaded") {
            shadowOf(document.contentResolver).insertStatements.any {
                it.uri == MediaStore.Downloads.EXTERNAL_CONTENT_URI && it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) == "a2.pdf"
            }
        }
        val video = details("Adding fractions")
        // A video is kept in the app's private files dir as the attachment id plus .mp4, here
        // a1.mp4, holding the text the test server serves for it.
        Harness.waitFor("video saved offline") { File(video.filesDir, "a1.mp4").let { it.exists() && it.readText() == "Adding fractions\n" } }
        // The offline videos screen must list the saved video by its title.
        val offline = list(Harness.open(main, R.id.item_menu_activity_main_navigation_view_offline_videos), R.id.recycler_view_fragment_offline_videos)
        Harness.waitFor("found again in offline videos") { Harness.texts(offline).contains("Adding fractions") }
    }
}
