package com.dratelin.main.parent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.main.databinding.RowParentChildListBinding
import com.dratelin.main.parent.ParentChildViewModel

class ParentChildListAdapter(
    private val viewModel: ParentChildViewModel
) : BasePagingAdapter<ParentChildListAdapter.ViewHolder>() {
    /** Create the view holder here.
     *
     * @param parent [ViewGroup] the parent view.
     * @param viewType [Int] the view type.
     * @return [ViewHolder] the view holder instance.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater is force-unwrapped and must be set by the base adapter before holders are
        // created.
        return ViewHolder(
            binding = RowParentChildListBinding.inflate(inflater!!, parent, false)
        )    }

    override fun getItemsCount(): Int {
        // The item count comes from the view model, so it must match what getChild can return for
        // each position.
        return viewModel.childListCount
    }

    inner class ViewHolder(binding: RowParentChildListBinding) :BaseBindingViewHolder(binding){

        /** Bind the data.
         *
         * @param position [Int] the adapter position.
         */
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowParentChildListBinding
            binding.child = viewModel.getChild(position)
            // Binding immediately stops a recycled row from briefly showing the previous child.
            viewDataBinding?.executePendingBindings()

        }
    }

}
