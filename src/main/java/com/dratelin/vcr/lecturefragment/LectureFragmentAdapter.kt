/*
 * RecyclerView adapter for lecture rows that keeps no list of its own: the item count and each
 * lecture come from LectureFragmentViewModel, and row clicks go back to it by adapter position.
 * Each ViewHolder looks up its views once in init and attaches its click listeners there, and bind
 * then pushes the lecture into the data binding. The checkbox area toggles selection and the title
 * toggles expansion. Time-slot and preparation clicks reach the view model only when the lecture
 * is selected; otherwise a toast asks the user to select it first.
 */
package com.dratelin.vcr.lecturefragment

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.vcr.R
import com.dratelin.vcr.databinding.RowLectureBinding
import androidx.recyclerview.widget.RecyclerView

class LectureFragmentAdapter(private val lectureFragmentViewModel: LectureFragmentViewModel) : BaseAdapter<LectureFragmentAdapter.ViewHolder>() {

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches it itself; the
     * base adapter's inflater must already be set here, or the !! throws.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowLectureBinding.inflate(
                inflater!!,
                parent,
                false
            )
        )
    }

    /**
     * The count comes from the view model, so any change to its list needs an adapter notify to
     * show up.
     */
    override fun getItemsCount(): Int {
        return lectureFragmentViewModel.getItemsCount()
    }

    inner class ViewHolder(viewDataBinding: RowLectureBinding) : BaseBindingViewHolder(viewDataBinding) {

        /**
         * These lateinit views are assigned only in findViews, so nothing may read them before it
         * runs.
         */
        private lateinit var parentCheckBoxFrameLayout: FrameLayout

        private lateinit var titleTextView: AppCompatTextView
        private lateinit var timeSlotTextView: AppCompatTextView
        private lateinit var preparationTextView: AppCompatTextView

        init {
            // findViews must come first, because each listener setup below reads a lateinit view
            // and would throw UninitializedPropertyAccessException otherwise.
            findViews()
            initMaterialCheckboxListener()
            initTitleListener()
            initTimeSlotListener()
            initPreparationListener()
        }

        /**
         * Find the view using the item view id and initialize the items view
         *
         */
        private fun findViews() {
            parentCheckBoxFrameLayout = itemView.findViewById(R.id.row_lecture_frameLayout_parent_checkBox)

            titleTextView = itemView.findViewById(R.id.row_lecture_txt_view_title)
            timeSlotTextView = itemView.findViewById(R.id.row_lecture_txt_view_timeSlot)
            preparationTextView = itemView.findViewById(R.id.row_lecture_txt_view_preparation)
        }

        /**
         * listen to item click to the checkBox and toggle the selection of the lecture
         */
        private fun initMaterialCheckboxListener() {
            parentCheckBoxFrameLayout.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or rebound, so clicks in
                // that window are dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The position is read at click time rather than bind time, so it reflects any
                    // moves since the row was bound.
                    lectureFragmentViewModel.toggleSelected(adapterPosition)
                }
            }
        }

        private fun initTitleListener() {
            titleTextView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Expansion works like selection: the view model owns the flag, and the row
                    // redraws on rebind.
                    lectureFragmentViewModel.toggleExpanded(adapterPosition)
                }
            }
        }

        private fun initTimeSlotListener() {
            timeSlotTextView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val lecture = lectureFragmentViewModel.getLecture(adapterPosition)
                    // When the view model returns no lecture, the check is skipped and the click
                    // is still forwarded.
                    if (lecture != null) {
                        // For an unselected lecture, the toast shows only if a context is
                        // available, and the click is consumed without reaching the view model.
                        if (!lecture.selected) {
                            context?.let {
                                Toast.makeText(it, it.getString(R.string.please_select_the_lecture), Toast.LENGTH_SHORT)
                                    .show()
                            }
                            return@setOnClickListener
                        }
                    }
                    lectureFragmentViewModel.onTimeSlotViewClicked(adapterPosition)
                }
            }
        }
        /**
         * This follows the same selected-lecture rule as the time-slot listener, but forwards to
         * onPreparationViewClicked.
         */
        private fun initPreparationListener() {
            preparationTextView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val lecture = lectureFragmentViewModel.getLecture(adapterPosition)
                    if (lecture != null) {
                        if (!lecture.selected) {
                            context?.let {
                                Toast.makeText(it, it.getString(R.string.please_select_the_lecture), Toast.LENGTH_SHORT)
                                    .show()
                            }
                            return@setOnClickListener
                        }
                    }
                    lectureFragmentViewModel.onPreparationViewClicked(adapterPosition)
                }
            }
        }

        /**
         * executePendingBindings applies the new lecture at once, so a recycled holder does not
         * briefly show the previous row's data.
         */
        override fun bind(position: Int) {
            (viewDataBinding!! as RowLectureBinding).lecture =
                lectureFragmentViewModel.getLecture(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
