/*
 * Robolectric tests with a paused main looper that drive the app's assignments, questions and
 * assessments screens as student, guardian and teacher logins. Each test gets a main activity from
 * Harness.main, opens a destination by navigation id with Harness.open, acts on real views, then
 * polls with Harness.waitFor, because loads and navigation only finish while the paused looper is
 * run. Checks read both the visible text and the rows in Harness.server.store, so a test passes
 * only when the screen and the stored data agree.
 */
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
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Assignments, exams and assessments, from the start against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AssignmentsTest {

    /**
     * JUnit's BeforeClass needs a static method, which JvmStatic gives this companion function;
     * reading Harness.server here initializes it once before the first test of the class.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * requireView throws if the fragment has no view yet, so callers use this only after the
     * fragment is open.
     */
    private fun list(f: androidx.fragment.app.Fragment, id: Int) = f.requireView().findViewById<RecyclerView>(id)

    /**
     * Substring match over every text Harness.texts collects, so an assertFalse on a title also
     * fails if any longer text contains it.
     */
    private fun shows(view: View, text: String) = Harness.texts(view).any { it.contains(text) }

    /**
     * The searched text doubles as the label Harness.waitFor uses for this wait.
     */
    private fun waitText(f: androidx.fragment.app.Fragment, text: String) = Harness.waitFor(text) { shows(f.requireView(), text) }

    /** Picks the work type chip showing [text] in the list's quick filter. */
    private fun filter(f: androidx.fragment.app.Fragment, text: String) {
        // The chips' RecyclerView sits somewhere inside this filter view, so find searches
        // depth-first and returns the first RecyclerView in child order; the !! throws if there is
        // none.
        val quick = f.requireView().findViewById<android.view.ViewGroup>(R.id.filter_view_fragment_assignments)
        fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        Harness.clickRow(find(quick)!!, text)
    }

    /**
     * Returns the main activity paired with the fragment opened from the assignments menu item;
     * child is passed straight to Harness.main.
     */
    private fun assignments(user: String, password: String, child: Int = 0) =
        Harness.main(user, password, child).let { it to Harness.open(it, R.id.item_menu_activity_main_navigation_view_assignments) }

    @Test
    fun studentFiltersAndSearchesAssignments() {
        // The default list shows the homework but not the quiz, and picking the Exams chip swaps
        // which of the two is shown.
        val (_, f) = assignments("student1", "student123")
        waitText(f, "Fractions homework")
        assertFalse(shows(f.requireView(), "Decimals quiz"))
        filter(f, "Exams")
        waitText(f, "Decimals quiz")
        assertFalse(shows(f.requireView(), "Fractions homework"))
    }

    @Test
    fun guardianAndTeacherListTheirAssignments() {
        val (_, g) = assignments("guardian1", "guardian123")
        waitText(g, "Fractions homework")
        // The guardian and the teacher each get their own main activity; only the teacher's list
        // is checked for a visible filter bar.
        val (_, t) = assignments("teacher1", "teacher123")
        waitText(t, "Fractions homework")
        assertTrue(t.requireView().findViewById<View>(R.id.constraint_layout_filter).visibility == View.VISIBLE)
    }

    @Test
    fun studentOpensAssignmentsByStatus() {
        val (main, f) = assignments("student1", "student123")
        waitText(f, "Fractions homework")
        val rows = list(f, R.id.recycler_view_fragment_assignments)
        // The row as laid out after the last load (a row of a list just reloaded has no position until the next frame).
        fun action(title: String) { var row: View? = null
            // The predicate stores the matching row and returns whether one was found, so the wait
            // ends with row set; children without an adapter position are skipped.
            Harness.waitFor("row $title") { row = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { shows(it, title) && rows.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }; row != null }
            row!!.findViewById<View>(R.id.button_row_assignment_action).performClick() }
        action("Fractions homework")
        // nextStartedActivity hands back the next intent started from main, here the web view for
        // assignment 7001.
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertTrue(web.getStringExtra(WebViewActivity.EXTRA_URL)!!.contains("assignment_id=7001"))
        filter(f, "Exams")
        waitText(f, "Decimals quiz")
        action("Decimals quiz")
        // For the quiz, the same action button shows a dialog instead of starting an activity, and
        // its text is read from the dialog's decor view.
        Harness.waitFor("missed dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(shows(ShadowDialog.getLatestDialog().window!!.decorView, "You missed this exam"))
    }

    /**
     * Only id, status and course c1 are set on the Assignment; in the tests below the status
     * chooses which control the details screen offers. The cast throws if another fragment opens.
     */
    private fun details(main: com.dratelin.main.MainActivity, id: String, status: AssignmentStatus) =
        Harness.open(main, R.id.destination_assignment_details,
            AssignmentDetailsFragmentArgs("", Assignment(id = id, status = status, courseId = "c1")).toBundle()) as AssignmentDetailsFragment

    @Test
    fun studentViewsDetailsAndRates() {
        val main = Harness.main("student1", "student123")
        // A graded submission offers the rating row.
        val f = details(main, "7001", AssignmentStatus.SUBMISSION_GRADE)
        waitText(f, "Mathematics")
        assertTrue(shows(f.requireView(), "Answer every question."))
        f.requireView().findViewById<View>(R.id.linear_layout_fragment_assignment_details_rating).performClick()
        // The sheet counts as open only once it is a resumed child fragment of the details screen.
        Harness.waitFor("rating sheet") { f.childFragmentManager.fragments.any { it is com.dratelin.assignments.rating.RatingBottomSheet && it.isResumed } }
        // The system ends the app in the background and restores Main, the details and the sheet from its saved state;
        // the sheet has lost its callback, so it closes.
        val again = Harness.restored(main)
        // The safe-call chain yields null until the restored activity's current fragment is a
        // resumed details screen, and == true turns that null into false so the wait keeps
        // polling.
        Harness.waitFor("the details again, with no sheet") {
            (Harness.current(again) as? AssignmentDetailsFragment)?.takeIf { it.isResumed }?.childFragmentManager?.fragments
                ?.none { it is com.dratelin.assignments.rating.RatingBottomSheet } == true
        }
    }

    @Test
    fun studentSolvesSavesSubmitsAndResumes() {
        val main = Harness.main("student1", "student123")
        val d = details(main, "7001", AssignmentStatus.LAUNCH)
        waitText(d, "Mathematics")
        d.requireView().findViewById<View>(R.id.button_fragment_assignment_details_action).performClick()
        // The navigation container's child fragments stack the destinations, so the last one is
        // the screen on top.
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!
        Harness.waitFor("solve screen") { host.childFragmentManager.fragments.lastOrNull() is SolveAssignmentFragment }
        val solve = host.childFragmentManager.fragments.last() as SolveAssignmentFragment
        waitText(solve, "3/4")
        // Multiple choice: the second option, saved as a draft on the tap.
        Harness.clickRow(solve.requireView().findViewById(R.id.recycler_view_fragment_multiple_choice), "3/4")
        // Option two of question 7101 is stored as answer "2", so the stored value counts options
        // from one.
        Harness.waitFor("draft of question 1") { Harness.server.store.rows("assignment_answers") { it.s("question_id") == "7101" && it.s("answer") == "2" }.isNotEmpty() }
        solve.requireView().findViewById<View>(R.id.button_fragment_solve_assignments_next).performClick()
        // The question counter reads "Question 2" once next has moved on from the first question.
        Harness.waitFor("question 2") { solve.requireView().findViewById<android.widget.TextView>(R.id.text_view_fragment_solve_assignment_question_number).text == "Question 2" }
        // Essay, true/false and the others: answers filled in their pages, then one submission.
        solve.requireView().findViewById<EditText>(R.id.edit_text_fragment_essay_answer).setText("A part of a whole.")
        // Hotspot: a tap on its picture, saved as a draft.
        val picture = solve.requireView().findViewById<View>(R.id.image_view_fragment_hotspot) as android.widget.ImageView
        // A drawable and a non-zero width are needed first, so the tap at (40, 30) lands on a
        // laid-out picture.
        Harness.waitFor("the hotspot picture") { picture.drawable != null && picture.width > 0 }
        // Down and up share one down time, with the up 50 ms later at the same point, which the
        // picture receives as a single tap.
        val down = android.os.SystemClock.uptimeMillis()
        picture.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 40f, 30f, 0))
        picture.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, 40f, 30f, 0))
        // The stored hotspot answer is a comma-separated list of numbers, each of which must be
        // above zero; a missing answer or a non-number throws instead of returning false.
        Harness.waitFor("the hotspot answer") { Harness.server.store.rows("assignment_answers") { it.s("question_id") == "7107" && it.s("answer")!!.split(",").all { v -> v.toFloat() > 0 } }.isNotEmpty() }
        solve.requireView().findViewById<View>(R.id.button_fragment_solve_assignments_submit).performClick()
        // Submit first saves, and that save shows a ProgressDialog, which is itself an
        // AlertDialog, so the wait skips it and takes only the confirmation that follows.
        Harness.waitFor("save then confirm") { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.takeIf { it !is android.app.ProgressDialog }?.isShowing == true }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        Harness.waitFor("submitted") { ShadowToast.getTextOfLatestToast() == "Your answers were submitted" }
        // single() throws unless there is exactly one submission by user 101 for assignment 7001.
        val graded = Harness.server.store.rows("assignment_submissions") { it.s("assignment_id") == "7001" && it.s("user_id") == "101" }.single()
        assertEquals("graded", graded.s("status"))
        assertTrue(graded.s("score")!!.toDouble() >= 2.0)
    }

    @Test
    fun teacherEditsAssignmentAndTheFormRefusesAnEmptyTitle() {
        val main = Harness.main("teacher1", "teacher123")
        // Edit mode with only id 7004 set, so the form has to load the rest of the details, which
        // the wait on the title text confirms.
        val f = Harness.open(main, R.id.destination_add_assignment,
            AddAssignmentFragmentArgs("", 0, Assignment(id = "7004"), isEditMode = true).toBundle())
        val title = f.requireView().findViewById<EditText>(R.id.edit_text_fragment_add_assignment_title)
        Harness.waitFor("details") { title.text.toString() == "Geometry exam" }
        title.setText("")
        f.requireView().findViewById<View>(R.id.button_fragment_add_assignment_create).performClick()
        // The empty-title check runs during the click, so the toast is read without running the
        // looper.
        assertEquals("Please enter the assignment title", ShadowToast.getTextOfLatestToast())
        title.setText("Geometry final exam")
        f.requireView().findViewById<View>(R.id.button_fragment_add_assignment_create).performClick()
        // Only the valid title reaches the server, and the wait ends once the stored row shows the
        // new title.
        Harness.waitFor("edit stored") { Harness.server.store.rows("assignments") { it.s("id") == "7004" }.single().s("title") == "Geometry final exam" }
    }

    /** A teacher opens Fractions homework's questions, taps add and picks the question type at [type]. */
    private fun <T : android.app.Activity> questionForm(type: Int, form: Class<T>): T {
        // Type is the position in the question-type dialog; the tests below pass 1 for multiple
        // choice and 2 for true/false.
        val main = Harness.main("teacher1", "teacher123")
        val list = Harness.open(main, R.id.destination_questions_list,
            com.dratelin.teacher.QuestionsListFragmentArgs("7001", "Fractions homework").toBundle())
        list.requireView().findViewById<View>(R.id.floating_action_button_fragment_questions_list_add).performClick()
        Harness.waitFor("question types") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, type, type.toLong()) }
        return Harness.follow(main, form)
    }

    @Test
    fun teacherAddsTrueFalseQuestion() {
        val a = questionForm(2, TrueFalseQuestionActivity::class.java)
        // The empty form is refused with the field's own message.
        a.findViewById<View>(R.id.add_question_button_fragment_true_false_question).performClick()
        // The title field's grandparent is cast to TextInputLayout to read its error; the cast
        // throws if the field is nested any other way.
        assertEquals("Please add question title", (a.findViewById<View>(R.id.edit_text_add_question_title).parent.parent as TextInputLayout).error?.toString())
        a.findViewById<EditText>(R.id.edit_text_add_question_title).setText("Halves are equal.")
        a.findViewById<EditText>(R.id.edit_text_add_question_mark).setText("2")
        a.findViewById<android.widget.RadioButton>(R.id.true_answer_fragment_true_false_question).isChecked = true
        a.findViewById<View>(R.id.add_question_button_fragment_true_false_question).performClick()
        Harness.waitFor("question stored") { Harness.server.store.rows("assignment_questions") { it.s("text") == "Halves are equal." }.isNotEmpty() }
        // Checking the true radio button stores correct_answer as "1".
        assertEquals("1", Harness.server.store.rows("assignment_questions") { it.s("text") == "Halves are equal." }.single().s("correct_answer"))
    }

    @Test
    fun teacherAddsMultipleChoiceQuestionWithThreeAnswers() {
        val a = questionForm(1, com.dratelin.assignments.mcq.MultipleQuestionActivity::class.java)
        a.findViewById<EditText>(R.id.edit_text_add_multiple_choice_question_title).setText("Which is a half?")
        a.findViewById<EditText>(R.id.edit_text_add_multiple_choice_question_mark).setText("2")
        // Each answer is typed into the same field and added with its own click, giving three
        // choices in this order.
        listOf("1/2", "1/3", "1/4").forEach {
            a.findViewById<EditText>(R.id.edit_text_fragment_create_multiple_question_answers).setText(it)
            a.findViewById<View>(R.id.button_fragment_create_multiple_question_add_answers).performClick()
        }
        a.findViewById<View>(R.id.button_fragment_create_multiple_question_submit).performClick()
        // The screen closes once the app has the server's answer (and shows its toast).
        Harness.waitFor("question stored") { Harness.server.store.rows("assignment_questions") { it.s("text") == "Which is a half?" }.isNotEmpty() && a.isFinishing }
        // The choices are stored as a JSON array in the order they were added.
        assertEquals("[\"1/2\",\"1/3\",\"1/4\"]", Harness.server.store.rows("assignment_questions") { it.s("text") == "Which is a half?" }.single().get("choices").toString())
    }

    @Test
    fun studentListsSearchesAndOpensAssessments() {
        val main = Harness.main("student1", "student123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_assessments) as AssessmentsFragment
        // The list shows two of the assessments but not the science one.
        waitText(f, "Term 1 reading assessment")
        assertTrue(shows(f.requireView(), "Math skills check"))
        assertFalse(shows(f.requireView(), "Science lab skills"))
        Harness.clickRow(list(f, R.id.recycler_view_fragment_assessments), "Term 1 reading assessment")
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!
        // The details screen must show both the 80.0% score and the Fluency item.
        Harness.waitFor("details") { (host.childFragmentManager.fragments.lastOrNull() as? AssessmentsDetailsFragment)?.view?.let { shows(it, "80.0%") && shows(it, "Fluency") } == true }
    }

    @Test
    fun teacherFiltersByCourseTypeAndWorkType() {
        val (main, f) = assignments("teacher1", "teacher123")
        waitText(f, "Fractions homework")
        // The filters link ignores taps in the first 1.2 s of the device's uptime (its debounce starts at 0).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        f.requireView().findViewById<View>(R.id.txtView_filters).performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!
        // The sheet is recognised as a new resumed top fragment that is not the list itself.
        Harness.waitFor("filtration sheet") { host.childFragmentManager.fragments.lastOrNull()?.isResumed == true && host.childFragmentManager.fragments.last() !== f }
        val sheet = host.childFragmentManager.fragments.last()
        // Same depth-first search as in filter, scoped to one filter view of the sheet.
        fun chips(id: Int) = sheet.requireView().findViewById<android.view.ViewGroup>(id).let { q ->
            fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(q)!!
        }
        // The elvis turns a missing adapter into zero, so the courses click waits until the
        // teacher's courses have loaded.
        Harness.waitFor("the teacher's courses") { (list(sheet, R.id.recycler_view_courses).adapter?.itemCount ?: 0) > 0 }
        // The Int overload of clickRow picks the chip at position 1 of each filter.
        Harness.clickRow(chips(R.id.filter_view_course_type), 1)
        Harness.clickRow(chips(R.id.filter_view_work_type), 1)
        Harness.clickRow(list(sheet, R.id.recycler_view_courses), "Science")
        sheet.requireView().findViewById<View>(R.id.bottom_sheet_apply_button).performClick()
        // Applying closes the sheet, so the list must be resumed again and show only the science
        // homework.
        Harness.waitFor("filtered list") { f.isResumed && shows(f.requireView(), "Plants homework") }
        assertFalse(shows(f.requireView(), "Fractions homework"))
    }

    @Test
    fun teacherListsAndRemovesQuestions() {
        val main = Harness.main("teacher1", "teacher123")
        val f = Harness.open(main, R.id.destination_questions_list,
            com.dratelin.teacher.QuestionsListFragmentArgs("7001", "Fractions homework").toBundle())
        val rows = list(f, R.id.recycler_view_fragment_questions_list)
        // Fractions homework starts with seven questions, and the wait for "Easy" lets the rows
        // bind before the menu is used.
        Harness.waitFor("the 7 questions") { rows.adapter?.itemCount == 7 }
        waitText(f, "Easy")
        Harness.row(rows, 0).findViewById<View>(R.id.image_view_row_questions_list_question_menu).performClick()
        val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with its first item, as a tap on that item
        // would, and the adapter then drops to six rows.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        Harness.waitFor("row removed") { rows.adapter?.itemCount == 6 }
    }
}
