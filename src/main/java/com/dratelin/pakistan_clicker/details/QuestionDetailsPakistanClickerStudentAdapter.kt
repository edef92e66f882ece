/*
 * Lists a running activity's students, one row each, with their name and answer state for the
 * current question. The row count and each student are read from the view model when a row is
 * bound, so rows show a changed question or a new answer only after they are rebound.
 */
package com.dratelin.pakistan_clicker.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseViewHolder
import com.dratelin.pakistan_clicker.R

/**
 * The students of a running class activity: who answered the current question on their keypad,
 * what they pressed, and whether it is correct.
 */
class QuestionDetailsPakistanClickerStudentAdapter(
    private val viewModel: QuestionDetailsPakistanClickerViewModel
) : BaseAdapter<QuestionDetailsPakistanClickerStudentAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater!!.inflate(R.layout.row_student_question_details_pakistan_clicker, parent, false))

    override fun getItemsCount(): Int = viewModel.getStudentsCount()

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val name: TextView = itemView.findViewById(R.id.text_view_row_student_pakistan_clicker_name)
        private val answer: TextView = itemView.findViewById(R.id.text_view_row_student_pakistan_clicker_answer)

        override fun bind(position: Int) {
            val student = viewModel.getStudent(position)
            name.text = student.fullName
            // A null key value shows as not answered, whatever answer holds. Otherwise answer 1
            // gives the correct text and any other answer, null included, gives the wrong text;
            // both texts are formatted with the key value.
            answer.text = when {
                student.keyValue == null -> itemView.context.getString(R.string.clicker_not_answered)
                student.answer == 1 -> itemView.context.getString(R.string.clicker_answer_correct, student.keyValue)
                else -> itemView.context.getString(R.string.clicker_answer_wrong, student.keyValue)
            }
        }
    }
}
