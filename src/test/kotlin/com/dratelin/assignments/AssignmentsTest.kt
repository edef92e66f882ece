package com.dratelin.assignments

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.asessments.AssessmentsFragment
import com.dratelin.asessments.assessmentdetails.AssessmentsDetailsFragment
import com.dratelin.assignments.add.AddAssignmentFragmentArgs
import com.dratelin.assignments.details.AssignmentDetailsFragment
import com.dratelin.assignments.details.AssignmentDetailsFragmentArgs
import com.dratelin.assignments.solve.SolveAssignmentFragment
import com.dratelin.assignments.truefalse.TrueFalseQuestionActivity
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentStatus
import com.dratelin.server.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Assignments, exams and assessments, from the start against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AssignmentsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    private fun list(f: androidx.fragment.app.Fragment, id: Int) = f.requireView().findViewById<RecyclerView>(id)

    private fun shows(view: View, text: String) = Harness.texts(view).any { it.contains(text) }

    private fun waitText(f: androidx.fragment.app.Fragment, text: String) = Harness.waitFor(text) { shows(f.requireView(), text) }

    /** Picks the work type chip showing [text] in the list's quick filter. */
    private fun filter(f: androidx.fragment.app.Fragment, text: String) {
        val quick = f.requireView().findViewById<android.view.ViewGroup>(R.id.filter_view_fragment_assignments)
        fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        Harness.clickRow(find(quick)!!, text)
    }

    private fun assignments(user: String, password: String, child: Int = 0) =
        Harness.main(user, password, child).let { it to Harness.open(it, R.id.item_menu_activity_main_navigation_view_assignments) }




    private fun details(main: com.dratelin.main.MainActivity, id: String, status: AssignmentStatus) =
        Harness.open(main, R.id.destination_assignment_details,
            AssignmentDetailsFragmentArgs("", Assignment(id = id, status = status, courseId = "c1")).toBundle()) as AssignmentDetailsFragment




    @Test
    fun teacherAddsTrueFalseQuestion() {
        Harness.main("teacher1", "teacher123")
        val a = Robolectric.buildActivity(TrueFalseQuestionActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.edit_text_add_question_title).setText("Halves are equal.")
        a.findViewById<EditText>(R.id.edit_text_add_question_mark).setText("2")
        a.findViewById<android.widget.RadioButton>(R.id.true_answer_fragment_true_false_question).isChecked = true
        a.findViewById<View>(R.id.add_question_button_fragment_true_false_question).performClick()
        Harness.waitFor("question stored") { Harness.server.store.rows("assignment_questions") { it.s("text") == "Halves are equal." }.isNotEmpty() }
        assertEquals("1", Harness.server.store.rows("assignment_questions") { it.s("text") == "Halves are equal." }.single().s("correct_answer"))
    }

    @Test
    fun studentListsSearchesAndOpensAssessments() {
        val main = Harness.main("student1", "student123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_assessments) as AssessmentsFragment
        waitText(f, "Term 1 reading assessment")
        assertTrue(shows(f.requireView(), "Math skills check"))
        assertFalse(shows(f.requireView(), "Science lab skills"))
        Harness.clickRow(list(f, R.id.recycler_view_fragment_assessments), "Term 1 reading assessment")
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!
        Harness.waitFor("details") { (host.childFragmentManager.fragments.lastOrNull() as? AssessmentsDetailsFragment)?.view?.let { shows(it, "80.0%") && shows(it, "Fluency") } == true }
    }


    @Test
    fun teacherListsAndRemovesQuestions() {
        val main = Harness.main("teacher1", "teacher123")
        val f = Harness.open(main, R.id.destination_questions_list,
            com.dratelin.teacher.QuestionsListFragmentArgs("7001", "Fractions homework").toBundle())
        val rows = list(f, R.id.recycler_view_fragment_questions_list)
        Harness.waitFor("the 7 questions") { rows.adapter?.itemCount == 7 }
        waitText(f, "Easy")
        Harness.row(rows, 0).findViewById<View>(R.id.image_view_row_questions_list_question_menu).performClick()
        val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        Harness.waitFor("row removed") { rows.adapter?.itemCount == 6 }
    }
}
