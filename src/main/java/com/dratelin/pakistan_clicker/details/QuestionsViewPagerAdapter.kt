/*
 * Shows each question of the running activity on its own page, reading the title and answers from
 * the view model by position. The page count follows the view model's question count.
 */
package com.dratelin.pakistan_clicker.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.pakistan_clicker.R

/**
 * One page per question of the class activity: its title and its answers.
 */
class QuestionsViewPagerAdapter(
    private val viewModel: QuestionDetailsPakistanClickerViewModel
) : RecyclerView.Adapter<QuestionsViewPagerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.page_question_pakistan_clicker, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = viewModel.getQuestion(position)
        holder.title.text = question?.title
        // Answers are lettered from A by their index, so three answers give lines starting A., B.
        // and C. A missing question leaves both the title and the answers empty.
        holder.answers.text = question?.answers.orEmpty()
            .mapIndexed { index, answer -> "${'A' + index}. $answer" }.joinToString("\n")
    }

    override fun getItemCount(): Int = viewModel.getQuestionsCount()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.text_view_page_question_pakistan_clicker_title)
        val answers: TextView = itemView.findViewById(R.id.text_view_page_question_pakistan_clicker_answers)
    }
}
