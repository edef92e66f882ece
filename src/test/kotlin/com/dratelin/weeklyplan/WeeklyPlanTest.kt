/*
 * Robolectric UI tests of the weekly plan screen for course c1, run against the server that
 * Harness keeps. Each test opens the screen through open(). It then clicks week arrows, day rows,
 * parts of a preparation or the download item, and checks the lists, the sheets or the download
 * request. With the looper paused, posted work runs only when the looper advances, so results are
 * polled through Harness.waitFor rather than read right after a click.
 */
package com.dratelin.weeklyplan

import android.app.DownloadManager
import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.data.models.courses.Course
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** student1's Mathematics plan (seed: this week Sunday and Tuesday, last week Monday, next week empty). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WeeklyPlanTest {

    companion object {
        /**
         * Touches Harness.server before any test, so whatever its first access sets up runs once
         * per class.
         */
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    private fun open(user: String = "student1", password: String = "student123"): WeeklyPlanFragment {
        val main = Harness.main(user, password)
        val f = Harness.open(main, R.id.destination_weekly_plan, WeeklyPlanFragmentArgs(Course(courseId = "c1")).toBundle()) as WeeklyPlanFragment
        // Returns once five day rows exist; row 1 is Monday, which the first test's last step
        // relies on.
        Harness.waitFor("the week") { days(f).adapter?.itemCount == 5 }
        return f
    }

    private fun days(f: WeeklyPlanFragment) = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_weekly_plan_week_days)
    private fun preparations(f: WeeklyPlanFragment) = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_weekly_plan_preparations)

    /** The week asked for is in (while it loads, the days are hidden and the old week's lessons already gone). */
    private fun loaded(f: WeeklyPlanFragment) = days(f).visibility == View.VISIBLE

    private fun row(rv: RecyclerView, position: Int): View {
        Harness.waitFor("row $position") {
            // Lays the list out at 480 by 1600 on every poll; with no layout pass a RecyclerView
            // binds no holders, so the check would stay null.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 480, 1600)
            rv.findViewHolderForAdapterPosition(position) != null
        }
        return Harness.row(rv, position)
    }

    /** The texts of a sheet: its list's rows, or the HTML its web view shows (objective, comment). */
    private fun shown(sheet: View): List<String> {
        // Binds the first attachment row only when there are items, since row() on an empty list
        // would wait for a holder that never comes.
        sheet.findViewById<RecyclerView>(R.id.recycler_view_weekly_attachments)?.let { if ((it.adapter?.itemCount ?: 0) > 0) row(it, 0) }
        // Robolectric's web view renders nothing, so the HTML last loaded is read from its shadow
        // as raw text.
        val html = sheet.findViewById<android.webkit.WebView>(R.id.bottom_sheet_comments)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        return Harness.texts(sheet) + listOfNotNull(html)
    }

    @Test
    fun viewTheWeekByWeekPlan() {
        val f = open()
        Harness.waitFor("Sunday's lesson") { preparations(f).adapter?.itemCount == 1 }
        assertTrue(Harness.texts(row(preparations(f), 0)).contains("Fractions: adding unlike denominators"))
        f.requireView().findViewById<View>(R.id.image_view_fragment_weekly_plan_next_week).performClick()
        // Without loaded(), the zero count seen while a week loads would pass too early.
        Harness.waitFor("next week, empty") { loaded(f) && days(f).adapter?.itemCount == 5 && preparations(f).adapter?.itemCount == 0 }
        f.requireView().findViewById<View>(R.id.image_view_fragment_weekly_plan_previous_week).performClick()
        Harness.waitFor("this week") { loaded(f) && preparations(f).adapter?.itemCount == 1 }
        f.requireView().findViewById<View>(R.id.image_view_fragment_weekly_plan_previous_week).performClick()
        // Last week opens on a day without its Monday lesson, so the list stays empty until row 1
        // is clicked.
        Harness.waitFor("last week") { loaded(f) && preparations(f).adapter?.itemCount == 0 }
        row(days(f), 1).performClick()
        Harness.waitFor("last Monday's lesson") { preparations(f).adapter?.itemCount == 1 }
        assertTrue(Harness.texts(row(preparations(f), 0)).contains("Decimals review"))
    }

    @Test
    fun openAPreparationsParts() {
        val f = open()
        Harness.waitFor("Sunday's lesson") { preparations(f).adapter?.itemCount == 1 }
        // The objective and comment texts come from the web view's HTML, and the rest come from
        // the sheet's views.
        val expected = mapOf(R.id.attachmentsLayout to "Fractions worksheet", R.id.examsLayout to "Fractions quiz",
            R.id.assignmentsLayout to "Workbook page 12", R.id.objectivesLayout to "Add fractions with different denominators.",
            R.id.commentsLayout to "Bring colored pencils.", R.id.timeSlotMoreThanThree to "09:00 - 09:45")
        for ((id, text) in expected) {
            row(preparations(f), 0).findViewById<View>(id).performClick()
            var sheet: DialogFragment? = null
            Harness.waitFor("the sheet of ${f.resources.getResourceEntryName(id)}") {
                // Only the newest resumed dialog counts, so a sheet still closing is not taken for
                // the new one.
                sheet = f.childFragmentManager.fragments.lastOrNull { it is DialogFragment && it.isResumed } as DialogFragment?
                sheet?.view?.let { v -> shown(v).contains(text) } == true
            }
            // dismissNow removes the sheet at once, so the next round cannot find it again.
            sheet!!.dismissNow()
        }
    }

    @Test
    fun downloadTheWeekAsAPdf() {
        val f = open()
        val first = f.viewModel.getWeekDay(0)!!.dayDate
        val toolbar = f.requireActivity().findViewById<Toolbar>(R.id.toolbar)
        Harness.waitFor("the download item") { toolbar.menu.findItem(R.id.item_menu_download_weekly)?.isVisible == true }
        toolbar.menu.performIdentifierAction(R.id.item_menu_download_weekly, 0)
        val manager = shadowOf(f.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Tries ids 0 through requestCount and keeps the last request found; with one request both
        // 0 and 1 are tried, which covers either id base.
        val request = shadowOf((0L..manager.requestCount).mapNotNull { manager.getRequest(it) }.last())
        val uri = request.uri.toString()
        assertTrue(uri, uri.startsWith(Harness.server.baseUrl + "courses/get_weekly_plan_as_PDF?start=$first&end="))
        assertEquals(Harness.prefs(f.requireContext()).authenticationToken, request.requestHeaders.first { it.first == "Authtoken" }.second)
        // What the download manager saves: the week as a PDF with its lessons.
        val download = java.net.URL(uri).openConnection().apply { request.requestHeaders.forEach { setRequestProperty(it.first, it.second) } }
        // ISO-8859-1 maps each byte to one char, so the binary PDF decodes without loss and stays
        // searchable.
        val pdf = download.getInputStream().use { String(it.readBytes(), Charsets.ISO_8859_1) }
        assertEquals("application/pdf", download.contentType)
        // A PDF starts with %PDF-, and a title in an uncompressed content stream shows as a string
        // before the Tj operator.
        assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.contains("(  Fractions: adding unlike denominators) Tj"))
    }
}
