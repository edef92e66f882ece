/*
 * Shows each in-video question as a page with a radio group of its answers. Questions and answers
 * are read by position from the view model, and a checked answer is reported back through
 * saveAnswer. Each page's chosen answer id is also kept in checkedAnswerIds, so a recycled page is
 * rebuilt with the same button checked.
 */
package com.dratelin.attachment.video_assesment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attachment.AttachmentDetailsViewModel
import com.dratelin.attachment.R

/**
 * The pages of the questions asked inside a video: each page shows one question and its answers;
 * checking an answer saves it in the view model.
 */
class VideoAssessmentQuestionsViewPagerAdapter(
    private val viewModel: AttachmentDetailsViewModel
) : RecyclerView.Adapter<VideoAssessmentQuestionsViewPagerAdapter.ViewHolder>() {

    /**
     * Maps page position to the checked answer's id as text; it survives rebinding, but only for
     * this adapter's lifetime.
     */
    private val checkedAnswerIds = mutableMapOf<Int, String?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_video_assessment_question, parent, false)
        )
    }

    override fun getItemCount(): Int = viewModel.getQuestionsCount()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = viewModel.getQuestion(position)
        holder.title.text = question.title
        // The listener is removed before the buttons are rebuilt, so clearing and re-checking them
        // neither saves an answer nor overwrites the stored choice.
        holder.answers.setOnCheckedChangeListener(null)
        holder.answers.removeAllViews()
        viewModel.getAnswers(position)?.forEach { answer ->
            holder.answers.addView(RadioButton(holder.itemView.context).apply {
                // Fresh view ids let the RadioGroup tell its buttons apart; the answer id travels
                // in tag instead.
                id = View.generateViewId()
                text = answer.title
                tag = answer.id
                isChecked = checkedAnswerIds[position] != null && tag == checkedAnswerIds[position]
            })
        }
        holder.answers.setOnCheckedChangeListener { group, checkedId ->
            val answerId = group.findViewById<View>(checkedId)?.tag as String?
            checkedAnswerIds[position] = answerId
            // The text id is turned back into an Int; an id that isn't numeric is saved as null.
            viewModel.saveAnswer(question, answerId?.toIntOrNull())
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.text_view_row_video_assessment_question_title)
        val answers: RadioGroup = itemView.findViewById(R.id.radio_group_row_video_assessment_question_answers)
    }
}
