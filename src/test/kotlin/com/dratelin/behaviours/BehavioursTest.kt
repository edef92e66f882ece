package com.dratelin.behaviours

import android.view.View
import android.widget.EditText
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

/** Behaviour records (seed: teacher1's section 61 with records 71 positive, 72 and 73 negative). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BehavioursTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    private fun list(main: MainActivity): Pair<Fragment, RecyclerView> {
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_discipline_and_behavior)
        return f to f.requireView().findViewById(R.id.recycler_view_fragment_behaviours)
    }

    private fun top(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!
        .childFragmentManager.fragments.last()



    @Test
    fun aGuardianListsTheChildrensRecords() {
        val main = Harness.main("guardian1", "guardian123")
        val (_, rv) = list(main)
        Harness.waitFor("children's records") { rv.adapter?.itemCount == 3 }
    }


    private fun more(rv: RecyclerView, row: Int, action: Int) {
        Harness.waitFor("row $row") {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 480, 1600)
            rv.findViewHolderForAdapterPosition(row) != null
        }
        Harness.row(rv, row).findViewById<View>(R.id.relative_layout_row_behaviors_more).performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(action))
    }

}
