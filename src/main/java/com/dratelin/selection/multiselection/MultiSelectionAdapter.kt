/*
 * Shows a select-all row followed by one row per filter, all backed by the view model. Row 0 is
 * the select-all row, so every other adapter position is one past its index in itemsList, which
 * holds all filters or the activity's search results. Each click toggles through the view model
 * and then rebinds every row.
 */
package com.dratelin.selection.multiselection

import android.view.View
import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BaseViewHolder
import com.dratelin.data.models.selection.Selectable
import com.dratelin.selection.R
import com.dratelin.selection.databinding.RowMultiSelectionBinding

class MultiSelectionAdapter(
    private val viewModel: MultiSelectionViewModel,
) : BaseAdapter<BaseViewHolder>() {

    private var itemsList = viewModel.allFilters?.toList() ?: listOf()

    init {
        disableAnimations()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // View types are layout ids, so the value getItemViewType gives row 0 picks the plain
        // select-all layout here.
        return if (viewType == R.layout.row_multi_selection_all) {
            AllViewHolder(inflater?.inflate(viewType, parent, false))
        } else {
            SelectableViewHolder(
                RowMultiSelectionBinding.inflate(inflater!!, parent, false)
            )
        }
    }

    override fun bind(holder: BaseViewHolder, position: Int) {
        // Shifts past the select-all row, so adapter position 1 becomes itemsList index 0, and the
        // select-all row gets -1, which its bind ignores.
        super.bind(holder, position - 1)
    }

    override fun getItemsCount(): Int {
        // An empty list shows no rows at all, not even select-all, while three items give four
        // rows.
        return if (itemsList.size > 0) (itemsList.size + 1) else itemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                R.layout.row_multi_selection_all
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    inner class SelectableViewHolder(binding: RowMultiSelectionBinding) :
        BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowMultiSelectionBinding).selectable = itemsList[position]
            viewDataBinding?.executePendingBindings()
            itemView.setOnClickListener {
                // -1 is RecyclerView.NO_POSITION, and adapterPosition also counts the select-all
                // row, hence the minus one.
                if (adapterPosition != -1) {
                    val selectable = itemsList[adapterPosition - 1]

                    /*
                        Toggle the matching item of the full, unfiltered list,
                        looked up by id.
                    */
                    viewModel.toggleFilter(viewModel.allFilters?.firstOrNull { it?.id == selectable?.id })
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class AllViewHolder(view: View?) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            itemView.setOnClickListener {
                viewModel.toggleAll()
                // toggleAll can change every filter, so all rows are rebound.
                notifyDataSetChanged()
            }
        }
    }

    fun updateList(newList: List<Selectable?>) {
        this.itemsList = newList
        notifyDataSetChanged()
    }
}
