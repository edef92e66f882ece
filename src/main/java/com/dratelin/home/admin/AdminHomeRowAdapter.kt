/*
 * Turns a row count and two functions into a list adapter for any data-binding row: count sizes
 * the list, inflate builds a holder's binding, and bindRow fills it for a position.
 */
package com.dratelin.home.admin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * Rows of a dashboard widget: [inflate] makes a row binding, [bindRow] gives it the item at a
 * position.
 */
class AdminHomeRowAdapter<B : ViewDataBinding>(
    private val count: () -> Int,
    private val inflate: (LayoutInflater, ViewGroup) -> B,
    private val bindRow: (B, Int) -> Unit
) : BaseAdapter<AdminHomeRowAdapter<B>.ViewHolder>() {

    init {
        disableAnimations()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(inflate(inflater!!, parent))

    override fun getItemsCount(): Int = count()

    inner class ViewHolder(private val binding: B) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            bindRow(binding, position)
            // Applies the new values now instead of on the next frame, so the row is measured with
            // this item's data.
            binding.executePendingBindings()
        }
    }
}
