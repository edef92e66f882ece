/*
 * Paged RecyclerView adapter that draws each school from SchoolsViewModel's filtered list through
 * the row_school binding. The count and each row's school are read from the view model at the
 * moment the list asks for them.
 */
package com.dratelin.schools

import android.view.ViewGroup
import android.widget.Button
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.schools.databinding.RowSchoolBinding

/**
 * The schools grid; the sub-schools button of a row reports a click like the row itself.
 */
class SchoolsAdapter(private val viewModel: SchoolsViewModel) :
    BasePagingAdapter<SchoolsAdapter.ViewHolder>() {

    override fun getItemsCount(): Int {
        return viewModel.getSchoolsCount()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater is nullable here, and the !! throws if it is still null when a holder is
        // requested.
        val binding = RowSchoolBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: RowSchoolBinding) : BaseBindingViewHolder(binding) {
        private val buttonSubSchools = itemView.findViewById<Button>(R.id.button_row_school_sub_schools)

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowSchoolBinding
            binding.switchSchoolsItem = viewModel.getSchool(position)
            binding.selectedSchoolId = viewModel.selectedSchoolId
            // Evaluates the two variables now rather than on a later frame, so a recycled row is
            // drawn with its new school instead of the previous one.
            viewDataBinding?.executePendingBindings()
            buttonSubSchools?.setOnClickListener { view ->
                if (adapterPosition == -1) return@setOnClickListener
                onItemClickListener?.invoke(view, adapterPosition)
            }
        }
    }
}
