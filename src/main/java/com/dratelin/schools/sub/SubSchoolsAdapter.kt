/*
 * Row adapter for a paged school list that keeps no list of its own: it asks SubSchoolsViewModel
 * for the item count and for each row's school, so rows show whatever the view model currently
 * holds. Each row binds the school and the view model's selected school id through data binding.
 * Its sub-schools button passes the click and the row's position to the item click listener.
 */
package com.dratelin.schools.sub

import android.view.ViewGroup
import android.widget.Button
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.schools.R
import com.dratelin.schools.databinding.RowSchoolBinding

class SubSchoolsAdapter(private val viewModel: SubSchoolsViewModel) :
    BasePagingAdapter<SubSchoolsAdapter.ViewHolder>() {
    override fun getItemsCount(): Int {
        return viewModel.getSchoolCount()
    }

    inner class ViewHolder(binding: RowSchoolBinding) : BaseBindingViewHolder(binding) {

        private val buttonSubSchools = itemView.findViewById<Button>(R.id.button_row_school_sub_schools)

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowSchoolBinding
            binding.switchSchoolsItem = viewModel.getSchool(position)
            binding.selectedSchoolId = viewModel.selectedSchoolId
            // Flush the bindings now so a recycled row shows its new school at once, not on the
            // next frame.
            viewDataBinding?.executePendingBindings()
            buttonSubSchools?.setOnClickListener { view ->
                val adapterPosition = adapterPosition
                // A position of -1 (RecyclerView.NO_POSITION) means the holder no longer maps to a
                // row, so the click is dropped.
                if (adapterPosition == -1) {
                    return@setOnClickListener
                }
                onItemClickListener?.invoke(view, adapterPosition)
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSchoolBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }
}
