/*
 * Lists one school's users as selectable rows and sends each tap to the shared view model. It then
 * redraws every row so the flags the view model changed show up.
 */
package com.dratelin.mailbox.multiselectiontree

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BaseViewHolder
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.selection.databinding.RowMultiSelectionBinding

class SubTreeAdapter(
    private val schoolUsers: List<RecipientByRole?>?,
    private val viewModel : MultiSelectionTreeViewModel,
) : BaseAdapter<BaseViewHolder>() {

    init {
        disableAnimations()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = RowMultiSelectionBinding.inflate(getInflater()!!, parent, false)
        return SelectableViewHolder(binding)
    }

    override fun getItemsCount() = schoolUsers?.size ?: 0

    inner class SelectableViewHolder(binding: RowMultiSelectionBinding) :
        BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowMultiSelectionBinding).selectable = schoolUsers?.get(position)
            // Applies the new item at once rather than on the next frame, so a recycled row never
            // shows the previous user.
            viewDataBinding?.executePendingBindings()
            itemView.setOnClickListener {
                // A row that is being removed or not yet laid out reports NO_POSITION (-1), which
                // would fail as a list index.
                if (adapterPosition == RecyclerView.NO_POSITION)
                    return@setOnClickListener
                val user = schoolUsers?.get(adapterPosition)
                // A null id or schoolId reaches the view model as the text "null".
                viewModel.toggleFilter(id = user?.id.toString(), schoolID = user?.schoolId.toString())
                notifyDataSetChanged()
            }
        }
    }
}
