/*
 * Shows the teacher's list of academic calendar event rows, reading both the row count and each
 * row's event by position from the shared view model. A row's overflow area is shown only when the
 * view model reports that the current user created that event and the settings mark the current
 * semester. Taps on the overflow icon go through the inherited item click callback, which the
 * fragment handles.
 */
package com.dratelin.calendar.teacher

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.calendar.AcademicCalendarAdapter
import com.dratelin.calendar.AcademicCalendarViewModel
import com.dratelin.calendar.R
import com.dratelin.calendar.databinding.RowAcademicCalendarEventBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton

class AcademicCalenderTeacherAdapter(
    private val viewModel: AcademicCalendarViewModel
) : AcademicCalendarAdapter<AcademicCalenderTeacherAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The `!!` throws if the inherited inflater is still null when a holder is requested.
        val binding = RowAcademicCalendarEventBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getEventsCount()
    }

    inner class ViewHolder(binding: RowAcademicCalendarEventBinding) : BaseBindingViewHolder(binding) {

        private var imageViewMore: ImageView? = itemView.findViewById(R.id.image_view_row_academic_calender_more)
        private var relativeLayoutMore: RelativeLayout = itemView.findViewById(R.id.relative_layout_row_academic_calender_more)
        private var floatingButtonAdd: FloatingActionButton? = itemView.findViewById(R.id.floating_action_button_fragment_calender_add)

        override fun bind(position: Int) {
            // Both conditions must hold: a creator looking at a past semester gets the area
            // hidden.
            relativeLayoutMore.isVisible =
                (viewModel.isCreator(position) && viewModel.settings.isCurrentSemester)

            imageViewMore?.setOnClickListener {
                // During removal animations a holder can report NO_POSITION, and skipping the
                // click then avoids acting on a row that has left the adapter.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClicked(it, this)
            }
            (viewDataBinding as RowAcademicCalendarEventBinding)
                .let { binding -> binding.event = viewModel.getEvent(position) }

            // Applies the new event binding at once, so a recycled row does not briefly show its
            // previous event.
            viewDataBinding?.executePendingBindings()
        }
    }
}
