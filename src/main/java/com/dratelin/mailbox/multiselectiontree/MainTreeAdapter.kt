/*
 * Shows a list of schools with one extra "all" row at the top, and each school row holds a nested
 * SubTreeAdapter of that school's users. Row positions are offset by one from itemsList, both when
 * binding and when a click turns an adapter position back into a school index for the view model.
 * Every click goes to the shared MultiSelectionTreeViewModel and is followed by a full
 * notifyDataSetChanged, so all rows rebind from the view model's state. The activity calls
 * getQueryForSearch before updateList, because the stored query is read only when rows rebind.
 */
package com.dratelin.mailbox.multiselectiontree

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BaseViewHolder
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.models.mailbox.School
import com.dratelin.mailbox.databinding.RowMultiSelectionTreeBinding
import com.dratelin.selection.R

class MainTreeAdapter(
    private val viewModel: MultiSelectionTreeViewModel
) : BaseAdapter<BaseViewHolder>() {

    /**
     * Starts as a copy of the view model's schools, or as an empty list when those are null;
     * updateList later replaces it with a filtered list.
     */
    private var itemsList = viewModel.allSchools?.toList() ?: listOf()
    private var currentQueryForSearch = ""

    init {
        disableAnimations()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The layout id doubles as the view type, matching what getItemViewType returns for
        // position 0.
        return if (viewType == R.layout.row_multi_selection_all) {
            AllViewHolder(inflater?.inflate(viewType, parent, false))
        } else {
            SelectableViewHolder(
                RowMultiSelectionTreeBinding.inflate(
                    inflater!!,
                    parent,
                    false
                )
            )
        }
    }

    // Position 0 is the "all" row, so school rows are shifted by one
    override fun bind(holder: BaseViewHolder, position: Int) {
        super.bind(holder, position - 1)
    }

    override fun getItemsCount(): Int {
        return itemsList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.row_multi_selection_all
        } else {
            super.getItemViewType(position)
        }
    }

    fun updateList(newSchools: List<School>) {
        itemsList = newSchools
        notifyDataSetChanged()
    }

    fun getQueryForSearch(query: String) {
        currentQueryForSearch = query
    }

    inner class AllViewHolder(view: View?) : BaseViewHolder(view) {

        override fun bind(position: Int) {
            itemView.setOnClickListener {
                viewModel.toggleAll()
                notifyDataSetChanged()
            }
        }
    }

    inner class SelectableViewHolder(
        binding: RowMultiSelectionTreeBinding
    ) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            // Keeps only users whose title contains the current query, ignoring case; an empty
            // query keeps every user with a non-null title, and a null school gives a null list.
            val schoolUsers = itemsList[position]
                ?.schoolUsers?.filter { userWithRole ->
                    userWithRole?.title?.contains(currentQueryForSearch, true) == true
                }
            val subTreeAdapter = SubTreeAdapter(
                schoolUsers,
                viewModel
            )
            (viewDataBinding as RowMultiSelectionTreeBinding).school = itemsList[position]
            (viewDataBinding as RowMultiSelectionTreeBinding).adapter = subTreeAdapter
            viewDataBinding?.executePendingBindings()

            itemView.setOnClickListener {
                // The position is read at click time rather than captured at bind, and subtracting
                // one skips the "all" row, so adapter position 3 toggles the school at index 2.
                adapterPosition.let {
                    if (it != RecyclerView.NO_POSITION) {
                        viewModel.toggleSchoolFilter(it - 1)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
