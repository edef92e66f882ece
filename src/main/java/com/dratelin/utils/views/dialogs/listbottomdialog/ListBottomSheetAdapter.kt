/*
 * Binds the rows of a selectable list to a ListBottomSheetViewModel: the row count and each row's
 * Selectable come from the view model by position. A row click toggles that position in the view
 * model, passes the click to onItemClicked, and then redraws the list.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.utils.databinding.RowListBottomSheetBinding

class ListBottomSheetAdapter(
    private val listBottomSheetViewModel: ListBottomSheetViewModel
) : BaseAdapter<ListBottomSheetAdapter.ViewHolder>() {

    override fun getItemsCount(): Int {
        return listBottomSheetViewModel.itemsCount
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! throws if inflater has not been set before the first row is created.
        return ViewHolder(RowListBottomSheetBinding.inflate(inflater!!, parent, false))
    }

    inner class ViewHolder(binding: RowListBottomSheetBinding) : BaseBindingViewHolder(binding) {

        init {
            setItemViewClickListener()
        }

        override fun bind(position: Int) {
            (viewDataBinding as RowListBottomSheetBinding).selectable =
                listBottomSheetViewModel.getSelectable(position)
            viewDataBinding?.executePendingBindings()
        }

        private fun setItemViewClickListener() {
            itemView.setOnClickListener {
                // A click on a holder with no bound position is ignored, so the view model is
                // never called with an invalid index.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listBottomSheetViewModel.toggleClickedSelectable(adapterPosition)
                    onItemClicked(it, this)
                    // Every row is rebound, not only the clicked one, so any other row the toggle
                    // changed is redrawn too.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
