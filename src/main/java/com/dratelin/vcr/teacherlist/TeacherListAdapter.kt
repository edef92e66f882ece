package com.dratelin.vcr.teacherlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.vcr.databinding.RowListTeacherBinding

/**
 * The adapter implementation of the list of the teachers.
 *
 * @param teacherListViewModel the view model instance.
 * @see BasePagingAdapter
 *
 */
class TeacherListAdapter(
    private val teacherListViewModel: TeacherListViewModel
) : BasePagingAdapter<TeacherListAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Throws if the base adapter has not set its inflater before the first view holder is
        // requested.
        val inflater = inflater!!
        val binding = RowListTeacherBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return teacherListViewModel.getItemsCount()
    }

    /**
     * The instance view holder of the list item.
     *
     * @param binding the view binding instance.
     * @see BaseBindingViewHolder
     *
     */
    inner class ViewHolder(
        binding: RowListTeacherBinding
    ) : BaseBindingViewHolder(binding) {

        init {
            setItemViewClickListener()
        }

        private fun setItemViewClickListener() {
            itemView.setOnClickListener {
                // A click can land after the row was removed or during a layout pass, when the
                // position is NO_POSITION; such clicks are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    teacherListViewModel.toggleClickedSelectable(position)
                    // The pick also goes to the fragment's item click listener, while the holder
                    // still has its position (the rebind below clears it until the next layout).
                    onItemClicked(it, this)
                    // Toggling may change more than the clicked row, so every row is rebound.
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Casts without a check; this holder is only ever built with a RowListTeacherBinding.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowListTeacherBinding).selectable = teacherListViewModel.getTeacher(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
