/*
 * Checks that a student's activity list filters by course and that tapping a row starts the
 * expected screen. A graded activity opens WebViewActivity, and another activity starts an intent
 * that carries its play URL.
 */
package com.dratelin.crealityactivity

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** Creality activities (seed: student1 has 901 and 903 in Mathematics, 902 graded in Science). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CrealityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    @Test
    fun aStudentListsActivitiesPerCourseAndOpensThem() {
        val main = Harness.main("student1", "student123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_activities) as ActivityFragment
        val rv = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_activity)
        val filter = f.requireView().findViewById<QuickFilterView>(R.id.filter_view_fragment_activity)
        // With no filter applied, the seed gives three activities.
        Harness.waitFor("all activities") { rv.adapter?.itemCount == 3 }
        // The filter's first child is the list of course chips. Choosing Science leaves only 902.
        Harness.clickRow(filter.getChildAt(0) as RecyclerView, "Science")
        // The adapter reads the view model's list, so the rows show the new list only once they are bound again.
        Harness.waitFor("science only") { rv.adapter?.itemCount == 1 && Harness.texts(Harness.row(rv, 0)).contains("Plant cell explorer") }
        Harness.clickRow(rv, 0)
        var graded: android.content.Intent? = null
        // nextStartedActivity hands each started intent out only once, so the intent seen inside
        // the wait is kept in graded.
        Harness.waitFor("the web view") { shadowOf(main).nextStartedActivity?.also { graded = it } != null }
        assertEquals(WebViewActivity::class.java.name, graded!!.component?.className)
        Harness.clickRow(filter.getChildAt(0) as RecyclerView, "Mathematics")
        Harness.waitFor("maths") { Harness.texts(rv).contains("Decimal race") }
        Harness.clickRow(rv, "Decimal race")
        // Tapping 903 starts an intent whose data is that activity's play URL.
        assertEquals("https://creality.example/play/903", shadowOf(main).nextStartedActivity.data.toString())
    }
}
