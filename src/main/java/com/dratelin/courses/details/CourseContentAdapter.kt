/*
 * Shows one row per item of the content type that the type function returns, reading the count and
 * each item from the view model when needed. Because type is read on every call, the adapter
 * follows the fragment's current filter; the caller must call notifyDataSetChanged after the type
 * changes. Each row picks its visible actions by their index in actions.
 */
package com.dratelin.courses.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseViewHolder
import com.dratelin.courses.R
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.DISCUSSIONS_TYPE
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.EXAMS_TYPE
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.HOMEWORKS_TYPE
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.TELE_SCHOOL_TYPE
import com.dratelin.courses.details.CourseDetailsViewModel.Companion.VCRS_TYPE

/**
 * The items of one content type of the course ([type]): assignments, attachments (with like and
 * rate), virtual classes (join, delete) or discussion rooms (delete). The action views report their
 * clicks through the item click listener with their own view.
 */
internal class CourseContentAdapter(
    private val viewModel: CourseDetailsViewModel,
    private val type: () -> String
) : BaseAdapter<CourseContentAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater!!.inflate(R.layout.row_course_content, parent, false))

    /**
     * Homework and exams share the assignments count, filtered by type. Any key not matched above
     * counts the attachments of that type.
     */
    override fun getItemsCount(): Int = when (type()) {
        HOMEWORKS_TYPE, EXAMS_TYPE -> viewModel.getAssignmentsCountBy(type())
        VCRS_TYPE -> viewModel.getVcrsCount()
        DISCUSSIONS_TYPE -> viewModel.getDiscussionRoomsCount()
        TELE_SCHOOL_TYPE -> viewModel.getLibrariesCount()
        else -> viewModel.getAttachmentsCountBy(type())
    }

    internal inner class ViewHolder(view: View) : BaseViewHolder(view) {

        private val title: TextView = view.findViewById(R.id.text_view_row_course_content_title)
        private val subtitle: TextView = view.findViewById(R.id.text_view_row_course_content_subtitle)
        /**
         * Indexes 0 to 3 are like, rate, join and delete. The shown lists in bind refer to these
         * positions, so this order must stay as it is.
         */
        private val actions = listOf(R.id.text_view_row_course_content_like, R.id.text_view_row_course_content_rate,
            R.id.text_view_row_course_content_join, R.id.text_view_row_course_content_delete).map { view.findViewById<TextView>(it) }

        override fun bind(position: Int) {
            // Uses the add button's visibility as the teacher check, so delete is offered only
            // while that value is true.
            val teacher = viewModel.addButtonVisibility.value == true
            val shown: List<Int> = when (type()) {
                HOMEWORKS_TYPE, EXAMS_TYPE -> viewModel.getAssignmentBy(type(), position).let { title.text = it?.title; subtitle.text = null; emptyList() }
                VCRS_TYPE -> viewModel.getVcrBy(position).let { vcr ->
                    title.text = vcr?.title
                    subtitle.text = listOfNotNull(vcr?.date, vcr?.time).joinToString(" ")
                    // A class always shows join (2). A teacher also gets delete (3), giving
                    // listOf(2, 3).
                    if (teacher) listOf(2, 3) else listOf(2)
                }
                DISCUSSIONS_TYPE -> viewModel.getDiscussionRoomBy(position).let { title.text = it?.title; subtitle.text = null; if (teacher) listOf(3) else emptyList() }
                TELE_SCHOOL_TYPE -> viewModel.getAttachment(position).let { title.text = it?.title ?: it?.attachmentTitle; subtitle.text = null; emptyList() }
                else -> viewModel.getAttachmentBy(type(), position).let { attachment ->
                    title.text = attachment?.attachmentTitle
                    // A missing like count shows as 0, and a missing rate as the text "0".
                    subtitle.text = itemView.context.getString(R.string.label_course_content_counts, attachment?.likeCount ?: 0, attachment?.rate ?: "0")
                    // An item the user has already liked shows the like view as selected. Rating
                    // is disabled once the item has been rated.
                    actions[0].isSelected = attachment?.liked == true
                    actions[1].isEnabled = attachment?.isRated != true
                    listOf(0, 1)
                }
            }
            // Every action's visibility and listener are set on each bind, so a recycled row never
            // keeps another type's actions. The clicked view is passed along so the fragment can
            // tell the action apart by its id.
            actions.forEachIndexed { index, view ->
                view.visibility = if (index in shown) View.VISIBLE else View.GONE
                view.setOnClickListener { onItemClicked(it, this) }
            }
        }
    }
}
